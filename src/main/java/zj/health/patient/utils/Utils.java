package zj.health.patient.utils;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

/**
 * Theme lookups.
 */
public final class Utils {

    /** The resource id that the theme gives to attr, or 0 when the theme has none. */
    public static int getAttrResourceId(Context context, int attr) {
        TypedValue value = new TypedValue();
        // Passing true follows references to the final resource. An attribute holding a plain
        // value can still leave resourceId 0.
        if (context.getTheme().resolveAttribute(attr, value, true)) {
            return value.resourceId;
        }
        return 0;
    }

    public static int getAttrResourceId(View view, int attr) {
        // Uses the theme of the view's context.
        return getAttrResourceId(view.getContext(), attr);
    }
}
