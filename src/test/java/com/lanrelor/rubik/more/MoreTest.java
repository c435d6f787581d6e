/*
 * Exercises the "More" screen end to end against the test server from ServerRule, which holds the
 * data the app reads and writes in "more": the version line, each entry's target, feedback
 * submission, the update check with its download, the silent check when the home screen starts,
 * and the terms page. Each test reads the server's JSON directly or edits it to set up a case.
 * HttpClient.executor and AppConfig.isDemo are static, so each test that changes them restores
 * them in a finally block.
 */
package com.lanrelor.rubik.more;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.AppContext;
import com.umed.rubik.more.R;
import com.yaming.httpclient.client.HttpClient;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.ServerSocket;

import zj.health.patient.ServerRule;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.WebClientActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MoreTest {

    @Rule
    public ServerRule server = new ServerRule();

    private final AppContext app = (AppContext) RuntimeEnvironment.getApplication();

    /**
     * Opens the More screen the way a user does: the home screen's "more" item is clicked, and the
     * intent it fires is used to build MoreMainActivity.
     */
    private MoreMainActivity openMore() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(com.lanrelor.wuhu2.R.id.home_more).performClick();
        return Robolectric.buildActivity(MoreMainActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /**
     * Takes the next started activity off the shadow's queue, so each call checks only the intent
     * fired by the click just before it.
     */
    private String started(android.app.Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void moreScreenShowsTheVersionAndOpensEachEntry() {
        MoreMainActivity more = openMore();
        // The version shown is the version_info string formatted with "1.0", the version the app
        // reports under test.
        assertEquals(app.getString(R.string.version_info, "1.0"),
                ((TextView) more.findViewById(R.id.more_version_name)).getText().toString());
        assertEquals(app.getString(R.string.more_title), ((TextView) more.findViewById(R.id.header_title)).getText().toString());
        more.findViewById(R.id.more_service_role).performClick();
        assertEquals(WebClientActivity.class.getName(), started(more));
        more.findViewById(R.id.more_feedback).performClick();
        assertEquals(FeedBackActivity.class.getName(), started(more));
        more.findViewById(R.id.btn_weixin).performClick();
        Intent weixin = shadowOf(more).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, weixin.getAction());
        assertEquals("http://news.hospital.example/weixin-article", weixin.getDataString());
    }

    @Test
    public void feedbackNeedsBothFieldsAndAPhoneOrEmailThenTheServerHoldsIt() throws Exception {
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        EditText content = (EditText) feedback.findViewById(R.id.feedback_content);
        EditText contact = (EditText) feedback.findViewById(R.id.feedback_userinfo);
        TextView submit = (TextView) feedback.findViewById(R.id.feedback_submit);
        assertFalse(submit.isEnabled());
        // Content alone keeps submit disabled; only when both fields hold text does it become
        // enabled.
        content.setText("挂号页面加载太慢");
        assertFalse(submit.isEnabled());
        contact.setText("my phone");
        assertTrue(submit.isEnabled());
        // "my phone" is neither a phone number nor an email, so the server array stays at its
        // single earlier entry and the more_feedback_2 toast is shown.
        submit.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(app.getString(R.string.more_feedback_2), ShadowToast.getTextOfLatestToast());
        // The same JSONArray object is checked again after the second submit, so the server adds
        // to it in place; the new entry lands at index 1.
        JSONArray held = server.server.data("more").getJSONArray("feedback");
        assertEquals(1, held.length());

        contact.setText("patient@example.com");
        submit.performClick();
        // A valid email lets the request go out; the activity finishes once the server has
        // answered.
        ServerRule.await(feedback::isFinishing);
        assertEquals(2, held.length());
        JSONObject sent = held.getJSONObject(1);
        // The sent content is the user's text followed by more_feedback_temp formatted with the
        // app name and version "1.0".
        assertEquals("挂号页面加载太慢" + app.getString(R.string.more_feedback_temp, app.getString(com.lanrelor.wuhu2.R.string.app_name), "1.0"),
                sent.getString("content"));
        assertEquals("patient@example.com", sent.getString("contact_way"));
        assertEquals(app.getString(R.string.more_feedback_3), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void updateCheckSaysCurrentOrOffersAndDownloadsTheNewEdition() throws Exception {
        MoreMainActivity more = openMore();
        // Clears recorded dialogs so getLatestDialog and getShownDialogs see only what this test
        // opens.
        ShadowDialog.reset();
        more.findViewById(R.id.more_update).performClick();
        final Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // The loading dialog is shown while the check runs; once it closes, the server's edition
        // equals the app's, so only the "current is new" toast appears and no offer.
        ServerRule.await(() -> !loading.isShowing());
        assertEquals(app.getString(R.string.app_current_is_new), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Raising the server's edition above "1.0" makes the next check find a newer release.
        server.server.data("more").getJSONObject("release").put("edition", "1.0.1");
        more.findViewById(R.id.more_update).performClick();
        ServerRule.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.app_find_new_title), shadowOf(offer).getTitle().toString());
        File apk = new File(AppConfig.updateDir, "patient.apk");
        // Deleting the file first means a non-zero length afterwards proves this download wrote
        // it.
        apk.delete();
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The install intent starts only after the download ends, so its arrival marks the end of
        // the download.
        ServerRule.await(() -> shadowOf(more).peekNextStartedActivity() != null);
        assertTrue(apk.length() > 0);
        Intent install = shadowOf(more).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(app.getString(R.string.app_download_complete), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void silentCheckAtHomeStartShowsOnlyTheOfferAndNothingWithoutAServer() throws Exception {
        // is_update "1" makes the offer mandatory: it cannot be cancelled, and declining it
        // finishes the home screen.
        server.server.data("more").getJSONObject("release").put("edition", "2.0").put("is_update", "1");
        ShadowDialog.reset();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ServerRule.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Exactly one dialog shows, so the silent check opens no loading dialog of its own.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(shadowOf(offer).isCancelable());
        offer.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(home.isFinishing());

        int port;
        // Opens a socket on a free port and closes it at once, leaving a port with nothing
        // listening, so requests to it fail to connect.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        HttpClient.setBaseUrl("http://127.0.0.1:" + port + "/");
        ShadowDialog.reset();
        ShadowToast.reset();
        java.util.concurrent.Executor executor = HttpClient.executor;
        // Runs requests on the calling thread so the failed check is over before the assertions;
        // the shared executor is put back in finally.
        HttpClient.executor = Runnable::run;
        try {
            Robolectric.buildActivity(HomeActivity.class).setup();
            ShadowLooper.idleMainLooper();
        } finally {
            HttpClient.executor = executor;
        }
        // A failed silent check shows neither a dialog nor a toast.
        assertEquals(0, ShadowDialog.getShownDialogs().size());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void termsLoadTheServersPageAndBackWalksItsHistoryButDemoShowsTheDisclaimer() {
        MoreMainActivity more = openMore();
        more.findViewById(R.id.more_service_role).performClick();
        WebClientActivity terms = Robolectric.buildActivity(WebClientActivity.class, shadowOf(more).getNextStartedActivity()).setup().get();
        assertEquals(app.getString(R.string.more_s), ((TextView) terms.findViewById(R.id.header_title)).getText().toString());
        WebView web = (WebView) terms.findViewById(R.id.webview);
        String page = server.server.getBaseUrl() + "files/terms.html";
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
        // The loading view stays visible until the WebChromeClient reports progress 100, then the
        // WebView is shown instead.
        assertTrue(terms.findViewById(R.id.webview_loading).isShown());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertFalse(terms.findViewById(R.id.webview_loading).isShown());
        assertTrue(web.isShown());

        // With two history entries, back goes one page back in the WebView and returns true
        // without finishing the activity.
        shadowOf(web).pushEntryToHistory(page);
        shadowOf(web).pushEntryToHistory(page + "#privacy");
        assertTrue(terms.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(terms.isFinishing());
        terms.findViewById(R.id.header_left_small).performClick();
        assertTrue(terms.isFinishing());

        // Demo mode sends the terms entry to the disclaimer and answers the update check with a
        // toast alone; isDemo is static, so it is reset in finally.
        AppConfig.isDemo = true;
        ShadowDialog.reset();
        try {
            more.findViewById(R.id.more_service_role).performClick();
            assertEquals(MoreDisclaimerActivity.class.getName(), started(more));
            more.findViewById(R.id.more_update).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals("当前版本是Demo演示版", ShadowToast.getTextOfLatestToast());
            assertEquals(0, ShadowDialog.getShownDialogs().size());
        } finally {
            AppConfig.isDemo = false;
        }
    }
}
