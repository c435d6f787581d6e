package com.lanrelor.rubik.symptom;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The self-check's saved choices: the sex (true for male), the age and whether the tips dialog is
 * still to be shown on opening the body map.
 */
public final class SharedPresUtils {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("symptom_config", Context.MODE_PRIVATE);
    }

    public static boolean isShowTips(Context context) {
        // Defaults to true, so the tips show until markTipsShown has run once.
        return prefs(context).getBoolean("show_tips", true);
    }

    public static void markTipsShown(Context context) {
        // apply writes to disk in the background; later reads in this process already see false.
        prefs(context).edit().putBoolean("show_tips", false).apply();
    }

    public static boolean getSex(Context context) {
        // With nothing saved the sex is male.
        return prefs(context).getBoolean("male", true);
    }

    public static boolean isMale(Context context) {
        return getSex(context);
    }

    public static void setSex(Context context, boolean male) {
        prefs(context).edit().putBoolean("male", male).apply();
    }

    public static String getAge(Context context) {
        // Age is kept as a string; "30" is returned until setAge is called.
        return prefs(context).getString("age", "30");
    }

    public static void setAge(Context context, String age) {
        prefs(context).edit().putString("age", age).apply();
    }
}
