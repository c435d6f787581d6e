/*
 * Checks the hospital location screens reached through the home screen's home_item_6: a web page
 * for the hospital, and a lite-mode detail screen whose floor guide, faculty search and nearby
 * places fill a list fragment from the server. fromHome clicks the tile and returns the recorded
 * intent, which each test builds its screen from. rows waits until the fragment in list_container
 * has finished loading before reading a column of texts. Static flags on AppConfig and
 * HospitalWebDetailActivity are switched for single cases and restored in finally blocks, so later
 * tests see the defaults.
 */
package com.lanrelor.rubik.location;

import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.AppContext;
import com.lanrelor.wuhu2.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import zj.health.patient.ServerRule;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.ui.ItemListFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LocationTest {

    @Rule
    public ServerRule server = new ServerRule();

    /**
     * The application built by the runner is cast to AppContext and used here only for getString.
     */
    private final AppContext app = (AppContext) RuntimeEnvironment.getApplication();

    /**
     * Each call builds a new HomeActivity, so one test can ask for two independent intents.
     */
    private android.content.Intent fromHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.home_item_6).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts of the rows that the list in list_container shows, once its request answered. */
    private static List<String> rows(final HospitalDetailActivity activity, final int id) throws Exception {
        // Idling first runs any fragment transaction that a click committed, before the fragment
        // is looked up.
        ShadowLooper.idleMainLooper();
        // Waits until the fragment is an ItemListFragment that has stopped loading and created its
        // list. A click may replace the fragment, so it is looked up again after the wait rather
        // than kept.
        ServerRule.await(() -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentById(R.id.list_container);
            return f instanceof ItemListFragment && !((ItemListFragment) f).isLoading() && ((ItemListFragment) f).getListView() != null;
        });
        ListView list = ((ItemListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.list_container)).getListView();
        ListAdapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<String>();
        // Footer views sit at the end of the adapter and are excluded by count. For each remaining
        // row a view is built and the TextView with the given id is read, so id chooses the
        // column, such as name or distance.
        for (int i = 0; i < adapter.getCount() - list.getFooterViewsCount(); i++) {
            rows.add(((TextView) adapter.getView(i, null, list).findViewById(id)).getText().toString());
        }
        return rows;
    }

    @Test
    public void hospitalPageOpensFromHomeWithItsTitleAndAddress() {
        HospitalWebDetailActivity page = Robolectric.buildActivity(HospitalWebDetailActivity.class, fromHome()).setup().get();
        assertEquals(app.getString(R.string.hospital_name), text(page, R.id.header_title));
        WebView web = (WebView) page.findViewById(R.id.webview);
        // The web view is expected to load exactly AppConfig.hospitalDetailUrl.
        assertEquals(AppConfig.hospitalDetailUrl, shadowOf(web).getLastLoadedUrl());
        assertFalse(page.isFinishing());

        // With enabled off, the screen is expected to finish as soon as it is created; the flag is
        // restored in finally even if the assertion fails.
        HospitalWebDetailActivity.enabled = false;
        try {
            assertTrue(Robolectric.buildActivity(HospitalWebDetailActivity.class, fromHome()).setup().get().isFinishing());
        } finally {
            HospitalWebDetailActivity.enabled = true;
        }
    }

    @Test
    public void liteModeShowsTheDetailFloorGuideFacultySearchAndNearbyPlaces() throws Exception {
        // Lite mode only matters while the activity is created, so it is reset right after setup;
        // the rest of the test works on the screen already built in lite mode.
        AppConfig.isLiteMode = true;
        HospitalDetailActivity detail;
        try {
            detail = Robolectric.buildActivity(HospitalDetailActivity.class, fromHome()).setup().get();
        } finally {
            AppConfig.isLiteMode = false;
        }
        // The detail fields fill after the request answers, so the test waits for a non-empty name
        // before checking them.
        ServerRule.await(() -> text(detail, R.id.hospital_detail_name).length() > 0);
        assertEquals("芜湖市第二人民医院", text(detail, R.id.hospital_detail_name));
        assertEquals("芜湖市镜湖区九华中路259号", text(detail, R.id.hospital_detail_address));
        assertEquals("0553-3839000", text(detail, R.id.hospital_detail_phone));
        assertTrue(text(detail, R.id.hospital_detail_description).startsWith("芜湖市第二人民医院是"));
        ViewGroup floors = (ViewGroup) detail.findViewById(R.id.hospital_detail_floors);
        // One child view per floor; child 1 is the second of the three floors and is clicked next.
        assertEquals(3, floors.getChildCount());
        assertEquals("门诊楼二层", ((TextView) floors.getChildAt(1)).getText().toString());

        floors.getChildAt(1).performClick();
        // The floor's list starts with a heading row for the floor, followed by its faculties.
        assertEquals(Arrays.asList("门诊楼二层", "内科", "心血管内科", "儿科"), rows(detail, R.id.floor_faculty_name));

        ((TextView) detail.findViewById(R.id.search_edit)).setText("内科");
        detail.findViewById(R.id.search_button).performClick();
        // Results from more than one floor come back grouped, each group under its own floor
        // heading row.
        assertEquals(Arrays.asList("门诊楼二层", "内科", "心血管内科", "门诊楼三层", "消化内科"), rows(detail, R.id.floor_faculty_name));

        ((TextView) detail.findViewById(R.id.search_edit)).setText("牙科");
        detail.findViewById(R.id.search_button).performClick();
        // With no match the list has zero rows and its empty view shows the no-result tip from
        // resources.
        assertEquals(Arrays.asList(), rows(detail, R.id.floor_faculty_name));
        ItemListFragment empty = (ItemListFragment) detail.getSupportFragmentManager().findFragmentById(R.id.list_container);
        assertEquals(app.getString(R.string.tip_no_searh_result), ((TextView) empty.getView().findViewById(R.id.list_empty_view)).getText().toString());

        // The nearby-places button switches the list. Names and distances are read from the same
        // rows with two ids, so the two lists line up by index.
        detail.findViewById(R.id.hospital_detail_perihery).performClick();
        assertEquals(Arrays.asList("九华中路公交站", "鸠江饭店", "中国银行芜湖中山路支行"), rows(detail, R.id.perihery_name));
        assertEquals(Arrays.asList("292米", "528米", "1152米"), rows(detail, R.id.perihery_distance));
    }
}
