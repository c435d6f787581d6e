package com.yaming.widget.fonts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * Stand-in for the maker's widget library: a check box (the library's draws its text in the app's
 * own font; this one keeps the system font).
 */
public class FontCheckbox extends CheckBox {

    public FontCheckbox(Context context) {
        super(context);
    }

    public FontCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
