/*
 * Runs the phone sign-up screen and, when started with the "forget_pswd" action, the
 * password-reset screen on the same layout. Typing a phone number enables the code button.
 * requestVerCode sends a PhoneValidTask and starts a TimeCount, which controls that button and the
 * counting flag until it finishes. submitRegister checks the fields and starts either
 * ResetPassTask or UserRegisterTask. Bus events arrive only between onResume and onPause; a
 * RegisterSuccessEvent opens login with the phone filled in and closes this screen.
 */
package com.lanrelor.rubik.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.squareup.otto.Subscribe;
import com.lanrelor.rubik.user.event.RegisterSuccessEvent;
import com.lanrelor.rubik.user.task.PhoneValidTask;
import com.lanrelor.rubik.user.task.ResetPassTask;
import com.lanrelor.rubik.user.task.UserRegisterTask;
import com.yaming.utils.ActivityUtils;
import com.yaming.valid.ValidUtils;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.utils.TextWatcherFactory;
import zj.health.patient.utils.Toaster;

public class UserRegisterActivity extends BaseLoadingActivity {
    private TextWatcherFactory watcherFactory;
    /**
     * Countdown label format, read once in onCreate; TimeCount fills its placeholder with the
     * seconds left.
     */
    String nextTimesFormat;
    /**
     * Holds the timer from the latest requestVerCode call; only that one is cancelled in
     * onDestroy.
     */
    private UserRegisterActivity$TimeCount countDownTimer;
    /**
     * The intent action; "forget_pswd" picks the reset flow's title, submit task and code type.
     */
    private String action;
    EditText phoneEdit;
    EditText passEdit;
    EditText confirmPassEdit;
    Button submitButton;
    EditText verEdit;
    /**
     * Package-private because TimeCount enables, disables and relabels it directly.
     */
    Button fetchCodeButton;
    LinearLayout docCodeArea;
    EditText doctorCodeEdit;

    // true while the verification code countdown is running
    boolean counting = false;

