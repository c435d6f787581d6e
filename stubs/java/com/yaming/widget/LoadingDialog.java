package com.yaming.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stand-in for the maker's widget library: a modal spinner with the "dialog_loading_text" string
 * of the application beside it.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        setCancelable(false);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(30, 30, 30, 30);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        int id = context.getResources().getIdentifier("dialog_loading_text", "string", context.getPackageName());
        if (id != 0) {
            text.setText(id);
        }
        text.setPadding(20, 0, 0, 0);
        layout.addView(text);
        setContentView(layout);
    }

    /** The library readied its shared dialog style here; this stand-in has nothing to ready. */
    public static void prepare() {
    }
}
