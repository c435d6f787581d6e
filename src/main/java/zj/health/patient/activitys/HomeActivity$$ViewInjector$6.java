package zj.health.patient.activitys;

import android.view.View;

/**
 * Click listener that forwards a click to HomeActivity.askonline().
 */
class HomeActivity$$ViewInjector$6 implements View.OnClickListener {
  private final HomeActivity activity;

  HomeActivity$$ViewInjector$6(HomeActivity activity) {
    this.activity = activity;
  }

  public void onClick(View view) {
    activity.askonline();
  }
}
