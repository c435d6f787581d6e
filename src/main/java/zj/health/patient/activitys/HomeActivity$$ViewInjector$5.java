package zj.health.patient.activitys;

import android.view.View;

/**
 * Click listener that forwards a click to HomeActivity.article().
 */
class HomeActivity$$ViewInjector$5 implements View.OnClickListener {
  private final HomeActivity activity;

  HomeActivity$$ViewInjector$5(HomeActivity activity) {
    this.activity = activity;
  }

  public void onClick(View view) {
    activity.article();
  }
}
