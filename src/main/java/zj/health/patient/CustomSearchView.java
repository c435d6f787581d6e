package zj.health.patient;

import android.app.Activity;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.lanrelor.resource.R;

import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.utils.Toaster;

/**
 * The search bar of a screen (layout_search, included in the screen's layout). The button or the
 * keyboard's search key hands the text to the listener, or shows the tip (if any) when it is
 * empty; in instant mode every change is handed on; when not editable, a tap hands on at once.
 */
public class CustomSearchView {

    public interface OnSearchListener {
        void onSearch(String text);

        /** Whether the button and the keyboard's search key search on this screen. */
        boolean hasSearchAction();
    }

    private final Activity activity;
    private final EditText edit;
    private final View bar;
    private OnSearchListener listener;
    private boolean instant;
    private boolean editable = true;
    private int tip = R.string.search_empty_toast;
    private int noResultTip = R.string.tip_no_searh_result;

    public CustomSearchView(Activity activity) {
        this.activity = activity;
        edit = (EditText) activity.findViewById(R.id.search_edit);
        // The bar is the edit box's parent, so setSearchVisible hides the whole bar, not just the
        // box.
        bar = (View) edit.getParent();
        activity.findViewById(R.id.search_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        activity.findViewById(R.id.search_quit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing fires afterTextChanged, so in instant mode the listener gets an empty
                // string.
                edit.setText("");
            }
        });
        edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                // Other editor actions are left to the default handling.
                return false;
            }
        });
        edit.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Instant mode hands on every change, an empty box included, and never shows the
                // tip.
                if (instant && listener != null) {
                    listener.onSearch(s.toString().trim());
                }
            }
        });
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When not editable the box acts as a button: a tap hands on its current text.
                if (!editable && listener != null) {
                    listener.onSearch(edit.getText().toString().trim());
                }
            }
        });
    }

    private void search() {
        // Screens without a search action ignore both the button and the search key.
        if (listener == null || !listener.hasSearchAction()) {
            return;
        }
        String text = edit.getText().toString().trim();
        // The tip is skipped when not editable, so a read-only empty box still hands on an empty
        // string.
        if (text.length() == 0 && editable && tip != 0) {
            Toaster.show(activity, tip);
        } else {
            listener.onSearch(text);
        }
    }

    public CustomSearchView setOnSearchListener(OnSearchListener listener) {
        this.listener = listener;
        return this;
    }

    public CustomSearchView setHint(int resId) {
        edit.setHint(resId);
        return this;
    }

    /** The tip shown when searching with an empty box; with 0 the empty text is handed on. */
    public CustomSearchView setTip(int resId) {
        tip = resId;
        return this;
    }

    public CustomSearchView setNoResultTip(int resId) {
        noResultTip = resId;
        return this;
    }

    /**
     * Like any change, this reaches the listener in instant mode.
     */
    public CustomSearchView setText(String text) {
        edit.setText(text);
        return this;
    }

    public CustomSearchView setInstantSearch(boolean instant) {
        this.instant = instant;
        return this;
    }

    public CustomSearchView setEditable(boolean editable) {
        this.editable = editable;
        // Unfocusable keeps the keyboard away; the tap still reaches the click listener.
        edit.setFocusable(editable);
        edit.setFocusableInTouchMode(editable);
        edit.setCursorVisible(editable);
        return this;
    }

    public CustomSearchView setSearchVisible(boolean visible) {
        bar.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public CustomSearchView show() {
        return setSearchVisible(true);
    }

    /** The views are bound when the bar is made; nothing is left to set up. */
    public CustomSearchView init() {
        return this;
    }

    public CustomSearchView build() {
        return this;
    }
}
