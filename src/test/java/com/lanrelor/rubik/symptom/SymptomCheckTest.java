/*
 * Robolectric tests for the symptom check flow. On the body map the user chooses sex, age and the
 * front or rear side, and a tap on a body part lists its symptoms; a part list is the other way to
 * choose. Questions are then paged one at a time, their answers lead to the possible disease list,
 * and a disease opens its detail. Every screen built through start, including those built by next,
 * is kept in a static list and torn down after each test. The public static helpers are shared
 * with other test classes. loaded waits until list_container holds an ItemListFragment that has
 * finished loading, and tap maps a point on the 319 by 580 body map into view coordinates.
 */
package com.lanrelor.rubik.symptom;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.RectF;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrelor.rubik.disease.activity.detail.DiseaseDetailActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import zj.health.patient.ServerRule;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.ui.ItemListFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SymptomCheckTest {

    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Static so that the static helpers, which other test classes also call, can record their
     * screens. Each controller from start stays here until closeAll.
     */
    private static final List<ActivityController<?>> started = new ArrayList<ActivityController<?>>();

    @After
    public void closeScreens() {
        closeAll();
    }

    /** Closes the screens started: the bus is one for the app, and resumed screens take its events. */
    public static void closeAll() {
        for (ActivityController<?> c : started) {
            // Pause, stop and destroy run in the reverse order of setup's resume, so each screen
            // stops taking events before it goes.
            c.pause().stop().destroy();
        }
        // Cleared so the next test does not tear down controllers that are already destroyed.
        started.clear();
    }

    @Test
    public void bodyMapPicksSexAgeAndSideAndATapOnAPartListsItsSymptoms() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(com.lanrelor.wuhu2.R.id.home_item_3).performClick();
        // next checks that the home click started the symptom screen and builds it from that
        // intent.
        SymptomCheckActivity a = next(home, SymptomCheckActivity.class);
        // The tips dialog shows when the screen first opens. A later test checks that it stays
        // away once the age has been kept.
        AlertDialog tips = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(tips.isShowing());
        assertEquals(a.getString(R.string.symptom_tips), shadowOf(tips).getMessage().toString());
        tips.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The defaults before any choice are male and 30.
        assertEquals("男", text(a, R.id.gender));
        assertEquals("30岁", text(a, R.id.symptom_age));

        // Tapping the panel switches the sex to female and leaves symptom_sex unselected.
        a.findViewById(R.id.sex_panel).performClick();
        assertEquals("女", text(a, R.id.gender));
        assertFalse(a.findViewById(R.id.symptom_sex).isSelected());
        a.findViewById(R.id.symptom_age).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView ages = (ListView) popup.getContentView().findViewById(R.id.list_view);
        // Position 24 shows 40岁 here, and position 29 shows 45岁 in the next test. Both fit age =
        // position + 16.
        ages.performItemClick(null, 24, 24);
        assertEquals("40岁", text(a, R.id.symptom_age));

        // A tap near the corner of the map hits no part, so the body photo fragment stays in
        // list_container.
        tap(a, R.id.symptom_photo_front, 15, 15);
        assertTrue(content(a) instanceof BodyPhotoFragment);
        // A tap on a part replaces the photo with the symptom list, which is read once loaded.
        tap(a, R.id.symptom_photo_front, 160, 260);
        assertEquals(Arrays.asList("腹痛", "痛经"), rows(loaded(a)));

        // Back pops the list, and idling lets the body photo return before the flip button is
        // pressed.
        a.onBackPressed();
        ShadowLooper.idleMainLooper();
        // Flipping hides the front photo and shows the rear photo, so the taps that follow go to
        // the rear map.
        a.findViewById(R.id.symptom_body_flip).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.symptom_photo_front).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.symptom_photo_rear).getVisibility());
        tap(a, R.id.symptom_photo_rear, 160, 240);
        assertEquals(Arrays.asList("腰痛"), rows(loaded(a)));
    }

    @Test
    public void tipsShowOnFirstUseOnlyAndTheChoicesOutlastTheScreen() throws Exception {
        // This controller is built directly, not through start, so the test tears it down itself.
        ActivityController<SymptomCheckActivity> c = Robolectric.buildActivity(SymptomCheckActivity.class).setup();
        c.get().findViewById(R.id.symptom_age).performClick();
        ListView ages = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.list_view);
        // Position 29 is age 45.
        ages.performItemClick(null, 29, 29);
        c.pause().stop().destroy();
        // Clears the recorded dialogs, so the null check in the loop sees only what the new
        // screens show.
        ShadowAlertDialog.reset();

        // Two rounds show the age survives a screen on which nothing was picked, and not only the
        // screen right after the pick.
        for (int i = 0; i < 2; i++) {
            // Leaving the screen without picking an age keeps the one picked before.
            c = Robolectric.buildActivity(SymptomCheckActivity.class).setup();
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
            assertEquals("45岁", text(c.get(), R.id.symptom_age));
            c.pause().stop().destroy();
        }
        // The age is stored as the string "45".
        assertEquals("45", SharedPresUtils.getAge(RuntimeEnvironment.getApplication()));
        // Built through start, so closeAll tears it down after the test.
        c = start(SymptomCheckActivity.class, null);
        // The info button reopens the same tips on request.
        c.get().findViewById(R.id.info).performClick();
        assertEquals(c.get().getString(R.string.symptom_tips),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The age reaches the server: joint pain is listed from 40 on.
        tap(c.get(), R.id.symptom_photo_front, 70, 250);
        assertEquals(Arrays.asList("关节痛"), rows(loaded(c.get())));
    }

    @Test
    public void bodyPartListIsTheOtherWayToPickAPart() throws Exception {
        SymptomCheckActivity a = start(SymptomCheckActivity.class, null).get();
        // The list tab replaces the body map with the list of parts.
        a.findViewById(R.id.symptom_tab_list).performClick();
        ShadowLooper.idleMainLooper();
        ItemListFragment parts = loaded(a);
        assertEquals(Arrays.asList("头部", "颈部", "胸部", "腹部", "上肢", "下肢", "背部", "腰部", "臀部"), rows(parts));
        // Choosing a part from the list leads to a PossibleSymptomFragment, as a tap on the map
        // does.
        click(parts, 1);
        ShadowLooper.idleMainLooper();
        ItemListFragment symptoms = loaded(a);
        assertTrue(symptoms instanceof PossibleSymptomFragment);
        assertEquals(Arrays.asList("咽喉痛", "咳嗽"), rows(symptoms));
    }

    @Test
    public void answersLeadToThePossibleDiseasesAndTheirDetail() throws Exception {
        SymptomCheckActivity a = start(SymptomCheckActivity.class, null).get();
        a.findViewById(R.id.symptom_tab_list).performClick();
        ShadowLooper.idleMainLooper();
        // Taps the first part, then the first symptom, which starts the question screen.
        click(loaded(a), 0);
        ShadowLooper.idleMainLooper();
        click(loaded(a), 0);
        QuestionListActivity q = next(a, QuestionListActivity.class);
        assertEquals("头痛", text(q, com.lanrelor.resource.R.id.header_title));
        // page returns null until the pager's adapter has questions, so this waits for them to
        // arrive.
        ServerRule.await(() -> page(q) != null);
        // Questions come sorted: the fever question has the lower order.
        assertEquals("第1题 / 共2题", text(page(q), R.id.symptom_question_number));
        assertEquals("是否伴有发热？", text(page(q), R.id.symptom_question_name));
        // A tapped option's check box reads as not enabled. The last test shows a second tap makes
        // it enabled again, so the enabled state is what marks the choice.
        assertFalse(option(q, 1).isEnabled());
        q.findViewById(R.id.symptom_question_next).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("头痛持续了多久？", text(page(q), R.id.symptom_question_name));
        // Only the tap matters here; the returned check box is not used.
        option(q, 1);
        // Next on the last question starts the possible disease list.
        q.findViewById(R.id.symptom_question_next).performClick();

        PossibleDiseaseListActivity p = next(q, PossibleDiseaseListActivity.class);
        // Ids travel as a bracketed, comma-separated string with no spaces.
        assertEquals("[101]", p.getIntent().getStringExtra("symptom_id_list"));
        assertEquals("[1004,1002]", p.getIntent().getStringExtra("question_option_id_list"));
        ItemListFragment diseases = loaded(p);
        // With these answers the order is 偏头痛 then 感冒. The last test, with a different answer,
        // gets the reverse order.
        assertEquals(Arrays.asList("偏头痛", "感冒"), rows(diseases));
        // The server's only page is the last: no "loading more" footer stays.
        assertEquals(0, diseases.getHeaderFooterAdapter().getFootersCount());

        click(diseases, 0);
        // Tapping a disease opens its detail, with the disease name as the header title.
        DiseaseDetailActivity d = next(p, DiseaseDetailActivity.class);
        assertEquals("偏头痛", text(d, com.lanrelor.resource.R.id.header_title));
        List<String> detail = rows(loaded(d));
        // The detail rows alternate between a heading and its text. 18 rows make 9 pairs, and rows
        // 16 and 17 are the last pair.
        assertEquals(18, detail.size());
        assertEquals(Arrays.asList("简介", "反复发作的一侧或两侧头痛。", "就诊科室", "神经内科", "病因"), detail.subList(0, 5));
        assertEquals(Arrays.asList("治疗", "发作期止痛，必要时预防用药。"), detail.subList(16, 18));
    }

    @Test
    public void anOptionTappedAgainIsUncheckedAndNotSent() throws Exception {
        // The question screen is opened directly with only class_id, put as a long, and
        // class_name.
        Intent i = new Intent().putExtra("class_id", 101L).putExtra("class_name", "头痛");
        QuestionListActivity q = start(QuestionListActivity.class, i).get();
        ServerRule.await(() -> page(q) != null);
        View no = option(q, 1);
        assertFalse(no.isEnabled());
        option(q, 1);
        assertTrue(no.isEnabled());
        option(q, 0);
        // The first Next leaves question 1 with only option 0 chosen. The second Next passes
        // question 2 unanswered.
        q.findViewById(R.id.symptom_question_next).performClick();
        q.findViewById(R.id.symptom_question_next).performClick();
        PossibleDiseaseListActivity p = next(q, PossibleDiseaseListActivity.class);
        // The unchecked option is left out, so only one id is sent.
        assertEquals("[1003]", p.getIntent().getStringExtra("question_option_id_list"));
        assertEquals(Arrays.asList("感冒", "偏头痛"), rows(loaded(p)));
        // The disease list is the last controller that next added to started. Recreating it must
        // load the same order again.
        PossibleDiseaseListActivity rotated = (PossibleDiseaseListActivity) started.get(started.size() - 1).recreate().get();
        assertEquals(Arrays.asList("感冒", "偏头痛"), rows(loaded(rotated)));
    }

    // --- helpers, also used by the disease tests

    public static <T extends Activity> ActivityController<T> start(Class<T> cls, Intent intent) {
        // Runs setup and records the controller, so closeAll tears it down after the test.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        started.add(c);
        return c;
    }

    /** The screen the activity started last, which must be cls. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        // Takes the last started intent and checks its class before building, so a wrong screen
        // fails here and not at a cast.
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return start(cls, i).get();
    }

    public static String text(Activity a, int id) {
        // Searches the whole window from the decor view, so ids inside fragments and the header
        // are found too.
        return text(a.getWindow().getDecorView(), id);
    }

    public static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    public static Fragment content(FragmentActivity a) {
        // list_container holds whichever fragment is current, whether the body photo or a list.
        return a.getSupportFragmentManager().findFragmentById(R.id.list_container);
    }

    /** The list in list_container once its request has been answered. */
    public static ItemListFragment loaded(final FragmentActivity a) throws Exception {
        // Keeps waiting while list_container holds another fragment, such as the body photo, or a
        // list whose request is still loading.
        ServerRule.await(() -> content(a) instanceof ItemListFragment && !((ItemListFragment) content(a)).isLoading());
        return (ItemListFragment) content(a);
    }

    /** The texts of the rows as they are drawn. */
    public static List<String> rows(ItemListFragment f) {
        // The wrapped adapter leaves out header and footer rows.
        BaseAdapter adapter = f.getHeaderFooterAdapter().getWrappedAdapter();
        List<String> texts = new ArrayList<String>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each row view must itself be a TextView. A null convertView builds the row fresh,
            // whatever is on screen.
            texts.add(((TextView) adapter.getView(i, null, f.getListView())).getText().toString());
        }
        return texts;
    }

    public static void click(ItemListFragment f, int position) {
        ListView list = f.getListView();
        // Passes the position as both the position and the id of the click.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** Taps the body photo at a point of the 319 by 580 map. */
    private static void tap(Activity a, int photoId, float mapX, float mapY) {
        ShadowLooper.idleMainLooper();
        ImageView photo = (ImageView) a.findViewById(photoId);
        // Mapping the drawable's intrinsic bounds through the image matrix gives the rectangle the
        // picture is drawn in, after scaling and offset. For example, with the picture drawn 638
        // by 1160 from the origin, the map point (160, 260) becomes x = 638 * 160 / 319 = 320 and
        // y = 1160 * 260 / 580 = 520.
        RectF r = new RectF(0, 0, photo.getDrawable().getIntrinsicWidth(), photo.getDrawable().getIntrinsicHeight());
        photo.getImageMatrix().mapRect(r);
        float x = r.left + r.width() * mapX / 319;
        float y = r.top + r.height() * mapY / 580;
        // Both events share one down time, and the up event follows 50 ms later, like a short tap.
        long t = SystemClock.uptimeMillis();
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Advances 500 ms of looper time so that work posted with a delay by the tap runs before
        // the caller asserts.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    /** The page of the question shown, once there is one. */
    private static View page(QuestionListActivity q) {
        ViewPager pager = (ViewPager) q.findViewById(R.id.pager);
        if (pager.getAdapter().getCount() == 0) {
            return null;
        }
        // Asks the pager's adapter for the fragment at the current item and returns that
        // fragment's view.
        return ((Fragment) ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem())).getView();
    }

    /** Taps an option of the question shown; returns its check box. */
    private static View option(QuestionListActivity q, int position) {
        ListView options = (ListView) page(q).findViewById(R.id.list_view);
        // getChildAt indexes the rows laid out on screen, so position matches the child index only
        // while the list shows its first row.
        View row = options.getChildAt(position);
        options.performItemClick(row, position, position);
        return row.findViewById(R.id.list_item_check);
    }
}
