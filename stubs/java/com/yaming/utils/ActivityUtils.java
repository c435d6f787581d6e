package com.yaming.utils;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the maker's utility library: starting screens.
 */
public final class ActivityUtils {

    /** Fills the extras of the intent that startActivity sends. */
    public interface IntentExtras {
        void put(Intent intent);
    }

    /** Opens clazz, clearing the screens above it when it is already in the task. */
    public static void startActivity(Activity activity, Class clazz) {
        startActivity(activity, clazz, null);
    }

    public static void startActivity(Activity activity, Class clazz, IntentExtras extras) {
        Intent intent = new Intent(activity, clazz);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (extras != null) {
            extras.put(intent);
        }
        activity.startActivity(intent);
    }

    /** Goes back to clazz instead of the previous screen, and closes this one. */
    public static void backTo(Activity activity, Class clazz) {
        startActivity(activity, clazz);
        activity.finish();
    }
}
