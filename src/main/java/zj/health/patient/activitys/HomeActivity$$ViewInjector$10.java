package zj.health.patient.activitys;

import android.view.View;

/**
 * Click listener that forwards a click to HomeActivity.more().
 */
class HomeActivity$$ViewInjector$10 implements View.OnClickListener {
  private final HomeActivity activity;

  HomeActivity$$ViewInjector$10(HomeActivity activity) {
    this.activity = activity;
  }

  public void onClick(View view) {
    activity.more();
  }
}
