package com.lanrelor.rubik.article;

/** Scaffold until its issue joins the real screen. */
public class ArticleTabCategroryActivity extends android.app.Activity {
}
