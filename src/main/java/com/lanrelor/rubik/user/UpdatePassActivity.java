/*
 * Changes the logged-in user's password. The submit button stays disabled until all three fields
 * have text, and the watcher re-checks this on every edit and again in onResume. On submit, each
 * field must pass the password rule and the new and confirm entries must match before the update
 * task runs. The screen closes with result 1002 when a RegisterSuccessEvent arrives on the bus,
 * which it only receives between onResume and onPause.
 */
package com.lanrelor.rubik.user;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.squareup.otto.Subscribe;
import com.lanrelor.rubik.user.event.RegisterSuccessEvent;
import com.lanrelor.rubik.user.task.UpdatePassTask;
import com.yaming.valid.ValidUtils;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.utils.Toaster;

public class UpdatePassActivity extends BaseLoadingActivity {
    Button submitButton;
    EditText oldPassEdit;
    EditText newPassEdit;
    EditText confirmPassEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.layout_user_change_pass);
        new HeaderView(this)
                .setTitle(R.string.user_change_pass_title);

        submitButton = ButterKnife.findById(this, R.id.submit);
        oldPassEdit = ButterKnife.findById(this, R.id.user_old_pass);
        newPassEdit = ButterKnife.findById(this, R.id.user_new_pass);
        confirmPassEdit = ButterKnife.findById(this, R.id.user_config_pass);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitNewPass();
            }
        });
        oldPassEdit.addTextChangedListener(watcher);
        newPassEdit.addTextChangedListener(watcher);
        confirmPassEdit.addTextChangedListener(watcher);
    }

    @Override
    public final void onLoadFinish(Object response) {}

    final boolean isInputFilled() {
        // Only checks that each field is non-empty; the format rules are applied later in
        // submitNewPass.
        return !TextUtils.isEmpty(oldPassEdit.getText())
                && !TextUtils.isEmpty(newPassEdit.getText())
                && !TextUtils.isEmpty(confirmPassEdit.getText());
    }

    public final void submitNewPass() {
        // The old password must also pass the password rule, so an old password that fails it
        // can't be submitted.
        boolean allValid = ValidUtils.isValidPassword(oldPassEdit.getText().toString())
                && ValidUtils.isValidPassword(newPassEdit.getText().toString())
                && ValidUtils.isValidPassword(confirmPassEdit.getText().toString());

        if (allValid) {
            // Only the new and confirm entries are compared; the old password is never checked
            // against them here.
            boolean passIsSame = ValidUtils.isSame(newPassEdit.getText().toString(), confirmPassEdit.getText().toString());
            if (passIsSame) {
                String oldPass = oldPassEdit.getText().toString();
                String newPass = newPassEdit.getText().toString();
                UpdatePassTask task = new UpdatePassTask(this, this)
                        .setPasswords(oldPass, newPass);
                task.execute();
            } else {
                Toaster.showWarning(this, R.string.user_pass_not_same);
            }
        } else {
            Toaster.showWarning(this, R.string.valid_pass);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause limits bus events to while the screen is
        // in the foreground.
        BusProvider.getInstance().register(this);
        // Re-evaluates the button state after a resume, since fields may have been restored
        // without an edit.
        submitButton.setEnabled(isInputFilled());
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * A field initializer, so it already exists when onCreate attaches it, even though it is
     * declared below.
     */
    private TextWatcherAdapter watcher = new TextWatcherAdapter(){
        public void afterTextChanged(Editable s) {
            submitButton.setEnabled(isInputFilled());
        }
    };

    @Subscribe
    public void success(RegisterSuccessEvent event) {
        // Result code 1002 tells the caller the password changed.
        setResult(1002);
        finish();
    }
}
