/*
 * Covers the reading centre reached from the home screen and the manual screens: tabbed article
 * pages, a grid of manuals that changes with login state, web manuals, and a paged manual reader
 * whose position is kept between visits. Login is set through the static AppContext.isLogin and
 * AppContext.session, the session coming from a login on the test server. logOut clears those
 * fields and EducationMainActivity.loggedIn after every test, because static state outlives the
 * test instance. Screens are built by start from recorded intents. Helpers such as reader, main
 * and articles wait with ServerRule.await until the server's data is bound before the tests read
 * views.
 */
package com.lanrelor.rubik.manual;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.resource.AppContext;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import zj.health.patient.ServerRule;
import zj.health.patient.activitys.HomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReadingTest {

    @Rule
    public ServerRule server = new ServerRule();

    @After
    public void logOut() {
        // Static fields stay set across tests run in the same process, so a test that logs in
        // would otherwise leak that state into the next test.
        AppContext.isLogin = false;
        AppContext.session = null;
        EducationMainActivity.loggedIn = false;
    }

    @Test
    public void readingCentreShowsArticlesByClassAndLeadsToTheManual() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(com.lanrelor.wuhu2.R.id.home_item_7).performClick();
        FragmentActivity centre = (FragmentActivity) start(shadowOf(home).getNextStartedActivity()).get();
        // The tabs view's first child holds one view per tab; four are expected.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) centre.findViewById(com.lanrelor.wuhu2.R.id.tabs)).getChildAt(0);
        assertEquals(4, tabs.getChildCount());
        assertEquals("健康资讯", ((TextView) tabs.getChildAt(0)).getText().toString());
        // articles returns the ids of the page's list in order, joined by spaces.
        assertEquals("1 2", articles(centre, 0));
        tabs.getChildAt(2).performClick();
        assertEquals("4 5", articles(centre, 2));
        tabs.getChildAt(3).performClick();
        ViewPager pager = (ViewPager) centre.findViewById(com.lanrelor.wuhu2.R.id.pager);
        // Clicking tab 3 moves the pager to page 3.
        assertEquals(3, pager.getCurrentItem());
        // The last page's submit button leads to EducationMainActivity.
        page(centre, 3).getView().findViewById(com.lanrelor.wuhu2.R.id.submit).performClick();
        assertEquals(EducationMainActivity.class.getName(),
                shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void manualGridsByLoginStateWebManualsAndReadCounts() throws Exception {
        EducationMainActivity main = main();
        GridView base = (GridView) main.findViewById(R.id.base_gridView);
        // Before any login the base grid shows a read count of 0/5, and the personal section is
        // hidden. At the end of this test, after logging in and out, the same section is expected
        // to be visible instead.
        assertEquals("高血压手册 已读 0/5", cell(base, 0));
        assertEquals(View.GONE, main.findViewById(R.id.my_manual).getVisibility());
        Intent web = click(base, 0);
        // A web manual's intent carries a url built from the server's base URL and the manual's
        // id.
        assertEquals(server.server.getBaseUrl() + "files/manual/101/index.html", web.getStringExtra("url"));

        Activity webHome = start(web).get();
        WebView view = (WebView) webHome.findViewById(R.id.edu_web);
        assertEquals(web.getStringExtra("url"), shadowOf(view).getLastLoadedUrl());
        // A screen rebuilt from the same intent and then recreated loads the same address again.
        assertEquals(web.getStringExtra("url"), loaded(start(web).recreate().get()));
        WebViewClient client = shadowOf(view).getWebViewClient();
        // The WebView does not really load pages in the test, so the client's callbacks are called
        // by hand. The spinner shows on start; on finish it hides and the web view is shown.
        client.onPageStarted(view, web.getStringExtra("url"), null);
        assertEquals(View.VISIBLE, webHome.findViewById(R.id.edu_loading).getVisibility());
        client.onPageFinished(view, web.getStringExtra("url"));
        assertEquals(View.GONE, webHome.findViewById(R.id.edu_loading).getVisibility());
        assertEquals(View.VISIBLE, view.getVisibility());
        // A link followed inside a manual is intercepted (the client returns true) and opened in
        // EducationWebDetailActivity, with the link in the info_url extra.
        assertTrue(client.shouldOverrideUrlLoading(view, "http://127.0.0.1/manual/101/2.html"));
        Intent detail = shadowOf(webHome).getNextStartedActivity();
        assertEquals(EducationWebDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("http://127.0.0.1/manual/101/2.html", detail.getStringExtra("info_url"));
        assertEquals("http://127.0.0.1/manual/101/2.html", loaded(start(detail).recreate().get()));

        // This account's session gives an empty personal grid.
        AppContext.session = server.server.login("13900000004");
        AppContext.isLogin = true;
        main = main();
        assertEquals(0, ((GridView) main.findViewById(R.id.main_gridView)).getAdapter().getCount());
        // Only the session is swapped; isLogin is still true from before, and main is rebuilt to
        // pick up the new account.
        AppContext.session = server.server.login("13800000001");
        main = main();
        GridView mine = (GridView) main.findViewById(R.id.main_gridView);
        assertEquals(View.VISIBLE, main.findViewById(R.id.my_manual).getVisibility());
        assertEquals(2, mine.getAdapter().getCount());
        // The second personal manual is a web manual opened with info_url; the first opens the
        // reader with notebook_id 1.
        assertEquals(server.server.getBaseUrl() + "files/manual/2/index.html", click(mine, 1).getStringExtra("info_url"));
        Intent reader = click(mine, 0);
        assertEquals(1L, reader.getLongExtra("notebook_id", 0));
        ActivityController<Activity> book = start(reader);
        ServerRule.await(() -> ((ViewPager) book.get().findViewById(R.id.pager)).getAdapter() != null);
        ((ViewPager) book.get().findViewById(R.id.pager)).setCurrentItem(2);
        // Pausing after moving to page 2 is what the fresh main screen then reports as a read
        // count of 2/4.
        book.pause();
        main = main();
        assertEquals("术后康复手册 已读 2/4", cell((GridView) main.findViewById(R.id.main_gridView), 0));

        AppContext.isLogin = false;
        AppContext.session = null;
        main = main();
        assertEquals(View.VISIBLE, main.findViewById(R.id.my_manual).getVisibility());
        // Logged out again: the personal grid is empty and msg_tip shows the login prompt in its
        // place.
        assertEquals(0, ((GridView) main.findViewById(R.id.main_gridView)).getAdapter().getCount());
        assertEquals(main.getString(R.string.education_main_login), ((TextView) main.findViewById(R.id.msg_tip)).getText().toString());
    }

    @Test
    public void readingAManualByMenuPagesAndReviewKeepsThePosition() throws Exception {
        ActivityController<Activity> first = reader(1);
        Activity book = first.get();
        ViewPager pager = (ViewPager) book.findViewById(R.id.pager);
        assertEquals("术后康复手册", ((TextView) book.findViewById(R.id.header_title)).getText().toString());
        assertEquals(5, pager.getAdapter().getCount());
        // pageViews holds one view per pager page: a menu first, then the content pages, then a
        // review page. With three menu rows that gives 1 + 3 + 1 = 5 pages.
        View menu = ((EducationContextActivity) book).pageViews.get(0);
        ListView rows = (ListView) menu.findViewById(R.id.list);
        assertEquals(3, rows.getAdapter().getCount());
        assertEquals("伤口护理", rows.getAdapter().getItem(1).toString());
        View second = ((EducationContextActivity) book).pageViews.get(2);
        // Content pages are numbered against the three entries, so pager page 2 shows 2/3.
        assertEquals("2/3", ((TextView) second.findViewById(R.id.page_num)).getText().toString());
        assertEquals("<p>保持伤口清洁干燥，按时换药。</p>",
                shadowOf((WebView) second.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data);
        View review = ((EducationContextActivity) book).pageViews.get(4);
        assertEquals("术后康复手册", ((TextView) review.findViewById(R.id.name)).getText().toString());

        // Menu row 1 jumps to pager page 2, because content pages start at pager index 1.
        rows.performItemClick(rows, 1, 1);
        assertEquals(2, pager.getCurrentItem());
        // The header's small right button returns to the menu on page 0.
        book.findViewById(R.id.header_right_small).performClick();
        assertEquals(0, pager.getCurrentItem());
        pager.setCurrentItem(3);
        // After leaving the reader on page 3 it is fully destroyed; a new reader for the same
        // notebook then opens on page 3.
        first.pause().stop().destroy();

        assertEquals(3, ((ViewPager) reader(1).get().findViewById(R.id.pager)).getCurrentItem());
        // A recreated reader must still bind its pages; await fails the test if the adapter never
        // arrives.
        Activity rotated = reader(1).recreate().get();
        ServerRule.await(() -> ((ViewPager) rotated.findViewById(R.id.pager)).getAdapter() != null);
    }

    @Test
    public void aManualThatFailsToLoadKeepsItsReadingRecord() throws Exception {
        // Records page 3 for notebook 1 before the failing load, so the check can tell whether
        // that record was overwritten.
        ActivityController<Activity> book = reader(1);
        ((ViewPager) book.get().findViewById(R.id.pager)).setCurrentItem(3);
        book.pause();
        // Clears earlier toasts so the await matches only the message from this load.
        ShadowToast.reset();
        // Notebook 9 is unknown to the server. Its pager never gets an adapter, and pausing it
        // must leave notebook 1's saved page at 3.
        ActivityController<Activity> missing = start(new Intent(book.get(), EducationContextActivity.class).putExtra("notebook_id", 9L));
        ServerRule.await(() -> "该手册不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(((ViewPager) missing.get().findViewById(R.id.pager)).getAdapter());
        missing.pause();
        assertEquals(3, ((ViewPager) reader(1).get().findViewById(R.id.pager)).getCurrentItem());
    }

    /** The address a web manual screen loaded. */
    private static String loaded(Activity web) {
        return shadowOf((WebView) web.findViewById(R.id.edu_web)).getLastLoadedUrl();
    }

    private static ActivityController<Activity> start(Intent intent) throws Exception {
        // The class is loaded by the intent's component name; the cast is unchecked, and setup
        // takes the screen through resume.
        return Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
    }

    /** The manual reader for a notebook, once its pages are shown. */
    private ActivityController<Activity> reader(long notebookId) throws Exception {
        ActivityController<Activity> c = start(new Intent().setClassName("com.lanrelor.wuhu2",
                EducationContextActivity.class.getName()).putExtra("notebook_id", notebookId));
        // The pager gets its adapter only once the pages are built from the response, so a
        // non-null adapter means loaded.
        ServerRule.await(() -> ((ViewPager) c.get().findViewById(R.id.pager)).getAdapter() != null);
        return c;
    }

    private EducationMainActivity main() throws Exception {
        EducationMainActivity main = Robolectric.buildActivity(EducationMainActivity.class).setup().get();
        // The base grid gets its adapter once its list has loaded; the personal grid is read
        // afterwards on the same screen.
        ServerRule.await(() -> ((GridView) main.findViewById(R.id.base_gridView)).getAdapter() != null);
        return main;
    }

    private static String cell(GridView grid, int position) {
        View v = grid.getAdapter().getView(position, null, grid);
        // The name and the tip are joined by one space, for example a manual name followed by its
        // read count.
        return ((TextView) v.findViewById(R.id.name)).getText() + " " + ((TextView) v.findViewById(R.id.tip)).getText();
    }

    private static Intent click(GridView grid, int position) {
        // The grid itself is passed as the clicked view and the position doubles as the id; the
        // intent is read from the activity that owns the grid.
        grid.performItemClick(grid, position, position);
        return shadowOf((Activity) grid.getContext()).getNextStartedActivity();
    }

    private static Fragment page(FragmentActivity activity, int position) {
        // FragmentPagerAdapter tags each page fragment as android:switcher: followed by the pager
        // id and the position, so a page is found by rebuilding that tag.
        return activity.getSupportFragmentManager().findFragmentByTag(
                "android:switcher:" + com.lanrelor.wuhu2.R.id.pager + ":" + position);
    }

    /** The ids of the articles of a reading centre page, once loaded. */
    private static String articles(FragmentActivity activity, int position) throws Exception {
        // Waits until the page fragment exists, has a view, and its list is visible, which marks
        // the articles as loaded.
        ServerRule.await(() -> page(activity, position) != null && page(activity, position).getView() != null
                && page(activity, position).getView().findViewById(com.lanrelor.wuhu2.R.id.list_view).getVisibility() == View.VISIBLE);
        ListView list = (ListView) page(activity, position).getView().findViewById(com.lanrelor.wuhu2.R.id.list_view);
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item != null) {
                // Null items are footer rows and are skipped. Ids are joined by single spaces, so
                // items 1 and 2 give "1 2".
                ids.append(ids.length() > 0 ? " " : "").append(((com.lanrelor.rubik.medicine.model.ListItemArticleModel) item).id);
            }
        }
        return ids.toString();
    }
}
