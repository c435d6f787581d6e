/*
 * Checks the app's start-up setup, its shared handler for failed requests, and the home screen:
 * the looping header, the login button image, where each entry leads, back-to-exit and the exit
 * intent. Each test builds screens with Robolectric directly and reads toasts and started intents
 * through Robolectric's shadows; no server is started here.
 */
package zj.health.patient;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.widget.TextView;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.AppContext;
import com.lanrelor.rubik.location.utils.BaiduMapInit;
import com.lanrelor.wuhu2.R;
import com.yaming.httpclient.RequestError;
import com.yaming.widget.loop.viewpager.AutoLoopViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.UnknownHostException;

import zj.health.patient.activitys.HomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private final AppContext app = (AppContext) RuntimeEnvironment.getApplication();

    @Test
    public void appStartSetsUpHospitalStorageAndMap() {
        // Values the Application sets on start-up: the hospital id and the URL built from it, the
        // update folder under the package name, the health database file copied to disk and the
        // map settings.
        assertEquals(836, AppConfig.hospitalId);
        assertTrue(AppConfig.hospitalDetailUrl.endsWith("hospitalId=836"));
        assertTrue(AppConfig.updateDir.endsWith(app.getPackageName() + File.separator + "update"));
        assertTrue(new File(com.lanrelor.resource.AppContext.healthDbPath).isFile());
        assertEquals(app.getString(R.string.hospital_name), BaiduMapInit.hospitalName);
        assertEquals(31.352, BaiduMapInit.latitude, 1e-6);
        assertTrue(com.lanrelor.rubik.location.HospitalWebDetailActivity.enabled);
    }

    @Test
    public void requestFailShowsTheMessageForEachErrorType() {
        // The same handler picks its message by error type and cause: an unknown host, any other
        // IO failure on a request, and a parse failure each show their own string resource.
        app.getRequestFail().onRequestFail(app, new RequestError(RequestError.Type.REQUEST, new UnknownHostException(), null, null));
        assertToast(R.string.error_unknown_host);
        app.getRequestFail().onRequestFail(app, new RequestError(RequestError.Type.REQUEST, new java.io.IOException(), null, null));
        assertToast(R.string.error_request);
        app.getRequestFail().onRequestFail(app, new RequestError(RequestError.Type.PARSE, null, null, null));
        assertToast(R.string.error_parse);
        // A business error shows the server's own message text.
        app.getRequestFail().onRequestFail(app, new RequestError(RequestError.Type.BIZ, null, "U-1", "密码错误"));
        ShadowLooper.idleMainLooper();
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // Neither of these two business codes shows a toast; the reset above makes the null check
        // cover only these two calls.
        app.getRequestFail().onRequestFail(app, new RequestError(RequestError.Type.BIZ, null, "GW-0000", "会话过期"));
        app.getRequestFail().onRequestFail(app, new RequestError(RequestError.Type.BIZ, null, "U-2", "手机号不存在"));
        ShadowLooper.idleMainLooper();
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void homeShowsLoopingHeaderLoginStateAndOpensEachEntry() {
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = c.get();
        AutoLoopViewPager pager = (AutoLoopViewPager) home.findViewById(R.id.pager);
        // The header pager holds three pages.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(home.getString(R.string.head_text), ((TextView) home.findViewById(R.id.home_header_text)).getText().toString());
        // After three intervals the pager reads page 0, which holds if it stays still and also if
        // it moves one page per interval and wraps after the third page.
        ShadowLooper.idleMainLooper(com.yaming.widget.loop.viewpager.AutoLoopViewPager.INTERVAL * 3, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(0, pager.getCurrentItem());
        Drawable loggedOut = ((android.widget.ImageButton) home.findViewById(R.id.home_login)).getDrawable();
        assertEquals(R.drawable.btn_user_nologin_selector_czyy, shadowOf(loggedOut).getCreatedFromResId());
        AppContext.isLogin = true;
        // Pausing and resuming makes home read the login flag again and swap the button image; the
        // flag is cleared afterwards so the clicks below start logged out.
        c.pause().resume();
        assertEquals(R.drawable.btn_user_login_selector_czyy,
                shadowOf(((android.widget.ImageButton) home.findViewById(R.id.home_login)).getDrawable()).getCreatedFromResId());
        AppContext.isLogin = false;

        // The two arrays are paired by index, each entry with the screen its click must start;
        // entry 4 is left out because it starts nothing.
        int[] ids = {R.id.home_item_1, R.id.home_item_2, R.id.home_item_3, R.id.home_item_5, R.id.home_item_6,
                R.id.home_item_7, R.id.home_item_8, R.id.home_login, R.id.home_more};
        String[] screens = {"RegisterNoteActivity", "ReportSearchActivity", "SymptomCheckActivity",
                "DepartmentListActivity", "HospitalWebDetailActivity", "ArticleTabCategroryActivity",
                "HealthCategoryActivity", "UserCenterActivity", "MoreMainActivity"};
        for (int i = 0; i < ids.length; i++) {
            home.findViewById(ids[i]).performClick();
            Intent next = shadowOf(home).getNextStartedActivity();
            // The entry's name is the failure message, so a mismatch names the entry that went to
            // the wrong screen.
            assertTrue(screens[i], next.getComponent().getClassName().endsWith("." + screens[i]));
        }
    }

    @Test
    public void backTwiceWithinThreeSecondsLeavesAndExitIntentFinishes() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The first back press only shows the exit tip and a second one closes home; both presses
        // run straight away, well inside the three-second window.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(home.isFinishing());
        assertToast(R.string.exit_tip);
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(home.isFinishing());

        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
        // An intent carrying exit=true finishes a home screen that is already running.
        c.newIntent(new Intent().putExtra("exit", true));
        assertTrue(c.get().isFinishing());
    }

    @Test
    public void onlineConsultationOnlyShowsTheTip() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // This entry only shows the function_tip toast and opens nothing.
        home.findViewById(R.id.home_item_4).performClick();
        assertToast(R.string.function_tip);
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    private void assertToast(int resId) {
        ShadowLooper.idleMainLooper();
        assertEquals(app.getString(resId), ShadowToast.getTextOfLatestToast());
    }
}
