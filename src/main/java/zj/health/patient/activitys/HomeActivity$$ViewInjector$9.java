package zj.health.patient.activitys;

import android.view.View;

/**
 * Click listener that forwards a click to HomeActivity.report().
 */
class HomeActivity$$ViewInjector$9 implements View.OnClickListener {
  private final HomeActivity activity;

  HomeActivity$$ViewInjector$9(HomeActivity activity) {
    this.activity = activity;
  }

  public void onClick(View view) {
    activity.report();
  }
}
