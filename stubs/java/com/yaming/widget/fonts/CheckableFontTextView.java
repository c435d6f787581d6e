package com.yaming.widget.fonts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the maker's widget library: the check mark of a list row. Its look follows the
 * enabled state (the row's layout gives it a background per state).
 */
public class CheckableFontTextView extends TextView {

    public CheckableFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
