package com.lanrelor.rubik.user;

import android.view.View;

/**
 * Routes submit clicks to validation and the register or reset request.
 */
class UserRegisterActivity$2 implements android.view.View.OnClickListener {

    final UserRegisterActivity activity;

    UserRegisterActivity$2(UserRegisterActivity userregisteractivity) {
        activity = userregisteractivity;
    }

    public void onClick(View view) {
        activity.submitRegister();
    }
}
