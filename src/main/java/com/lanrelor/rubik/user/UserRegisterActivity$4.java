package com.lanrelor.rubik.user;

import android.content.Intent;

import com.yaming.utils.ActivityUtils;

/**
 * Hands the signed-up phone to login, which fills it in through onNewIntent.
 */
class UserRegisterActivity$4 implements ActivityUtils.IntentExtras {

    final UserRegisterActivity activity;

    UserRegisterActivity$4(UserRegisterActivity userregisteractivity) {
        activity = userregisteractivity;
    }

    public void put(Intent intent) {
        intent.putExtra("phone", activity.phoneEdit.getText().toString());
    }
}
