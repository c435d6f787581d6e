package zj.health.patient.ui;

import android.support.v4.app.Fragment;

/**
 * Base fragment that knows whether it can still touch its activity.
 */
public abstract class DialogFragment extends Fragment {

    /** True while the fragment is attached to an activity. */
    protected boolean isUsable() {
        // getActivity is null before attach and after detach.
        return getActivity() != null;
    }
}
