/*
 * Holds what every account test needs: a fresh test server per test, a logged-out start, and small
 * helpers that open screens, type, click, follow started intents and read toasts and server rows.
 * Login state lives in static fields of AppContext and in AppConfig, so the @Before method clears
 * it and the @After method clears it again. Every screen opened through open is recorded so that
 * @After can take it off the app's shared event bus.
 */
package com.lanrelor.rubik.user;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.AppContext;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.ServerRule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What the user tests share: the server, a logged-out start, and driving the screens. */
public abstract class UserScreens {

    /**
     * A rule field makes JUnit start a new server before each test and stop it afterwards.
     */
    @Rule
    public ServerRule server = new ServerRule();

    final AppContext app = (AppContext) RuntimeEnvironment.getApplication();
    /**
     * Filled only by open; screens built any other way are not unregistered from the bus.
     */
    private final List<Activity> opened = new ArrayList<Activity>();

    /**
     * Static fields outlive a single test, so the login flag, session, stored user name and every
     * account key the tests touch are cleared first.
     */
    @Before
    public void loggedOut() {
        AppContext.isLogin = false;
        AppContext.session = null;
        AppConfig config = AppConfig.getInstance(app);
        config.setUserName(null);
        for (String key : new String[]{"re_pass", "auto_login", "pass_word", "real_name", "id_card", "treate_card", "addresss", "user_sex"}) {
            config.setValue(key, null);
        }
    }

    @After
    public void restoreFlags() {
        // These UserCenterActivity switches are static and are put back off here.
        UserCenterActivity.treateCardManagerEnabled = false;
        UserCenterActivity.showTrcardCase = false;
        // The app's bus is one for all tests: screens left resumed must not hear later events.
        for (Activity a : opened) {
            try {
                // Unregistering a screen that never registered throws IllegalArgumentException,
                // which is ignored here.
                BusProvider.getInstance().unregister(a);
            } catch (IllegalArgumentException notRegistered) {
            }
        }
        AppContext.isLogin = false;
        AppContext.session = null;
    }

    <T extends Activity> ActivityController<T> open(Class<T> screen, Intent intent) {
        // setup takes the screen through create, start and resume, so its views are ready for
        // findViewById.
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        opened.add(c.get());
        return c;
    }

    /** The screen that activity started, which must be of the given class. */
    static Intent next(Activity activity, Class<?> screen) {
        // Reading the next started intent also removes it from the queue, so repeated calls check
        // one start after another; if nothing was started, the null intent makes this throw.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    static void confirmDialog() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Idles the looper so queued toasts get shown, returns the latest text and resets, so the next
     * call cannot see an old toast.
     */
    static String toast() {
        ShadowLooper.idleMainLooper();
        String text = ShadowToast.getTextOfLatestToast();
        ShadowToast.reset();
        return text;
    }

    /**
     * Used when the toast comes from a server reply: ServerRule.await polls for up to ten seconds
     * until any toast exists.
     */
    static String awaitToast() throws Exception {
        ServerRule.await(() -> ShadowToast.getLatestToast() != null);
        return toast();
    }

    String text(int resId) {
        return app.getString(resId);
    }

    /** A session for this user, as a login gives it. */
    void loginAs(String phone) {
        // Takes a session from the server directly and sets the login flag, skipping the login
        // screen.
        AppContext.session = server.server.login(phone);
        AppContext.isLogin = true;
    }

    /**
     * Scans the server's "user" data table row by row and returns the first row whose key matches;
     * it returns null if none does, and optString treats a missing key as an empty string.
     */
    JSONObject serverRow(String table, String key, String value) throws Exception {
        JSONArray rows = server.server.data("user").getJSONArray(table);
        for (int i = 0; i < rows.length(); i++) {
            if (value.equals(rows.getJSONObject(i).optString(key))) {
                return rows.getJSONObject(i);
            }
        }
        return null;
    }
}
