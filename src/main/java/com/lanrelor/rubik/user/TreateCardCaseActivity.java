package com.lanrelor.rubik.user;

import android.os.Bundle;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

/**
 * Shows a sample treatment card, so that the user finds the card number on their own.
 */
public class TreateCardCaseActivity extends BaseActivity {

    /**
     * A static screen with no requests, so it needs no loading base.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_treate_card_case);
        new HeaderView(this)
                .setTitle(R.string.treate_card_case);
    }
}
