package zj.health.patient.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short and long toasts of a string resource. A warning is shown longer than a plain message so
 * that it can be read; a success is a plain short message.
 */
public final class Toaster {

    public static void show(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
    }

    public static void showWarning(Context context, int resId) {
        // Warnings use the long duration and successes the short one. Changing show or showLong
        // changes them too.
        showLong(context, resId);
    }

    public static void showSuccess(Context context, int resId) {
        show(context, resId);
    }
}
