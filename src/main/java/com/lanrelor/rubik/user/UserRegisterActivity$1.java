package com.lanrelor.rubik.user;

import android.text.Editable;

import zj.health.patient.ui.TextWatcherAdapter;

/**
 * Refreshes the fetch button on phone edits unless the countdown owns its state.
 */
class UserRegisterActivity$1 extends TextWatcherAdapter {

    final UserRegisterActivity activity;

    UserRegisterActivity$1(UserRegisterActivity userregisteractivity) {
        super();
        activity = userregisteractivity;
    }

    public void afterTextChanged(Editable editable) {
        if(!activity.counting)
            activity.refreshCodeButton();
    }
}
