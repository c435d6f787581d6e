package zj.health.patient.activitys;

import android.view.View;

/**
 * Click listener that forwards a click to HomeActivity.login().
 */
class HomeActivity$$ViewInjector$1 implements View.OnClickListener {
  private final HomeActivity activity;

  HomeActivity$$ViewInjector$1(HomeActivity activity) {
    this.activity = activity;
  }

  public void onClick(View view) {
    activity.login();
  }
}
