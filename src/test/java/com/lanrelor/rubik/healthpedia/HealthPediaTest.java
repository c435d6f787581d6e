/*
 * Drives the health encyclopedia screens under Robolectric with the ServerRule rule active,
 * checking which rows each list draws and which screen each click starts. Every test reaches a
 * screen through open. open keeps a stack of controllers and pauses the top one before building
 * the next. The intent that a click records is read back with next and passed to open to go down
 * one level. Lists filled by a request are read through loaded, which waits for the list to become
 * visible, while fixed menus are read at once with rows.
 */
package com.lanrelor.rubik.healthpedia;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import zj.health.patient.ServerRule;
import zj.health.patient.activitys.HomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HealthPediaTest {

    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Controllers built by open during one test, oldest first; the last entry is the screen in
     * front. JUnit makes a new test instance per test, so the list starts empty each time.
     */
    private final List<ActivityController<?>> open = new ArrayList<ActivityController<?>>();

    @Test
    public void hubListsItsSectionsAndEachRowOpensItsSection() {
        // Clicking home_item_8 only records a start intent on the home activity; the hub itself is
        // built from that intent by open.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(com.lanrelor.wuhu2.R.id.home_item_8).performClick();
        Activity hub = open(shadowOf(home).getNextStartedActivity());
        ListView list = (ListView) hub.findViewById(R.id.list_view);
        // The hub menu is fixed, so rows reads it at once without waiting on the server.
        assertEquals(Arrays.asList("按部位查疾病", "按科室查疾病", "检验项目", "药品查询"), rows(list));
        // next removes the intent that this click recorded, so each assertion sees only the target
        // of the click just before it.
        click(list, 2);
        assertEquals("com.lanrelor.rubik.healthpedia.assay.AssayCategoryActivity", next(hub).getComponent().getClassName());
        click(list, 3);
        assertEquals("com.lanrelor.rubik.medicine.MedicineMainListActivity", next(hub).getComponent().getClassName());
    }

    @Test
    public void hubOpensTheDiseaseListsByBodyDepartmentAndSearch() {
        // Built straight from an intent naming the hub class, without going through the home
        // screen.
        Activity hub = open(new Intent().setClassName("com.lanrelor.wuhu2", HealthCategoryActivity.class.getName()));
        ListView list = (ListView) hub.findViewById(R.id.list_view);
        click(list, 0);
        assertEquals("com.lanrelor.rubik.disease.activity.bybody.DiseaseBodyActivity", next(hub).getComponent().getClassName());
        click(list, 1);
        assertEquals("com.lanrelor.rubik.disease.activity.bydepart.DiseaseDepartActivity", next(hub).getComponent().getClassName());
        // With the search box still empty, the button shows a tip instead of starting a screen.
        // The looper is idled so the toast is posted before it is read, and assertNull proves that
        // no intent was queued.
        hub.findViewById(R.id.search_button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(hub.getString(R.string.health_search_tip), ShadowToast.getTextOfLatestToast());
        assertNull(next(hub));
        ((EditText) hub.findViewById(R.id.search_edit)).setText("感冒");
        hub.findViewById(R.id.search_button).performClick();
        Intent search = next(hub);
        // Once a keyword is typed, the search intent carries it in the keyword extra.
        assertEquals("com.lanrelor.rubik.disease.activity.search.DiseaseSearchActivity", search.getComponent().getClassName());
        assertEquals("感冒", search.getStringExtra("keyword"));
    }

    @Test
    public void labTestsThreeLevelsDetailAndSearchAgainInPlace() throws Exception {
        Activity category = open(new Intent().setClassName("com.lanrelor.wuhu2", "com.lanrelor.rubik.healthpedia.assay.AssayCategoryActivity"));
        assertEquals(Arrays.asList("血液检查", "尿液检查"), loaded(category));
        // clickRow returns the intent started by the row, and open turns it into the next level.
        // Category, second level, third level and detail are stacked in open, each pausing its
        // parent.
        Activity second = open(clickRow(category, 0));
        assertEquals("血液检查", title(second));
        assertEquals(Arrays.asList("血常规", "血生化"), loaded(second));
        Activity third = open(clickRow(second, 0));
        assertEquals(Arrays.asList("白细胞计数", "红细胞计数"), loaded(third));
        Activity detail = open(clickRow(third, 1));
        assertEquals("红细胞计数", title(detail));
        // The detail list draws heading and body as separate rows, so the four strings are two
        // heading/body pairs.
        assertEquals(Arrays.asList("检查目的", "了解有无贫血或红细胞增多。", "正常值", "男(4.0~5.5)×10^12/L，女(3.5~5.0)×10^12/L"), loaded(detail));

        ((EditText) category.findViewById(R.id.search_edit)).setText("细胞");
        // A search started from the category screen opens a separate results screen; its results
        // are read from that new activity.
        category.findViewById(R.id.search_button).performClick();
        Activity search = open(next(category));
        assertEquals(Arrays.asList("白细胞计数", "红细胞计数"), loaded(search));
        // Builds a second copy of the results screen from the same intent and recreates it, as on
        // rotation; the same two rows must appear again after the recreation.
        Activity rotated = Robolectric.buildActivity(search.getClass(), search.getIntent()).setup().recreate().get();
        assertEquals(Arrays.asList("白细胞计数", "红细胞计数"), loaded(rotated));
        ((EditText) search.findViewById(R.id.search_edit)).setText("血糖");
        // A new search on the results screen refills its own list instead of starting another
        // screen, so await polls that same list until it holds only the new single row.
        search.findViewById(R.id.search_button).performClick();
        ServerRule.await(() -> rows(list(search)).equals(Arrays.asList("血糖")));
        // The found row's intent carries the item id in the class_id extra; 0 is only the default
        // returned when the extra is absent.
        assertEquals(121L, clickRow(search, 0).getLongExtra("class_id", 0));
    }

    @Test
    public void anUnknownLabTestShowsTheServersMessageAndNoRows() throws Exception {
        Intent it = new Intent().setClassName("com.lanrelor.wuhu2", "com.lanrelor.rubik.healthpedia.assay.AssayDetailActivity");
        // The id is one the server's data does not contain; the test waits for the server's
        // message to appear as a toast.
        Activity detail = open(it.putExtra("class_id", 999L).putExtra("class_name", "?"));
        ServerRule.await(() -> "该检验项目不存在".equals(ShadowToast.getTextOfLatestToast()));
        // After the failed request the empty view is shown and the loading spinner is gone, so the
        // screen does not keep spinning.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.list_empty_view).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.pb_loading).getVisibility());
    }

    @Test
    public void medicinesByCommonClassFirstAidSearchAndNotes() throws Exception {
        Activity main = open(new Intent().setClassName("com.lanrelor.wuhu2", "com.lanrelor.rubik.medicine.MedicineMainListActivity"));
        ListView menu = (ListView) main.findViewById(R.id.list_view);
        assertEquals(Arrays.asList("常用药品", "按分类查药品", "用药须知", "急救用药"), rows(menu));

        // Each of the four menu rows opens one screen; next(main) is read after every click, so
        // each intent is matched to its row.
        click(menu, 0);
        Activity top = open(next(main));
        assertEquals(Arrays.asList("感冒发烧", "肠胃不适"), loaded(top));
        Activity cold = open(clickRow(top, 0));
        assertEquals("感冒发烧", title(cold));
        assertEquals(Arrays.asList("对乙酰氨基酚片", "复方氨酚烷胺胶囊"), loaded(cold));
        // A medicine row in a class list starts no screen, so clickRow returns null.
        assertNull(clickRow(cold, 0));

        click(menu, 1);
        Activity classes = open(next(main));
        assertEquals(Arrays.asList("感冒发烧", "肠胃不适", "抗感染药", "心血管药"), loaded(classes));
        // Position 3 is the fourth class; its screen is opened and its loaded rows read in one
        // step.
        assertEquals(Arrays.asList("硝酸甘油片", "阿司匹林肠溶片"), loaded(open(clickRow(classes, 3))));

        click(menu, 2);
        Activity notes = open(next(main));
        assertEquals("用药须知", title(notes));
        // Each note row draws title, summary and read count in separate views, and text joins them
        // with single spaces.
        assertEquals(Arrays.asList("抗生素不是消炎药 抗生素只对细菌感染有效，请遵医嘱使用。 阅读 203",
                "服药时间有讲究 饭前、饭后、睡前服用的药物各有不同。 阅读 97"), loaded(notes));

        click(menu, 3);
        assertEquals(Arrays.asList("对乙酰氨基酚片", "硝酸甘油片", "阿司匹林肠溶片"), loaded(open(next(main))));

        // Clicking the search box on the main menu opens a separate search screen rather than
        // searching in place.
        main.findViewById(R.id.search_edit).performClick();
        Activity search = open(next(main));
        // Before any keyword is entered, the search screen lists six medicines.
        assertEquals(6, loaded(search).size());
        ((EditText) search.findViewById(R.id.search_edit)).setText("阿");
        search.findViewById(R.id.search_button).performClick();
        ServerRule.await(() -> rows(list(search)).equals(Arrays.asList("阿莫西林胶囊", "阿司匹林肠溶片")));
    }

    /** Starts the activity of the intent as the phone does, pausing the one shown before. */
    private Activity open(Intent intent) {
        // Pausing the screen in front before building the next mirrors the lifecycle order on a
        // device, where the old screen is paused first.
        if (!open.isEmpty()) {
            open.get(open.size() - 1).pause();
        }
        ActivityController<? extends Activity> c;
        try {
            // The class is loaded by the name in the intent's component, so screens in other
            // packages are built without compile-time references; an unknown name fails the test.
            // The cast is unchecked.
            c = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        open.add(c);
        // setup runs create, start, post-create, resume and visible, so the returned activity has
        // its views inflated and any first request already sent.
        return c.setup().get();
    }

    private static Intent next(Activity activity) {
        // getNextStartedActivity removes the intent from the shadow's queue, so successive calls
        // return successive starts and null once none are left.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.header_title)).getText().toString();
    }

    private static ListView list(Activity activity) {
        return (ListView) activity.findViewById(R.id.list_view);
    }

    /** The rows of the screen's list once its request has answered. */
    private static List<String> loaded(Activity activity) throws Exception {
        // The list's visibility is the signal that the request has answered; await polls until it
        // is true, and only then are the rows read.
        ServerRule.await(() -> list(activity).getVisibility() == View.VISIBLE);
        return rows(list(activity));
    }

    private static Intent clickRow(Activity activity, int position) {
        click(list(activity), position);
        return next(activity);
    }

    private static void click(ListView list, int position) {
        // The list is not laid out in the test, so the row view is built from the adapter for the
        // click; position also serves as the row id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** The texts of each row as drawn, the footer left out. */
    private static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<String>();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // A row counts as the footer when its adapter item is null, so any real row with a
            // null item would be dropped as well.
            if (adapter.getItem(i) != null) {
                rows.add(text(adapter.getView(i, null, list)).trim());
            }
        }
        return rows;
    }

    private static String text(View view) {
        // A TextView returns its text. A ViewGroup returns its children's texts, each followed by
        // a space, with the whole string trimmed. Any other view returns an empty string. For
        // example, a row holding text views "A" and "B" yields "A B".
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder s = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            s.append(text(((ViewGroup) view).getChildAt(i))).append(' ');
        }
        return s.toString().trim();
    }
}
