package zj.health.patient.activitys.base;

import android.support.v4.app.Fragment;

/**
 * Base of the fragments that are not lists.
 */
public class BaseFragment extends Fragment {
}
