package zj.health.patient.activitys;

import android.view.View;

/**
 * Click listener that forwards a click to HomeActivity.navigation().
 */
class HomeActivity$$ViewInjector$2 implements View.OnClickListener {
  private final HomeActivity activity;

  HomeActivity$$ViewInjector$2(HomeActivity activity) {
    this.activity = activity;
  }

  public void onClick(View view) {
    activity.navigation();
  }
}
