package com.lanrelor.rubik.symptom;

/** Scaffold until its issue joins the real screen. */
public class SymptomCheckActivity extends android.app.Activity {
}
