package zj.health.patient.activitys;

import android.view.View;

/**
 * Click listener that forwards a click to HomeActivity.depart().
 */
class HomeActivity$$ViewInjector$4 implements View.OnClickListener {
  private final HomeActivity activity;

  HomeActivity$$ViewInjector$4(HomeActivity activity) {
    this.activity = activity;
  }

  public void onClick(View view) {
    activity.depart();
  }
}
