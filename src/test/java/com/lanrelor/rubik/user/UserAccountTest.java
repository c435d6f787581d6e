/*
 * Drives the account screens end to end against the local test server: logging in from home,
 * remembered and automatic login, the result a booking-triggered login returns, password recovery,
 * sign-up, the user centre, password change and profile editing. Each test opens screens through
 * the helpers it inherits, types into fields, clicks, and follows the intent each screen started
 * to the next one. Work that calls the server is checked with awaitToast or ServerRule.await,
 * which spin the main looper until the reply lands. Assertions read both the app's static login
 * state and AppConfig values and the server's own stored rows, so each change is checked on both
 * sides.
 */
package com.lanrelor.rubik.user;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.AppContext;
import com.yaming.utils.AesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import zj.health.patient.ServerRule;
import zj.health.patient.activitys.HomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserAccountTest extends UserScreens {

    @Test
    public void logInFromTheUserCentre() throws Exception {
        ActivityController<HomeActivity> home = open(HomeActivity.class, new Intent());
        click(home.get(), com.lanrelor.wuhu2.R.id.home_login);
        // The intent is taken from the home screen's started-activity queue, so this also proves
        // the login button led to the user centre.
        ActivityController<UserCenterActivity> centre = open(UserCenterActivity.class, next(home.get(), UserCenterActivity.class));
        // Logged out, the centre hides its logout button; the logout test below clicks it once
        // logged in.
        assertEquals(View.GONE, centre.get().findViewById(R.id.submit).getVisibility());
        click(centre.get(), R.id.user_center_login);
        LoginActivity login = open(LoginActivity.class, next(centre.get(), LoginActivity.class)).get();
        Button submit = (Button) login.findViewById(R.id.submit);
        // The button stays disabled until both the name and the password fields hold text, as the
        // two checks on either side of the first typing show.
        assertFalse(submit.isEnabled());
        type(login, R.id.user_name, "13800000001");
        assertFalse(submit.isEnabled());
        type(login, R.id.user_pass, "wrong1");
        assertTrue(submit.isEnabled());

        submit.performClick();
        // A wrong password leaves the app logged out, and the message shown is the one the server
        // sent back.
        assertEquals("用户名或密码错误", awaitToast());
        assertFalse(AppContext.isLogin);

        type(login, R.id.user_pass, "abc123");
        submit.performClick();
        // Login finishes the screen only after the server replies, so the test polls for that
        // instead of asserting straight away.
        ServerRule.await(() -> login.isFinishing());
        assertTrue(AppContext.isLogin);
        assertFalse(TextUtils.isEmpty(AppContext.session));
        assertEquals("张三", AppConfig.getValue("real_name"));
        assertEquals("13800000001", AppConfig.getValue("user_name"));
        // A successful login starts the user centre, and taking that intent here also clears it
        // from the queue.
        next(login, UserCenterActivity.class);
        // Pausing and resuming makes the centre and home screens refresh from the new login state.
        centre.pause().resume();
        assertEquals("张三", ((TextView) centre.get().findViewById(R.id.user_center_name)).getText().toString());
        home.pause().resume();
        // The home login button now shows the logged-in image, where a logged-out start shows the
        // other selector.
        assertEquals(com.lanrelor.wuhu2.R.drawable.btn_user_login_selector_czyy, shadowOf(
                ((ImageButton) home.get().findViewById(com.lanrelor.wuhu2.R.id.home_login)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void rememberedPasswordIsStoredEncryptedAndAutoLoginRunsOnTheNextOpen() throws Exception {
        LoginActivity login = open(LoginActivity.class, new Intent()).get();
        CheckBox remember = (CheckBox) login.findViewById(R.id.user_rember_psw);
        CheckBox auto = (CheckBox) login.findViewById(R.id.user_auto_login);
        // The two boxes are linked: checking auto-login also checks remember, and unchecking
        // remember unchecks auto-login again; the final click leaves only remember checked.
        auto.performClick();
        assertTrue(remember.isChecked());
        remember.performClick();
        assertFalse(auto.isChecked());
        remember.performClick();
        type(login, R.id.user_name, "13800000001");
        type(login, R.id.user_pass, "abc123");
        click(login, R.id.submit);
        ServerRule.await(() -> AppContext.isLogin);
        // With only remember checked, the auto_login setting is stored as "0".
        assertEquals("0", AppConfig.getValue("auto_login"));
        assertNotEquals("abc123", AppConfig.getValue("pass_word"));
        // The stored password is not plain text: it decrypts with AesUtils using the user name as
        // the key.
        assertEquals("abc123", AesUtils.decrypt("13800000001", AppConfig.getValue("pass_word")));

        // Remember only: the form is filled but nobody logs in.
        AppContext.isLogin = false;
        LoginActivity again = open(LoginActivity.class, new Intent()).get();
        assertEquals("abc123", ((TextView) again.findViewById(R.id.user_pass)).getText().toString());
        assertFalse(((CheckBox) again.findViewById(R.id.user_auto_login)).isChecked());
        // Idling the looper gives any posted auto-login the chance to run, so the following assert
        // proves that none was started.
        ShadowLooper.idleMainLooper();
        assertFalse(AppContext.isLogin);

        // Ticking auto-login and logging in again stores auto_login as "1".
        click(again, R.id.user_auto_login);
        click(again, R.id.submit);
        ServerRule.await(() -> AppContext.isLogin);
        assertEquals("1", AppConfig.getValue("auto_login"));
        AppContext.isLogin = false;
        // Clearing both the flag and the session makes the third screen start from a logged-out
        // state, with only the stored settings left.
        AppContext.session = null;
        LoginActivity third = open(LoginActivity.class, new Intent()).get();
        assertEquals("13800000001", ((TextView) third.findViewById(R.id.user_name)).getText().toString());
        // With auto_login "1", opening the screen fills it in and logs in with no click, then
        // finishes.
        ServerRule.await(() -> third.isFinishing());
        assertTrue(AppContext.isLogin);
    }

    @Test
    public void loginAskedByTheBookingNoticeAnswers1002EvenAfterRecreation() throws Exception {
        // The "from" value of 1 marks a login requested by the booking notice; recreate checks
        // that this mode survives the activity being rebuilt.
        ActivityController<LoginActivity> c = open(LoginActivity.class, new Intent().putExtra("from", 1));
        c.recreate();
        LoginActivity login = c.get();
        type(login, R.id.user_name, "13800000001");
        type(login, R.id.user_pass, "abc123");
        click(login, R.id.submit);
        ServerRule.await(() -> login.isFinishing());
        // In this mode a login answers its caller with result code 1002 and starts no other
        // screen.
        assertEquals(1002, shadowOf(login).getResultCode());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void forgotPasswordSendsANewOneToTheTypedPhone() throws Exception {
        LoginActivity login = open(LoginActivity.class, new Intent()).get();
        type(login, R.id.user_name, "13800000001");
        click(login, R.id.user_password_find);
        // Recovery asks for confirmation first; the positive button sends the request for the
        // phone typed into the name field.
        confirmDialog();
        assertEquals(text(R.string.user_chane_pass_success), awaitToast());
        // The server now holds a different password for this user than the one the other tests log
        // in with.
        assertNotEquals("abc123", serverRow("users", "login_name", "13800000001").getString("password"));
    }

    @Test
    public void signUpAsksACodeChecksTheFormAndOpensLoginWithThePhone() throws Exception {
        ActivityController<LoginActivity> login = open(LoginActivity.class, new Intent());
        click(login.get(), R.id.user_register);
        Intent intent = next(login.get(), UserRegisterActivity.class);
        // Sign-up is opened with the "register" action, so the register screen knows which flow it
        // is in.
        assertEquals("register", intent.getAction());
        UserRegisterActivity register = open(UserRegisterActivity.class, intent).get();
        Button fetch = (Button) register.findViewById(R.id.user_config_num);
        assertFalse(fetch.isEnabled());
        // A number too short to be a phone is rejected locally; toast is used, not awaitToast,
        // because no server call is made.
        type(register, R.id.user_phone, "1370000");
        fetch.performClick();
        assertEquals(text(R.string.valid_phone), toast());

        type(register, R.id.user_phone, "13700000009");
        fetch.performClick();
        assertEquals(text(R.string.user_sms_msg), awaitToast());
        assertFalse(fetch.isEnabled());
        // After a code is sent, the button is disabled and shows a 60-second countdown; idling the
        // looper 61 seconds lets the countdown end and brings back the fetch text.
        assertEquals(String.format(text(R.string.user_next_times), "60"), fetch.getText().toString());
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertTrue(fetch.isEnabled());
        assertEquals(text(R.string.user_fetch_ver), fetch.getText().toString());

        type(register, R.id.user_ver, "x");
        // A 5-character password fails the length check before anything else; then a mismatched
        // confirmation fails; only a well-formed form reaches the server, which rejects the code
        // "x".
        type(register, R.id.user_pass, "abc12");
        type(register, R.id.user_config_pass, "abc12");
        click(register, R.id.submit);
        assertEquals(text(R.string.valid_pass), toast());
        type(register, R.id.user_pass, "abc123");
        click(register, R.id.submit);
        assertEquals(text(R.string.valid_pass_same), toast());
        type(register, R.id.user_config_pass, "abc123");
        click(register, R.id.submit);
        assertEquals("验证码错误", awaitToast());

        // The code the server issued is read from its own data, keyed by phone, so the test can
        // finish sign-up.
        String code = server.server.data("user").getJSONObject("codes").getString("13700000009");
        type(register, R.id.user_ver, code);
        click(register, R.id.submit);
        ServerRule.await(() -> register.isFinishing());
        // The new account exists on the server with the chosen password.
        assertEquals("abc123", serverRow("users", "login_name", "13700000009").getString("password"));
        Intent back = next(register, LoginActivity.class);
        // Delivering the returned intent to the existing login screen shows that it fills in the
        // new phone and leaves the password blank.
        login.newIntent(back);
        assertEquals("13700000009", ((TextView) login.get().findViewById(R.id.user_name)).getText().toString());
        assertEquals("", ((TextView) login.get().findViewById(R.id.user_pass)).getText().toString());
    }

    @Test
    public void userCentreAsksForLoginFirstAndLogsOut() throws Exception {
        UserCenterActivity out = open(UserCenterActivity.class, new Intent()).get();
        // Logged out, each of these three entries sends the user to login instead of its own
        // screen.
        for (int id : new int[]{R.id.user_change_user_info, R.id.user_change_pass, R.id.user_book_history}) {
            click(out, id);
            next(out, LoginActivity.class);
        }

        loginAs("13800000001");
        // Setting auto_login to "1" lets the logout below be shown to reset it to "0".
        AppConfig.getInstance(app).setValue("auto_login", "1");
        UserCenterActivity centre = open(UserCenterActivity.class, new Intent()).get();
        assertEquals(View.GONE, centre.findViewById(R.id.user_center_login).getVisibility());
        // The @Before method cleared real_name, so the name slot shows the user_info_ok string in
        // place of a name.
        assertEquals(text(R.string.user_info_ok), ((TextView) centre.findViewById(R.id.user_center_name)).getText().toString());
        click(centre, R.id.user_center_name);
        next(centre, UpdateUserInfoActivity.class);
        click(centre, R.id.user_change_pass);
        next(centre, UpdatePassActivity.class);
        click(centre, R.id.user_book_history);
        // The history screen is checked by class-name string, since its class is not imported
        // here.
        assertEquals("com.lanrelor.rubik.registration.UserRegisterHistoryActivity",
                shadowOf(centre).getNextStartedActivity().getComponent().getClassName());

        // The submit button logs out: it clears the flag and session, turns off auto-login and
        // closes the centre.
        click(centre, R.id.submit);
        assertFalse(AppContext.isLogin);
        assertNull(AppContext.session);
        assertEquals("0", AppConfig.getValue("auto_login"));
        assertTrue(centre.isFinishing());

        UserCenterActivity other = open(UserCenterActivity.class, new Intent()).get();
        other.onBackPressed();
        // Back from the centre goes to home with some intent flags set and finishes the centre.
        assertTrue(next(other, HomeActivity.class).getFlags() != 0);
        assertTrue(other.isFinishing());
    }

    @Test
    public void changePasswordChecksTheFieldsAndLogsOut() throws Exception {
        loginAs("13800000001");
        // re_pass is set to "1" so the test can show that a successful change stores it as "0".
        AppConfig.getInstance(app).setValue("re_pass", "1");
        UpdatePassActivity pass = open(UpdatePassActivity.class, new Intent()).get();
        assertFalse(pass.findViewById(R.id.submit).isEnabled());
        type(pass, R.id.user_old_pass, "abc123");
        // The checks run in order: a 3-character password fails the length rule, then a mismatched
        // confirmation fails, and only then does a wrong old password reach the server and come
        // back as its message.
        type(pass, R.id.user_new_pass, "new");
        type(pass, R.id.user_config_pass, "new");
        click(pass, R.id.submit);
        assertEquals(text(R.string.valid_pass), toast());
        type(pass, R.id.user_new_pass, "newpw1");
        type(pass, R.id.user_config_pass, "newpw2");
        click(pass, R.id.submit);
        assertEquals(text(R.string.user_pass_not_same), toast());
        type(pass, R.id.user_old_pass, "wrong1");
        type(pass, R.id.user_config_pass, "newpw1");
        click(pass, R.id.submit);
        assertEquals("原密码错误", awaitToast());

        type(pass, R.id.user_old_pass, "abc123");
        click(pass, R.id.submit);
        ServerRule.await(() -> pass.isFinishing());
        assertEquals(text(R.string.user_change_pass_success), toast());
        // A successful change returns 1002, logs the user out and saves the new password on the
        // server.
        assertEquals(1002, shadowOf(pass).getResultCode());
        assertFalse(AppContext.isLogin);
        assertNull(AppContext.session);
        assertEquals("0", AppConfig.getValue("re_pass"));
        assertEquals("newpw1", serverRow("users", "login_name", "13800000001").getString("password"));
    }

    @Test
    public void editProfileLoadsChecksTheIdCardAndSaves() throws Exception {
        loginAs("13800000001");
        UpdateUserInfoActivity info = open(UpdateUserInfoActivity.class, new Intent()).get();
        TextView name = (TextView) info.findViewById(R.id.user_update_name);
        // The profile loads from the server after the screen opens, so the test waits for the name
        // field to fill.
        ServerRule.await(() -> name.getText().length() > 0);
        assertEquals("张三", name.getText().toString());
        assertEquals("340202198001011237", ((TextView) info.findViewById(R.id.user_update_idcard)).getText().toString());
        assertTrue(((RadioButton) info.findViewById(R.id.user_update_sex)).isChecked());

        // An ID number that differs from the loaded one only in its last character is rejected
        // locally with valid_idcard.
        type(info, R.id.user_update_idcard, "340202198001011238");
        click(info, R.id.submit);
        assertEquals(text(R.string.valid_idcard), toast());

        type(info, R.id.user_update_idcard, "340202198503124565");
        type(info, R.id.user_update_name, "张三丰");
        type(info, R.id.user_update_address, "芜湖市弋江区");
        // The second sex option is sent to the server as "2".
        click(info, R.id.user_update_sex_1);
        click(info, R.id.submit);
        ServerRule.await(() -> info.isFinishing());
        assertEquals(text(R.string.update_success), toast());
        org.json.JSONObject user = serverRow("users", "login_name", "13800000001");
        assertEquals("张三丰", user.getString("name"));
        assertEquals("2", user.getString("sex"));
        assertEquals("340202198503124565", user.getString("id_card"));
        assertEquals("张三丰", AppConfig.getValue("real_name"));
        // The key "addresss" is used as it stands; the local settings take the saved name, address
        // and sex along with the server row.
        assertEquals("芜湖市弋江区", AppConfig.getValue("addresss"));
        assertEquals("2", AppConfig.getValue("user_sex"));
    }
}
