package zj.health.patient.activitys;

import android.view.View;

/**
 * Click listener that forwards a click, with its view, to HomeActivity.selftest(View).
 */
class HomeActivity$$ViewInjector$7 implements View.OnClickListener {
  private final HomeActivity activity;

  HomeActivity$$ViewInjector$7(HomeActivity activity) {
    this.activity = activity;
  }

  public void onClick(View view) {
    activity.selftest(view);
  }
}
