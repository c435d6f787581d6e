/*
 * The user centre screen: it shows login or account actions based on AppContext.isLogin and opens
 * the profile, password, booking history, treatment card and health record screens. Public static
 * flags decide which optional entries are shown and usable. UpdateUserInfoActivity also reads two
 * of them. Every protected entry first goes through checkLoggedIn, which sends a logged-out user
 * to LoginActivity. The login-dependent views are refreshed in onResume, so the screen updates
 * when the user comes back from logging in.
 */
package com.lanrelor.rubik.user;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.resource.AppContext;
import com.yaming.utils.ActivityUtils;
import com.yaming.utils.ViewUtils;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

public class UserCenterActivity extends BaseActivity implements View.OnClickListener {
    Button loginButton;
    TextView nameView;
    Button logoutButton;
    TextView treateCardView;
    TextView bookHistoryView;
    TextView healthRecordsView;
    private AppConfig config;
    /**
     * Feature switches set as static state; they apply to every instance and are read each time
     * onCreate or onClick runs.
     */
    public static boolean launchOnLogin = true;
    public static boolean showTreateSign = false;
    public static boolean bookHistoryEnabled = true;
    public static boolean treateCardManagerEnabled = false;
    public static boolean useAlternateApi = false;
    public static boolean showDoctorCode = false;
    public static boolean healthRecordsEnabled = false;
    public static boolean showTrcardCase = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.layout_user_center);
        loginButton = ButterKnife.findById(this, R.id.user_center_login);
        loginButton.setOnClickListener(this);
        nameView = ButterKnife.findById(this, R.id.user_center_name);
        nameView.setOnClickListener(this);
        findViewById(R.id.user_change_pass).setOnClickListener(this);
        findViewById(R.id.user_change_user_info).setOnClickListener(this);
        logoutButton = ButterKnife.findById(this, R.id.submit);
        logoutButton.setOnClickListener(this);

        bookHistoryView = ButterKnife.findById(this, R.id.user_book_history);
        bookHistoryView.setOnClickListener(this);
        treateCardView = ButterKnife.findById(this, R.id.treate_card_manager);
        treateCardView.setOnClickListener(this);

        healthRecordsView = ButterKnife.findById(this, R.id.user_health_records);
        healthRecordsView.setOnClickListener(this);

        // The optional entries are only made visible here; they are never hidden again by this
        // code.
        if (treateCardManagerEnabled) {
            treateCardView.setVisibility(View.VISIBLE);
        }
        if (healthRecordsEnabled) {
            healthRecordsView.setVisibility(View.VISIBLE);
        }

        new HeaderView(this)
                .hideBack()
                .setTitle(R.string.user_info_center_title);
        config = AppConfig.getInstance(this);
    }

    @Override
    public void onBackPressed() {
        // Back goes to the app's main activity through ActivityUtils instead of the default back
        // behaviour.
        ActivityUtils.backTo(this, ((AppContext)getApplication()).getMainActivityClass());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the login state set elsewhere is reflected when the user
        // returns from LoginActivity.
        ViewUtils.setGone(loginButton, AppContext.isLogin);
        ViewUtils.setGone(nameView, !AppContext.isLogin);
        ViewUtils.setGone(logoutButton, !AppContext.isLogin);

        if(AppContext.isLogin) {
            String name = config.getValue("real_name");
            // With no cached real name, a fixed string is shown in place of the name.
            if(TextUtils.isEmpty(name)) {
                nameView.setText(R.string.user_info_ok);
            } else {
                nameView.setText(name);
            }
        }
    }

    private boolean checkLoggedIn() {
        // When logged out, it opens the login screen and returns false so the caller does not open
        // its target; the user has to tap the entry again after logging in.
        if(!AppContext.isLogin) {
            startActivity(new Intent(this, LoginActivity.class));
            return false;
        }
        return true;
    }

    private void openUserInfo() {
        boolean isLoggedIn = checkLoggedIn();
        if(isLoggedIn) {
            startActivity(new Intent(this, UpdateUserInfoActivity.class));
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        if(id == R.id.user_center_login) {
            checkLoggedIn();
        } else if (id == R.id.user_center_name) {
            openUserInfo();
        } else if(id == R.id.submit) {
            // Logging out clears the in-memory login flag and session and sets "auto_login" to "0"
            // before closing.
            AppConfig config = AppConfig.getInstance(this);
            AppContext.isLogin = false;
            AppContext.session = null;
            config.setValue("auto_login", "0");
            finish();
        } else if (view.getId() == R.id.user_change_user_info) {
            openUserInfo();
        } else if(view.getId() == R.id.user_change_pass) {
            boolean isLoggedIn = checkLoggedIn();
            if(isLoggedIn) {
                startActivity(new Intent(this, UpdatePassActivity.class));
            }
        } else if(view.getId() == R.id.user_book_history) {
            boolean isLoggedIn = checkLoggedIn();
            // Both login and the flag must hold; with the flag off, a logged-in tap does nothing.
            if(isLoggedIn && bookHistoryEnabled) {
                Intent intent = new Intent();
                // The screen is named by class name through ComponentName, so this code holds no
                // compile-time reference to that activity.
                intent.setComponent(new ComponentName(this, "com.lanrelor.rubik.registration.UserRegisterHistoryActivity"));
                startActivity(intent);
            }
        } else if(view.getId() == R.id.treate_card_manager) {
            boolean isLoggedIn = checkLoggedIn();
            if (isLoggedIn && treateCardManagerEnabled) {
                startActivity(new Intent(this, TreateCardManagerActivity.class));
            }
        } else if(view.getId() == R.id.user_health_records) {
            boolean isLoggedIn = checkLoggedIn();
            if (isLoggedIn && healthRecordsEnabled) {
                Intent intent = new Intent();
                // Also opened by class name; it needs both login and healthRecordsEnabled.
                intent.setComponent(new ComponentName(this, "com.lanrelor.rubik.healthrecords.activity.HealthRecordsMainActivity"));
                startActivity(intent);
            }
        }
    }
}
