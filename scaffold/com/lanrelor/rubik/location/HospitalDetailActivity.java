package com.lanrelor.rubik.location;

/** Scaffold until its issue joins the real screen. */
public class HospitalDetailActivity extends android.app.Activity {
}
