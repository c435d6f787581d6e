/*
 * Runs the login screen. onCreate restores the saved user name and, depending on stored flags, the
 * saved password, and may log in at once. The submit button is enabled only while both fields have
 * text. A login creates a LoginTask whose result returns through onLoadFinish to onLoginSuccess,
 * which stores the remember and auto-login choices, saves the user and then closes the screen. The
 * forgot-password dialog calls back into onClick, which sends the typed phone number to
 * ForgetPassTask.
 */
package com.lanrelor.rubik.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.user.model.UserModel;
import com.lanrelor.rubik.user.task.ForgetPassTask;
import com.lanrelor.rubik.user.task.LoginTask;
import com.yaming.utils.AesUtils;
import com.yaming.valid.ValidUtils;

import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.utils.UIHelper;

public class LoginActivity extends BaseLoadingActivity implements DialogInterface.OnClickListener {
    Button submitButton;
    TextView titleView;
    EditText passwordEdit;
    EditText userNameEdit;
    /**
     * Read from the "from" extra on first creation, with 0 when absent. A non-zero value makes a
     * successful login return result 1002 instead of possibly opening the user center.
     */
    int fromSource;
    private LoginTask loginTask;
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after each edit of either field, so clearing one field disables submit again.
            submitButton.setEnabled(isInputFilled());
        }
    };
    CheckBox rememberCheckBox;
    CheckBox autoLoginCheckBox;

    @Override
    public void onLoadFinish(Object result) {
        // The result must be a UserModel, or this cast throws ClassCastException.
        onLoginSuccess((UserModel) result);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_login);
        submitButton = ButterKnife.findById(this, R.id.submit);
        titleView = ButterKnife.findById(this, R.id.header_title);
        passwordEdit = ButterKnife.findById(this, R.id.user_pass);
        userNameEdit = ButterKnife.findById(this, R.id.user_name);
        autoLoginCheckBox = ButterKnife.findById(this, R.id.user_auto_login);
        rememberCheckBox = ButterKnife.findById(this, R.id.user_rember_psw);
        findViewById(R.id.header_left_small).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                closeScreen();
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                login();
            }
        });
        findViewById(R.id.user_register).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                openRegister();
            }
        });
        findViewById(R.id.user_password_find).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                showPasswordDialog();
            }
        });
        findViewById(R.id.user_auto_login).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                checkRemember();
            }
        });
        findViewById(R.id.user_rember_psw).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onRememberUnchecked();
            }
        });
        titleView.setText(R.string.user_login_title);
        // A fresh start reads the launch intent; a re-creation restores saved fields through
        // icepick instead.
        if (savedInstanceState == null) {
            fromSource = getIntent().getIntExtra("from", 0);
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        userNameEdit.addTextChangedListener(watcher);
        passwordEdit.addTextChangedListener(watcher);
        // Runs before the static getValue calls, which read from this config.
        AppConfig.getInstance(this);
        String RE_PASS = AppConfig.getValue("re_pass");
        String USER_NAME = AppConfig.getValue("user_name");
        String AUTO_LOGIN = AppConfig.getValue("auto_login");
        userNameEdit.setText(USER_NAME);

        android.util.Log.e("", "<<<<<<<AUTO_LOGIN : " + AUTO_LOGIN);

        // "1" is the only value treated as set. Auto-login also ticks the remember box, fills in
        // the decrypted password and logs in at once, but only when the name passes the phone
        // check and the password passes the password check.
        if ("1".equals(AUTO_LOGIN)) {
            autoLoginCheckBox.setChecked(true);
            rememberCheckBox.setChecked(true);
            passwordEdit.setText(AesUtils.decrypt(USER_NAME, AppConfig.getValue("pass_word")));
            if (ValidUtils.isValidPhone(userNameEdit.getText().toString()) && ValidUtils.isValidPassword(passwordEdit.getText().toString())) {
                login();
            }
        } else if ("1".equals(RE_PASS)) {
            autoLoginCheckBox.setChecked(false);
            rememberCheckBox.setChecked(true);
            passwordEdit.setText(AesUtils.decrypt(USER_NAME, AppConfig.getValue("pass_word")));
        } else {
            autoLoginCheckBox.setChecked(false);
            rememberCheckBox.setChecked(false);
        }
    }

    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        userNameEdit.setText(intent.getStringExtra("phone"));
        // A new intent replaces the user name with the "phone" extra and clears the password,
        // which also disables submit through the watcher.
        passwordEdit.setText(null);
    }

    public final void closeScreen() {
        finish();
    }

    final void login() {
        // A new task is built on each attempt from whatever the fields hold at that moment.
        loginTask = new LoginTask(this, this);
        loginTask.setCredentials(userNameEdit.getText().toString(), passwordEdit.getText().toString());
        loginTask.execute();
    }

    private boolean isInputFilled() {
        return !TextUtils.isEmpty(userNameEdit.getText()) && !TextUtils.isEmpty(passwordEdit.getText());
    }

    public final void openRegister() {
        Intent intent = new Intent(this, UserRegisterActivity.class);
        intent.setAction("register");
        startActivity(intent);
    }

    public final void showPasswordDialog() {
        UIHelper.createFindPasswordDialog(this, this).show();
    }

    /**
     * Clicking auto-login always ticks remember, even when the click cleared auto-login. Together
     * with onRememberUnchecked, this keeps auto-login from being on while remember is off.
     */
    public final void checkRemember() {
        rememberCheckBox.setChecked(true);
    }

    public final void onRememberUnchecked() {
        // Unticking remember also clears auto-login.
        if (!rememberCheckBox.isChecked()) {
            autoLoginCheckBox.setChecked(false);
        }
    }

    public final void onLoginSuccess(UserModel user) {
        AppConfig config = AppConfig.getInstance(this);
        String userName = userNameEdit.getText().toString();
        config.setUserName(userName);
        // Three cases are stored. Auto-login saves re_pass 1, auto_login 1 and the encrypted
        // password. Remember-only saves 1, 0 and the encrypted password. Neither saves 0, 0 and an
        // empty password. The values are what onCreate reads on the next launch.
        if (autoLoginCheckBox.isChecked()) {
            config.setValue("re_pass", "1");
            config.setValue("auto_login", "1");
            config.setValue("pass_word", AesUtils.encrypt(userName, passwordEdit.getText().toString()));
        } else if (rememberCheckBox.isChecked()) {
            config.setValue("re_pass", "1");
            config.setValue("auto_login", "0");
            config.setValue("pass_word", AesUtils.encrypt(userName, passwordEdit.getText().toString()));
        } else {
            config.setValue("re_pass", "0");
            config.setValue("auto_login", "0");
            config.setValue("pass_word", "");
        }
        user.saveToConfig(this);
        // The screen closes in every case; it only differs in whether it first sets result 1002 or
        // opens UserCenterActivity.
        if (fromSource != 0) {
            setResult(1002);
        } else if (UserCenterActivity.launchOnLogin) {
            startActivity(new Intent(this, UserCenterActivity.class));
        }
        finish();
    }

    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button sends the request, using the user name field as the phone
        // number.
        if (DialogInterface.BUTTON_POSITIVE == which) {
            new ForgetPassTask(this, this).setPhone(userNameEdit.getText().toString()).execute();
        }
    }
}
