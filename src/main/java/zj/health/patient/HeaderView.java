package zj.health.patient;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.resource.AppContext;
import com.lanrelor.resource.R;

/**
 * The title bar of a screen (layout_header, included in the screen's layout): back on the left,
 * the title, and home on the right. Build it after setContentView; every setter returns this.
 */
public class HeaderView {

    private final Activity activity;
    private final View back;
    private final View home;
    private final TextView title;
    private Class backActivity;

    public HeaderView(final Activity activity) {
        this.activity = activity;
        // The layout must include layout_header: a missing view makes the listener setup below
        // throw.
        back = activity.findViewById(R.id.header_left_small);
        home = activity.findViewById(R.id.header_right_small);
        title = (TextView) activity.findViewById(R.id.header_title);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (backActivity != null) {
                    // CLEAR_TOP brings an open copy of backActivity forward and closes the screens
                    // above it.
                    activity.startActivity(new Intent(activity, backActivity)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }
                // Finishes in both cases, so back never leaves this screen open.
                activity.finish();
            }
        });
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CLEAR_TOP returns to an open main screen and closes everything above it.
                activity.startActivity(new Intent(activity, AppContext.getInstance().getMainActivityClass())
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
        });
    }

    public HeaderView setTitle(int resId) {
        title.setText(resId);
        return this;
    }

    public HeaderView setTitle(CharSequence text) {
        title.setText(text);
        return this;
    }

    public HeaderView showBack() {
        back.setVisibility(View.VISIBLE);
        return this;
    }

    public HeaderView hideBack() {
        // INVISIBLE rather than GONE keeps the view's space, so the title does not shift.
        back.setVisibility(View.INVISIBLE);
        return this;
    }

    public HeaderView hideRight() {
        home.setVisibility(View.INVISIBLE);
        return this;
    }

    /** A screen inside a section: back and home. */
    public HeaderView asChildPage() {
        back.setVisibility(View.VISIBLE);
        home.setVisibility(View.VISIBLE);
        return this;
    }

    /** The first screen of a section: back leads home already, so no home button. */
    public HeaderView asRootPage() {
        back.setVisibility(View.VISIBLE);
        return hideRight();
    }

    /** Back opens this screen (clearing the ones above it) instead of only closing this one. */
    public HeaderView setBackActivity(Class backActivity) {
        this.backActivity = backActivity;
        return this;
    }

    /** The views are bound when the header is made; nothing is left to build. */
    public HeaderView build() {
        return this;
    }
}
