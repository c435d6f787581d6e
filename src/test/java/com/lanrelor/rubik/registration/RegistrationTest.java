/*
 * Drives the booking flows against ServerRule's "registration" and "user" data: the notice
 * screen's login and profile gates, department and doctor lists with local search, the doctor's
 * schedule, the booking form and its detail page, queue numbers taken with an SMS code, booking
 * history with cancellation, and booking for a bound treatment card. Login state, profile values
 * and RegisterNoteActivity.isBoundTreatecard are static or stored settings shared across tests, so
 * @Before and @After reset them. The helpers at the end open screens the way their callers do and
 * read text out of freshly inflated list rows.
 */
package com.lanrelor.rubik.registration;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.AppContext;
import com.lanrelor.rubik.registration.model.ListItemRegisterDoctorSchedule;
import com.lanrelor.rubik.registration.model.SequenceNumModel;
import com.yaming.widget.LinearListView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import zj.health.patient.ServerRule;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.model.TreateCardModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    private static final String PHONE = "13800000000";

    @Rule
    public ServerRule server = new ServerRule();

    private final AppContext app = (AppContext) RuntimeEnvironment.getApplication();

    /**
     * Starts every test logged out, with no real name, ID card, address or sex stored, and with
     * the user name set to the test phone, so the form fills that phone in.
     */
    @Before
    public void loggedOut() {
        AppContext.isLogin = false;
        AppContext.session = null;
        AppConfig c = AppConfig.getInstance(app);
        for (String key : new String[]{"real_name", "id_card", "addresss", "user_sex"}) {
            c.setValue(key, null);
        }
        c.setUserName(PHONE);
    }

    /**
     * Routes the schedule back to the plain booking form for the next test; only the bound-card
     * test turns this on.
     */
    @After
    public void plainForm() {
        RegisterNoteActivity.isBoundTreatecard = false;
    }

    @Test
    public void noticeOpensAndClosesAndSubmitAsksForLoginThenProfileThenOpensDepartments() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(com.lanrelor.wuhu2.R.id.home_item_1).performClick();
        RegisterNoteActivity note = Robolectric.buildActivity(RegisterNoteActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("预约须知", text(note, R.id.header_title));
        View more = note.findViewById(R.id.register_note_more);
        assertEquals(View.GONE, more.getVisibility());
        note.findViewById(R.id.register_note_open).performClick();
        assertEquals(View.VISIBLE, more.getVisibility());
        assertEquals(R.drawable.btn_register_note_close_selector, shadowOf(((android.widget.ImageView) note.findViewById(R.id.register_note_open)).getDrawable()).getCreatedFromResId());
        note.findViewById(R.id.register_note_open).performClick();
        assertEquals(View.GONE, more.getVisibility());

        // Each submit click starts one activity only, checked by the assertNull that follows:
        // login when logged out, the profile form when the real name and ID card are missing, and
        // the department list once both are present.
        note.findViewById(R.id.register_note_submit_1).performClick();
        Intent next = shadowOf(note).getNextStartedActivity();
        assertEquals("com.lanrelor.rubik.user.LoginActivity", next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("from", 0));
        assertNull(shadowOf(note).getNextStartedActivity());

        // The "from" extra of 1 on both the login and profile intents tells those screens the
        // request came from booking.
        AppContext.isLogin = true;
        note.findViewById(R.id.register_note_submit_1).performClick();
        next = shadowOf(note).getNextStartedActivity();
        assertEquals("com.lanrelor.rubik.user.UpdateUserInfoActivity", next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("from", 0));
        assertNull(shadowOf(note).getNextStartedActivity());

        profile();
        note.findViewById(R.id.register_note_submit_1).performClick();
        assertEquals(RegisterDepartListActivity.class.getName(), shadowOf(note).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void departmentsFilterLocallyAndOpenTheDepartmentsDoctorsWithTheirSearch() throws Exception {
        RegisterDepartListActivity departs = Robolectric.buildActivity(RegisterDepartListActivity.class,
                new Intent(app, RegisterDepartListActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        ListView list = departs.findViewById(R.id.list_view);
        // The server's four departments load asynchronously, so the test waits for all of them
        // before filtering.
        ServerRule.await(() -> list.getAdapter().getCount() == 4);
        assertEquals("心血管内科", row(list, 0, R.id.list_item_single_key_text));
        // Search filters the loaded list with no new request: a substring found in two of the four
        // names leaves two rows, an unknown one leaves none and shows the empty view, and an empty
        // query brings all four back.
        search(departs, "内科");
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("消化内科", row(list, 1, R.id.list_item_single_key_text));
        search(departs, "眼科");
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, departs.findViewById(R.id.list_empty_view).getVisibility());
        search(departs, "");
        assertEquals(4, list.getAdapter().getCount());
        search(departs, "心血管");
        // Position 0 of the filtered list is the matching department, so the dept_code passed on
        // comes from the filtered rows and not the full list.
        list.performItemClick(null, 0, 0);
        Intent next = shadowOf(departs).getNextStartedActivity();
        assertEquals("101", next.getStringExtra("dept_code"));

        RegisterDoctorListActivity doctors = Robolectric.buildActivity(RegisterDoctorListActivity.class, next).setup().get();
        ListView doctorList = doctors.findViewById(R.id.list_view);
        ServerRule.await(() -> doctorList.getAdapter() != null);
        assertEquals("心血管内科", text(doctors, R.id.header_title));
        assertEquals(2, doctorList.getAdapter().getCount());
        assertEquals("副主任医师", row(doctorList, 1, R.id.doctor_position));
        search(doctors, "李");
        assertEquals(1, doctorList.getAdapter().getCount());
        search(doctors, "张");
        assertEquals(View.VISIBLE, doctors.findViewById(R.id.emptyview).getVisibility());
        search(doctors, "");
        assertEquals(2, doctorList.getAdapter().getCount());
        // The doctor's intent carries the department code and name from the departments screen
        // along with the doctor's own id and position.
        search(doctors, "王建国");
        doctorList.performItemClick(null, 0, 0);
        next = shadowOf(doctors).getNextStartedActivity();
        assertEquals(RegisterDoctorScheduleActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("D1001", next.getStringExtra("doctorId"));
        assertEquals("101", next.getStringExtra("deptCode"));
        assertEquals("心血管内科", next.getStringExtra("deptName"));
        assertEquals("主任医师", next.getStringExtra("doctorPosition"));
    }

    @Test
    public void scheduleShowsDateTimeRemainingNumbersAndFeeAndDisablesAFullRow() throws Exception {
        RegisterDoctorScheduleActivity schedule = openSchedule();
        assertEquals("医生排班(王建国)", text(schedule, R.id.header_title));
        ListView list = schedule.findViewById(R.id.list_view);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("2030-05-06", row(list, 0, R.id.schedule_date));
        assertEquals("星期一 上午", row(list, 0, R.id.schedule_week));
        assertEquals("可预约", row(list, 0, R.id.status));
        // Row 0 has three numbers left and a 20 yuan fee; row 1 has none left, reads as full, and
        // its adapter reports it disabled so it cannot be picked.
        assertEquals("剩余3个", row(list, 0, R.id.source));
        assertEquals("20元", row(list, 0, R.id.fee));
        assertTrue(list.getAdapter().isEnabled(0));
        assertEquals("已满", row(list, 1, R.id.status));
        assertEquals("剩余0个", row(list, 1, R.id.source));
        assertFalse(list.getAdapter().isEnabled(1));

        list.performItemClick(null, 0, 0);
        Intent next = shadowOf(schedule).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("王建国", next.getStringExtra("doctorName"));
    }

    @Test
    public void bookingSendsThePatientAndTheChosenNumberAndTheDetailShowsTheBooking() throws Exception {
        login();
        RegisterActivity form = openForm();
        assertEquals("张三", edit(form, R.id.register_submit_name).getText().toString());
        assertEquals(PHONE, edit(form, R.id.register_submit_phone).getText().toString());
        // The form fills name and phone from the stored profile and the login user name, and shows
        // the fee as a decimal, 20 becoming "20.0元".
        assertEquals("20.0元", text(form, R.id.register_submit_doctor_price));
        assertTrue(((android.widget.CheckBox) form.findViewById(R.id.check_femal)).isChecked());
        assertFalse(((android.widget.CheckBox) form.findViewById(R.id.check_male)).isChecked());
        // The admit field shows the number and its time; the first pair, number 1 at 08:00, is
        // pre-selected, and choosing popup position 1 gives number 2 at 08:30.
        assertEquals("1  08:00", text(form, R.id.register_submit_doctor_admit_date));
        form.findViewById(R.id.register_submit_doctor_admit_date).performClick();
        ListView times = (ListView) shadowOf(app).getLatestPopupWindow().getContentView();
        assertEquals(3, times.getAdapter().getCount());
        times.performItemClick(null, 1, 1);
        assertEquals("2  08:30", text(form, R.id.register_submit_doctor_admit_date));
        edit(form, R.id.register_submit_treat_card).setText("A1001");
        form.findViewById(R.id.submit).performClick();
        ServerRule.await(() -> shadowOf(form).peekNextStartedActivity() != null);
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(1, next.getIntExtra("type", 0));
        // Index 1 is the new booking since the server data already holds one at index 0; its id is
        // the one passed to the detail page and its source is the chosen number 2.
        JSONObject booking = bookings().getJSONObject(1);
        assertEquals(next.getIntExtra("id", 0), booking.getInt("id"));
        assertEquals(PHONE, booking.getString("user"));
        assertEquals("2", booking.getString("source"));
        assertEquals("A1001", booking.getString("card_no"));

        UserRegisterDetailActivity detail = Robolectric.buildActivity(UserRegisterDetailActivity.class, next).setup().get();
        LinearListView rows = detail.findViewById(R.id.list_view);
        // The detail page builds its ten rows after its own request, so the test waits for all of
        // them before reading values by index.
        ServerRule.await(() -> rows.getChildCount() == 10);
        assertEquals("心血管内科", value(rows, 0));
        assertEquals("2030-05-06 星期一", value(rows, 2));
        assertEquals("08:30~09:00 上午", value(rows, 3));
        assertEquals("A1001", value(rows, 5));
        assertEquals("已预约", value(rows, 8));
        assertEquals("2", value(rows, 9));
        assertEquals("返回首页", text(detail, R.id.submit));
        // The button on a fresh booking leads to the home screen and finishes the detail page.
        detail.findViewById(R.id.submit).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void bookingChecksTheIdCardBeforeThePhoneAndShowsTheServersRefusalOfATakenNumber() throws Exception {
        login();
        RegisterActivity form = openForm();
        // The two ID numbers differ only in the last digit and only the first is refused, so the
        // final digit is checked; with a bad ID and a bad phone both present, the ID toast comes
        // first.
        edit(form, R.id.register_submit_idcard).setText("110101199003074515");
        edit(form, R.id.register_submit_phone).setText("12345");
        form.findViewById(R.id.submit).performClick();
        assertToast(app.getString(R.string.valid_idcard));
        edit(form, R.id.register_submit_idcard).setText("110101199003074514");
        form.findViewById(R.id.submit).performClick();
        assertToast(app.getString(R.string.valid_phone));
        edit(form, R.id.register_submit_phone).setText(PHONE);
        // Clearing the phone disables submit, so the button follows the required fields as they
        // change.
        edit(form, R.id.register_submit_phone).setText("");
        assertFalse(form.findViewById(R.id.submit).isEnabled());
        edit(form, R.id.register_submit_phone).setText(PHONE);
        assertEquals(1, bookings().length());

        // Another user's active booking takes number 1 of plan P1, the number the form
        // pre-selects, so the server refuses the submit.
        bookings().put(new JSONObject().put("id", 7).put("user", "13900000000").put("plan_id", "P1")
                .put("source", "1").put("is_reservation", "1"));
        form.findViewById(R.id.submit).performClick();
        ServerRule.await(() -> "该号已被预约，请重新选择".equals(ShadowToast.getTextOfLatestToast()));
        // The refused submit adds no booking and starts no activity.
        assertEquals(2, bookings().length());
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void aScheduleWithoutTimePairsOpensNoTimePicker() throws Exception {
        RegisterDoctorScheduleActivity schedule = openSchedule();
        ((ListView) schedule.findViewById(R.id.list_view)).performItemClick(null, 0, 0);
        Intent intent = shadowOf(schedule).getNextStartedActivity();
        ((ListItemRegisterDoctorSchedule) intent.getParcelableExtra("schedule")).timePairs.clear();
        RegisterActivity form = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        form.findViewById(R.id.register_submit_doctor_admit_date).performClick();
        assertNull(shadowOf(app).getLatestPopupWindow());
    }

    @Test
    public void queueNumberIsTakenWithTheSmsCodeAndTheSummaryLeadsBackHome() throws Exception {
        login();
        AppConfig.getInstance(app).setValue("addresss", "芜湖市镜湖区");
        RegisterNoteActivity note = Robolectric.buildActivity(RegisterNoteActivity.class).setup().get();
        note.findViewById(R.id.register_note_submit_2).performClick();
        SequenceNumListActivity queues = Robolectric.buildActivity(SequenceNumListActivity.class,
                shadowOf(note).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        ListView list = ((com.handmark.pulltorefresh.library.PullToRefreshListView)
                queues.findViewById(R.id.pull_refresh_list)).getRefreshableView();
        // The list has header and footer views of its own, so data has arrived only once the
        // adapter counts more rows than those.
        ServerRule.await(() -> list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount());
        // Rows start after the header views: a department's sticky header row, then its doctors,
        // then the next department's header.
        int first = list.getHeaderViewsCount();
        assertEquals("心血管内科", row(list, first, R.id.sticky_header));
        assertEquals("王建国", row(list, first + 1, R.id.doc_name));
        assertEquals("12", row(list, first + 1, R.id.sequence_num));
        assertEquals("消化内科", row(list, first + 2, R.id.sticky_header));
        // Clicking a department header starts nothing; only a doctor row opens the queue form.
        list.performItemClick(null, first, 0);
        assertNull(shadowOf(queues).getNextStartedActivity());
        list.performItemClick(null, first + 1, 0);

        RegisterSubmitActivity form = Robolectric.buildActivity(RegisterSubmitActivity.class,
                shadowOf(queues).getNextStartedActivity()).setup().get();
        assertEquals("专家门诊", text(form, R.id.register_submit_doctor_type));
        assertEquals("芜湖市镜湖区", edit(form, R.id.register_submit_address).getText().toString());
        assertFalse(form.findViewById(R.id.submit).isEnabled());
        form.findViewById(R.id.register_submit_v).performClick();
        ShadowLooper.idleMainLooper();
        // Asking for a code disables the button with a countdown text; after 61 seconds of main
        // looper time it is enabled again with its first label.
        assertFalse(form.findViewById(R.id.register_submit_v).isEnabled());
        assertTrue(text(form, R.id.register_submit_v).endsWith("秒后重新获取"));
        ServerRule.await(() -> app.getString(R.string.user_sms_msg).equals(ShadowToast.getTextOfLatestToast()));
        // The server stores each sent code under its phone number, which the test reads back to
        // fill in the valid code.
        JSONObject codes = server.server.data("user").getJSONObject("codes");
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertTrue(form.findViewById(R.id.register_submit_v).isEnabled());
        assertEquals("获取验证码", text(form, R.id.register_submit_v));

        form.findViewById(R.id.register_submit_doctor_admit_date).performClick();
        ((ListView) shadowOf(app).getLatestPopupWindow().getContentView()).performItemClick(null, 1, 1);
        edit(form, R.id.register_submit_valid).setText(codes.getString(PHONE));
        form.findViewById(R.id.submit).performClick();
        ServerRule.await(() -> shadowOf(form).peekNextStartedActivity() != null);
        JSONObject order = server.server.data("registration").getJSONArray("orders").getJSONObject(0);
        assertEquals("S2", order.getString("queue_no"));
        assertEquals("09:30-10:00", order.getString("admit_range"));
        // The stored profile carries no sex, and the order records F.
        assertEquals("F", order.getString("gender"));
        assertEquals("张三", order.getString("name"));

        RegisterDetailActivity summary = Robolectric.buildActivity(RegisterDetailActivity.class,
                shadowOf(form).getNextStartedActivity()).setup().get();
        LinearListView rows = summary.findViewById(R.id.list_view);
        // The summary joins date, half day and time range into one row, then shows further values
        // from the order by row index.
        assertEquals("2030-05-06 上午 09:30-10:00", value(rows, 2));
        assertEquals("16", value(rows, 7));
        assertEquals("20", value(rows, 8));
        assertEquals("门诊楼二楼心血管内科诊区", value(rows, 9));
        summary.findViewById(R.id.submit).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(summary).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPullAnsweredWhileTheListViewIsGoneEndsOnTheNextView() throws Exception {
        SequenceNumListActivity queues = Robolectric.buildActivity(SequenceNumListActivity.class).setup().get();
        android.support.v4.app.FragmentManager fm = queues.getSupportFragmentManager();
        SequenceListFragment list = (SequenceListFragment) fm.findFragmentById(R.id.list_container);
        ListView gone = pullView(list).getRefreshableView();
        // Waits until the first doctor row shows the fixture's queue number 12, so the next change
        // is seen only after a refresh.
        ServerRule.await(() -> "12".equals(queueNo(gone)));
        server.server.data("registration").getJSONArray("queues").getJSONObject(0).put("queue_no", "13");
        View view = pullView(list);
        long t = SystemClock.uptimeMillis();
        // A downward drag from y 10 to y 900, one event every 20 ms, with down first, up last and
        // moves between, long enough to start a pull-to-refresh.
        int[] ys = {10, 40, 60, 900, 900};
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, action, 50, ys[i], 0));
        }
        assertTrue(pullView(list).isRefreshing());
        // Removes the fragment while its refresh is still running, so the answer arrives with the
        // fragment's view gone.
        fm.beginTransaction().remove(list).commit();
        fm.executePendingTransactions();
        // The old ListView, kept from before removal, still receives the new data and shows 13.
        ServerRule.await(() -> "13".equals(queueNo(gone)));
        fm.beginTransaction().add(R.id.list_container, list).commit();
        fm.executePendingTransactions();
        // Re-adding the fragment builds a new view, and that view is not stuck refreshing.
        assertFalse(pullView(list).isRefreshing());
    }

    @Test
    public void queueFormChecksThePhoneBeforeSendingACodeAndTheServerRefusesAWrongCode() throws Exception {
        login();
        AppConfig.getInstance(app).setValue("addresss", "芜湖市镜湖区");
        RegisterSubmitActivity form = Robolectric.buildActivity(RegisterSubmitActivity.class,
                new Intent(app, RegisterSubmitActivity.class).putExtra("model", queueRow().info)).setup().get();
        edit(form, R.id.register_submit_phone).setText("1380000");
        form.findViewById(R.id.register_submit_v).performClick();
        // A seven-digit phone is refused locally before any code is asked for, and the code button
        // stays enabled.
        assertToast(app.getString(R.string.valid_phone));
        assertTrue(form.findViewById(R.id.register_submit_v).isEnabled());
        edit(form, R.id.register_submit_phone).setText(PHONE);
        edit(form, R.id.register_submit_valid).setText("000000");
        form.findViewById(R.id.submit).performClick();
        ServerRule.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(form).getNextStartedActivity());
        // A wrong code is refused by the server, and no order is stored.
        assertEquals(0, server.server.data("registration").getJSONArray("orders").length());
    }

    @Test
    public void historyOpensABookingAndCancelFreesItsNumberAndShowsTheChange() throws Exception {
        login();
        // Adds an active booking with id 2 and number 3 for the logged-in user, so the history
        // lists exactly one row.
        bookings().put(new JSONObject().put("id", 2).put("user", PHONE).put("plan_id", "P1").put("source", "3")
                .put("name", "张三").put("phone", PHONE).put("idcard", "110101199003074514").put("card_no", "")
                .put("is_reservation", "1"));
        UserRegisterHistoryActivity history = Robolectric.buildActivity(UserRegisterHistoryActivity.class,
                new Intent().setClassName(app, "com.lanrelor.rubik.registration.UserRegisterHistoryActivity")).setup().get();
        ShadowLooper.idleMainLooper();
        ListView list = history.findViewById(R.id.list_view);
        ServerRule.await(() -> list.getAdapter().getCount() == 1);
        assertEquals("我的预约", text(history, R.id.header_title));
        // The row shows the doctor's name in the schedule_date view and the date in the
        // schedule_week view.
        assertEquals("王建国", row(list, 0, R.id.schedule_date));
        assertEquals("2030-05-06", row(list, 0, R.id.schedule_week));
        assertEquals("已预约", row(list, 0, R.id.status));
        // Passes a real inflated row as the clicked view, since the item click reads from it; the
        // detail page is opened for a result.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent open = shadowOf(history).getNextStartedActivityForResult().intent;
        assertEquals(2, open.getIntExtra("id", 0));

        UserRegisterDetailActivity detail = Robolectric.buildActivity(UserRegisterDetailActivity.class, open).setup().get();
        ServerRule.await(() -> ((LinearListView) detail.findViewById(R.id.list_view)).getChildCount() == 10);
        assertEquals("取消预约", text(detail, R.id.submit));
        detail.findViewById(R.id.submit).performClick();
        // Confirms cancellation; the detail page finishes with result code 1002, and the server
        // marks the booking "-1".
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ServerRule.await(detail::isFinishing);
        assertEquals(1002, shadowOf(detail).getResultCode());
        assertEquals("-1", bookings().getJSONObject(1).getString("is_reservation"));

        // Handing result 1002 back to the history makes it reload, and the row then shows the
        // cancelled status.
        shadowOf(history).receiveResult(open, 1002, null);
        ServerRule.await(() -> "已取消".equals(row(list, 0, R.id.status)));
        RegisterDoctorScheduleActivity schedule = openSchedule();
        // The schedule again shows three numbers left, so cancelling returned the booking's
        // number.
        assertEquals("剩余3个", row(schedule.findViewById(R.id.list_view), 0, R.id.source));

        UserRegisterDetailActivity again = Robolectric.buildActivity(UserRegisterDetailActivity.class, open).setup().get();
        ServerRule.await(() -> ((LinearListView) again.findViewById(R.id.list_view)).getChildCount() == 10);
        // A cancelled booking's detail hides the submit button, and back goes to the home screen
        // instead of the history.
        assertEquals(View.GONE, again.findViewById(R.id.submit).getVisibility());
        again.onBackPressed();
        assertEquals(HomeActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void boundCardFormBooksForTheCardPickedFromTheCardList() throws Exception {
        login();
        // With a bound card the schedule row opens RegisterWithBoundTreatecardActivity instead of
        // the plain form.
        RegisterNoteActivity.isBoundTreatecard = true;
        RegisterDoctorScheduleActivity schedule = openSchedule();
        ((ListView) schedule.findViewById(R.id.list_view)).performItemClick(null, 0, 0);
        Intent next = shadowOf(schedule).getNextStartedActivity();
        RegisterWithBoundTreatecardActivity form = Robolectric.buildActivity(RegisterWithBoundTreatecardActivity.class, next).setup().get();
        assertEquals("1", text(form, R.id.register_serial));
        // Submit stays disabled until a card is picked; the card list is opened for a result with
        // action select_treate_card.
        assertFalse(form.findViewById(R.id.submit).isEnabled());
        form.findViewById(R.id.select_treate_card).performClick();
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals("select_treate_card", pick.getAction());
        assertEquals("com.lanrelor.rubik.user.TreateCardManagerActivity", pick.getComponent().getClassName());

        TreateCardModel card = new TreateCardModel(new JSONObject());
        card.patientId = "P0091";
        card.name = "李四";
        card.phone = "13700000000";
        card.idCard = "340202198001011237";
        // Returning a card fills the form from it; the booking then sends the card's patientId as
        // card_no and its ID number, with the serial "1" as source.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("data", card));
        assertEquals("李四", text(form, R.id.name));
        form.findViewById(R.id.submit).performClick();
        ServerRule.await(() -> shadowOf(form).peekNextStartedActivity() != null);
        assertEquals(UserRegisterDetailActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        JSONObject booking = bookings().getJSONObject(1);
        assertEquals("P0091", booking.getString("card_no"));
        assertEquals("340202198001011237", booking.getString("idcard"));
        assertEquals("1", booking.getString("source"));
    }

    /**
     * Stores the real name and ID card, which the notice screen needs before it opens the
     * departments and which fill the booking forms.
     */
    private void profile() {
        AppConfig.getInstance(app).setValue("real_name", "张三").setValue("id_card", "110101199003074514");
    }

    /**
     * Gets a session from the test server for the test phone and marks the app logged in with a
     * full profile.
     */
    private void login() {
        AppContext.session = server.server.login(PHONE);
        AppContext.isLogin = true;
        profile();
    }

    /**
     * Returns the server's live bookings array; changes made through it are seen by the server,
     * and its length and order reflect the server's writes.
     */
    private JSONArray bookings() throws Exception {
        return server.server.data("registration").getJSONArray("bookings");
    }

    /** The schedule of 王建国 as his row in the doctor list opens it. */
    private RegisterDoctorScheduleActivity openSchedule() throws Exception {
        Intent intent = new Intent(app, RegisterDoctorScheduleActivity.class).putExtra("doctorId", "D1001")
                .putExtra("doctorName", "王建国").putExtra("deptName", "心血管内科").putExtra("deptCode", "101")
                .putExtra("doctorPosition", "主任医师");
        RegisterDoctorScheduleActivity schedule = Robolectric.buildActivity(RegisterDoctorScheduleActivity.class, intent).setup().get();
        ListView list = schedule.findViewById(R.id.list_view);
        // Waits for the adapter, which is set only once the schedule request has answered.
        ServerRule.await(() -> list.getAdapter() != null);
        return schedule;
    }

    /** The booking form of 王建国's first schedule, as the schedule row opens it. */
    private RegisterActivity openForm() throws Exception {
        RegisterDoctorScheduleActivity schedule = openSchedule();
        ((ListView) schedule.findViewById(R.id.list_view)).performItemClick(null, 0, 0);
        return Robolectric.buildActivity(RegisterActivity.class, shadowOf(schedule).getNextStartedActivity()).setup().get();
    }

    /**
     * Looks the pull view up again each time, since removing and re-adding the fragment replaces
     * its view.
     */
    private static com.handmark.pulltorefresh.library.PullToRefreshListView pullView(SequenceListFragment list) {
        return list.getView().findViewById(R.id.pull_refresh_list);
    }

    /** The queue number of the first doctor the list shows, or null while it shows none. */
    private static String queueNo(ListView rows) {
        // Skips the header views and one more row, the first department's sticky header; with one
        // header and one footer, first is 2 and the list needs at least four rows.
        int first = rows.getHeaderViewsCount() + 1;
        return rows.getAdapter().getCount() > first + rows.getFooterViewsCount() ? row(rows, first, R.id.sequence_num) : null;
    }

    private SequenceNumModel queueRow() throws Exception {
        JSONObject q = server.server.data("registration").getJSONArray("queues").getJSONObject(0);
        // Builds a copy through toString so the added department and doctor fields never touch the
        // server's queue data.
        return new SequenceNumModel(new JSONObject(q.toString()).put("dept_code", "101").put("dept_name", "心血管内科").put("doctor_name", "王建国"));
    }

    private static void search(Activity activity, String text) {
        ((EditText) activity.findViewById(R.id.search_edit)).setText(text);
        activity.findViewById(R.id.search_button).performClick();
    }

    /**
     * Inflates a fresh row with no view to reuse, so the text read matches the adapter's data at
     * that position now.
     */
    private static String row(ListView list, int position, int id) {
        ListAdapter adapter = list.getAdapter();
        return ((TextView) adapter.getView(position, null, list).findViewById(id)).getText().toString();
    }

    private static String value(LinearListView rows, int index) {
        return ((TextView) rows.getChildAt(index).findViewById(R.id.value)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static EditText edit(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static void assertToast(String text) {
        // Idles the main looper first so a toast posted by the click is shown before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }
}
