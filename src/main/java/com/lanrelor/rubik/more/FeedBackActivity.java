/*
 * A feedback form collects a message and a contact value, and the submit button is enabled only
 * while both fields hold text. At submit time the contact value must look like a phone number or
 * an email address. If it does, a FeedBackTask sends both values, and that task closes this screen
 * on success. If it does not, a toast is shown and nothing is sent. Icepick Bundles saves and
 * restores instance state across recreation.
 */
package com.lanrelor.rubik.more;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.more.task.FeedBackTask;
import com.umed.rubik.more.R;
import com.yaming.valid.ValidUtils;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.utils.Toaster;

public class FeedBackActivity extends BaseLoadingActivity implements
        View.OnClickListener {

    EditText contentInput, userInfoInput;
    Button submitButton;

    /**
     * These are filled only when submit is clicked and hold the values that are sent.
     */
    String content, userInfo;

    /**
     * Left empty because the submit result is handled by FeedBackTask itself, which finishes this
     * activity on success.
     */
    @Override
    public final void onLoadFinish(Object object) {

    }

    /**
     * A single watcher is shared by both inputs, so typing in either field re-checks both.
     */
    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            submitButton.setEnabled(isInputComplete());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    // Both the feedback text and the contact info must be filled in
    private boolean isInputComplete() {
        // TextUtils.isEmpty does not trim, so a field holding only " " counts as filled and can
        // enable submit.
        return !TextUtils.isEmpty(contentInput.getText())
                && !TextUtils.isEmpty(userInfoInput.getText());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_feedback);
        new HeaderView(this).setTitle(R.string.more_feedback);

        if (savedInstanceState != null) {
            // This runs only when the activity is being recreated and there is saved state to
            // restore.
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        contentInput = ButterKnife.findById(this, R.id.feedback_content);
        userInfoInput = ButterKnife.findById(this, R.id.feedback_userinfo);
        submitButton = ButterKnife.findById(this, R.id.feedback_submit);
        submitButton.setOnClickListener(this);

        // The watchers are attached after submitButton is looked up, because onTextChanged
        // dereferences it.
        contentInput.addTextChangedListener(textWatcher);
        userInfoInput.addTextChangedListener(textWatcher);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.feedback_submit){
            content = contentInput.getText().toString();
            userInfo = userInfoInput.getText().toString();
            // A non-empty contact such as "abc" passes the button check but fails here, so it gets
            // the toast instead of a request.
            if(ValidUtils.isPhone(userInfo) || ValidUtils.isEmail(userInfo)){
                // This activity is both the context and the target, so the task's onSuccess
                // finishes this screen.
                new FeedBackTask(this, this)
                    .setFeedbackParams(content, userInfo)
                    .execute();
            }else{
                Toaster.show(this, R.string.more_feedback_2);
            }
        }
    }

}
