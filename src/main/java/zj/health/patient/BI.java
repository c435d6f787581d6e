package zj.health.patient;

import android.app.Activity;
import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;

/**
 * Instance state through Icepick: save and restore run the class's $$Icicle (a class without one,
 * or a null bundle on restore, is left as it is).
 */
public final class BI {

    public static void save(Activity target, Bundle outState) {
        Bundles.saveInstanceState(target, outState);
    }

    public static void restore(Activity target, Bundle savedInstanceState) {
        Bundles.restoreInstanceState(target, savedInstanceState);
    }
}