    /**
     * Keeps the code button in step with the phone field, except while the countdown owns the
     * button.
     */
    private TextWatcher phoneWatcher = new TextWatcherAdapter() {
        public void afterTextChanged(Editable editable) {
            if(!counting)
                refreshCodeButton();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_register);
        action = getIntent().getAction();
        docCodeArea = ButterKnife.findById(this, R.id.area_doc_code);
        doctorCodeEdit = ButterKnife.findById(this, R.id.user_doctor_code);
        // The same static flag decides in submitRegister whether the doctor code is sent.
        if (UserCenterActivity.showDoctorCode) {
            docCodeArea.setVisibility(View.VISIBLE);
        }
        fetchCodeButton = ButterKnife.findById(this, R.id.user_config_num);
        phoneEdit = ButterKnife.findById(this, R.id.user_phone);
        passEdit = ButterKnife.findById(this, R.id.user_pass);
        verEdit = ButterKnife.findById(this, R.id.user_ver);
        confirmPassEdit = ButterKnife.findById(this, R.id.user_config_pass);
        submitButton = ButterKnife.findById(this, R.id.submit);
        HeaderView headerView = new HeaderView(this);
        if ("forget_pswd".equals(action)) {
            headerView.setTitle(R.string.user_forget_pass);
            submitButton.setText(R.string.submit);
        } else {
            headerView.setTitle(R.string.user_register_title);
        }
        submitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                submitRegister();
            }
        });
        fetchCodeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                requestVerCode();
            }
        });
        watcherFactory = new TextWatcherFactory();
        // Read here, before any countdown can start, because TimeCount formats every tick with it.
        nextTimesFormat = getString(R.string.user_next_times);

        // The doctor code field is not among the watched fields. The factory's check() runs again
        // in onResume.
        watcherFactory
                .addEditText(phoneEdit)
                .addEditText(verEdit)
                .addEditText(passEdit)
                .addEditText(confirmPassEdit);

        watcherFactory.setSubmitButton(submitButton);

        // No initial refreshCodeButton call is needed here, because onResume runs after onCreate
        // and sets the starting state.
        phoneEdit.addTextChangedListener(phoneWatcher);

    }

    /**
     * Left empty; this screen acts on results through task callbacks and the bus subscription
     * below.
     */
    @Override
    public final void onLoadFinish(Object bean) {
    }

    /**
     * Any non-empty text enables the button; the full phone check runs only when the button is
     * tapped.
     */
    final void refreshCodeButton() {
        fetchCodeButton.setEnabled(!TextUtils.isEmpty(phoneEdit.getText()));
    }

    /**
     * Checks phone, then password, then the confirmation match, and shows a toast only for the
     * first failure. The verification code is not checked locally. The two tasks take their
     * arguments in different orders: reset takes phone, code, password, while register takes
     * phone, password, code.
     */
    public final void submitRegister() {
        if (!ValidUtils.isPhone(phoneEdit.getText().toString())) {
            Toaster.show(this, R.string.valid_phone);
        } else if (!ValidUtils.isPassword(passEdit.getText().toString())) {
            Toaster.show(this, R.string.valid_pass);
        } else if (!ValidUtils.isSame(passEdit.getText().toString(), confirmPassEdit.getText().toString())) {
            Toaster.show(this, R.string.valid_pass_same);
        } else {
            if ("forget_pswd".equals(action)) {
                ResetPassTask task = new ResetPassTask(this, this);
                task.setResetParams(phoneEdit.getText().toString(),
                        verEdit.getText().toString(),
                        passEdit.getText().toString());
                task.execute();
            } else {
                UserRegisterTask task = new UserRegisterTask(this, this);
                task.setRegisterParams(phoneEdit.getText().toString(),
                        passEdit.getText().toString(),
                        verEdit.getText().toString());
                // Sent only when the doctor code area was made visible in onCreate.
                if (UserCenterActivity.showDoctorCode) {
                    task.setDoctorCode(doctorCodeEdit.getText().toString());
                }
                task.execute();
            }

        }
    }

    /**
     * Validates the phone and sends the code request, with type "1" for a reset and "0" for
     * sign-up. The countdown starts at once, without waiting for the server to answer.
     */
    public final void requestVerCode() {
        if (!ValidUtils.isPhone(phoneEdit.getText().toString())) {
            Toaster.show(this, R.string.valid_phone);
        } else {
            String phone = phoneEdit.getText().toString();

            PhoneValidTask phoneValidTask = null;
            if ("forget_pswd".equals(action))
                phoneValidTask = new PhoneValidTask(this, this).setPhoneAndType(phone, "1");
            else
                phoneValidTask = new PhoneValidTask(this, this).setPhoneAndType(phone, "0");

            phoneValidTask.execute();

            // A new timer replaces the reference each time, so onDestroy cancels only the most
            // recent one.
            countDownTimer = new UserRegisterActivity$TimeCount(this);
            countDownTimer.start();
        }
    }

    @Override
    protected void onDestroy() {
        // Null when no code was ever requested. Cancelling stops ticks from changing the button of
        // a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only while the screen is in the foreground, so a RegisterSuccessEvent posted
        // while it is paused is not delivered here.
        BusProvider.getInstance().register(this);
        // Re-evaluates both buttons on return, since field contents may have changed while the
        // watchers were idle; a running countdown keeps the fetch button.
        watcherFactory.check();
        if (!counting) {
            refreshCodeButton();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Must pair with the register call in onResume; Otto rejects unregistering an object that
        // is not registered.
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Runs for any RegisterSuccessEvent, the event that UpdatePassTask and UpdateUserInfoTask also
     * post.
     */
    @Subscribe
    public void success(RegisterSuccessEvent ignored) {
        // Hands the signed-up phone to login, which fills it in through onNewIntent.
        ActivityUtils.startActivity(this, LoginActivity.class, new ActivityUtils.IntentExtras() {
            public void put(Intent intent) {
                intent.putExtra("phone", phoneEdit.getText().toString());
            }
        });
        // Closes this form once login has been started.
        finish();
    }


}
