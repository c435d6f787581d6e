package zj.health.patient.activitys;

import android.view.View;

/**
 * Click listener that forwards a click to HomeActivity.register().
 */
class HomeActivity$$ViewInjector$8 implements View.OnClickListener {
  private final HomeActivity activity;

  HomeActivity$$ViewInjector$8(HomeActivity activity) {
    this.activity = activity;
  }

  public void onClick(View view) {
    activity.register();
  }
}
