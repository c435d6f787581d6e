package com.lanrelor.rubik.user;

/** Scaffold until its issue joins the real screen. */
public class UserCenterActivity extends android.app.Activity {
}
