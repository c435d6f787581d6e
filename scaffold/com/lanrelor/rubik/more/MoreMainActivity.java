package com.lanrelor.rubik.more;

/** Scaffold until its issue joins the real screen. */
public class MoreMainActivity extends android.app.Activity {
}
