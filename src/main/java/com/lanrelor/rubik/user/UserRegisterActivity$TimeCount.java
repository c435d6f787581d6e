/*
 * Runs a sixty-second cooldown for the registration screen's code button. Each one-second tick
 * disables the button, sets the activity's counting flag and shows the seconds left. Finishing
 * enables the button again, restores its label and clears the flag.
 */
package com.lanrelor.rubik.user;

import android.os.CountDownTimer;

class UserRegisterActivity$TimeCount extends CountDownTimer {

    final UserRegisterActivity activity;

    public UserRegisterActivity$TimeCount(UserRegisterActivity userregisteractivity) {
        super(60000L, 1000L);
        activity = userregisteractivity;
    }

    public void onFinish() {
        activity.fetchCodeButton.setEnabled(true);
        activity.fetchCodeButton.setText(R.string.user_fetch_ver);
        activity.counting = false;
    }

    public void onTick(long millisUntilFinished) {
        activity.fetchCodeButton.setEnabled(false);
        activity.counting = true;
        // Integer division drops the remainder, so 59,500 ms left shows as 59.
        activity.fetchCodeButton.setText(String.format(activity.nextTimesFormat, new Object[]{
                String.valueOf(millisUntilFinished / 1000L)
        }));
    }
}
