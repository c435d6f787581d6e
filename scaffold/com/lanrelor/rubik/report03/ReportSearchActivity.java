package com.lanrelor.rubik.report03;

/** Scaffold until its issue joins the real screen. */
public class ReportSearchActivity extends android.app.Activity {
}
