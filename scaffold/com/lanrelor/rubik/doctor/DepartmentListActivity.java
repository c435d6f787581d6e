package com.lanrelor.rubik.doctor;

/** Scaffold until its issue joins the real screen. */
public class DepartmentListActivity extends android.app.Activity {
}
