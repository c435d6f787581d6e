package zj.health.patient.activitys.base;

import android.app.Activity;

/**
 * Base of the screens that hold no fragments.
 */
public class BaseActivity extends Activity {
}
