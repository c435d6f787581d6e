package com.lanrelor.rubik.user;

import android.view.View;

/**
 * Routes fetch-code clicks to the verification code request.
 */
class UserRegisterActivity$3 implements android.view.View.OnClickListener {

    final UserRegisterActivity activity;

    UserRegisterActivity$3(UserRegisterActivity userregisteractivity) {
        activity = userregisteractivity;
    }

    public void onClick(View view) {
        activity.requestVerCode();
    }
}
