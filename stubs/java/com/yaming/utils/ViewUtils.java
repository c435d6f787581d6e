package com.yaming.utils;

import android.view.View;

/**
 * Stand-in for the maker's utility library: view visibility.
 */
public final class ViewUtils {

    /** GONE when gone is true, else VISIBLE; a null view is left alone. */
    public static void setGone(View view, boolean gone) {
        if (view != null) {
            view.setVisibility(gone ? View.GONE : View.VISIBLE);
        }
    }
}
