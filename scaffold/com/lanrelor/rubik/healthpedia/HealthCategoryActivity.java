package com.lanrelor.rubik.healthpedia;

/** Scaffold until its issue joins the real screen. */
public class HealthCategoryActivity extends android.app.Activity {
}
