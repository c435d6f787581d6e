/*
 * Every added field shares one watcher, whose afterTextChanged runs check again. check enables
 * submit only while no field is empty, so with no fields added the button is enabled.
 */
package zj.health.patient.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.ui.TextWatcherAdapter;

/**
 * Keeps a submit button enabled only while every added field has text.
 */
public class TextWatcherFactory {

    private final List<EditText> edits = new ArrayList<EditText>();
    private View submit;

    private final TextWatcherAdapter watcher = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            check();
        }
    };

    public TextWatcherFactory addEditText(EditText edit) {
        edits.add(edit);
        edit.addTextChangedListener(watcher);
        return this;
    }

    public TextWatcherFactory setSubmitButton(View submit) {
        this.submit = submit;
        // Checks at once, so the button starts in the right state before any typing.
        check();
        return this;
    }

    public void check() {
        // Fields typed into before setSubmitButton has a button to update nothing until then.
        if (submit == null) {
            return;
        }
        boolean filled = true;
        for (EditText edit : edits) {
            if (TextUtils.isEmpty(edit.getText())) {
                filled = false;
            }
        }
        submit.setEnabled(filled);
    }
}
