package com.lanrelor.rubik.registration;

/** Scaffold until its issue joins the real screen. */
public class RegisterNoteActivity extends android.app.Activity {
}
