package zj.health.patient.activitys;

import android.view.View;

/**
 * Click listener that forwards a click to HomeActivity.healthPedia().
 */
class HomeActivity$$ViewInjector$3 implements View.OnClickListener {
  private final HomeActivity activity;

  HomeActivity$$ViewInjector$3(HomeActivity activity) {
    this.activity = activity;
  }

  public void onClick(View view) {
    activity.healthPedia();
  }
}
