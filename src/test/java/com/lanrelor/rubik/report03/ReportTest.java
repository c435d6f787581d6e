/*
 * Robolectric tests that drive the report feature from the home screen through the search screen,
 * the two result lists and their detail screens. The search screen has two tabs, and each tab
 * holds a form with a code, a name and a date; the first tab opens the lab (assay) list and the
 * second opens the examination list. Responses come from the ServerRule, and each asynchronous
 * load is awaited with ServerRule.await before anything is asserted. Each list and detail screen
 * is also rebuilt through recreate to check that it reloads. The private helpers find a form page
 * by its pager fragment tag, submit it, and read texts, key/value rows and flag drawables.
 */
package com.lanrelor.rubik.report03;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.report03.R;
import com.lanrelor.rubik.report03.adapter.ListItemAssayItemAdapter;
import com.lanrelor.rubik.report03.model.PhysicalAssayDetailMode;

import org.json.JSONObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import zj.health.patient.ServerRule;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.ui.ItemListFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    /**
     * JUnit applies a public rule field around each test, and every list and detail asserted below
     * is answered by it.
     */
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void searchTabsEnableSubmitOnlyWithCodeAndNameAndKeepFutureDateAtToday() {
        // setup() runs create, start and resume, so the views exist and can be clicked.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(com.lanrelor.wuhu2.R.id.home_item_2).performClick();
        // The intent that the home click started is replayed, so the search screen is built from
        // the same extras the app sends.
        FragmentActivity search = Robolectric.buildActivity(ReportSearchActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Runs the pending main-looper work so the pager's page fragments are attached before
        // page() looks them up.
        ShadowLooper.idleMainLooper();
        // The tabs view's first child holds one tab view per page, in page order, so child 0 is
        // the lab tab and child 1 the examination tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) search.findViewById(R.id.tabs)).getChildAt(0);
        assertEquals(search.getString(R.string.report_jyd), text(tabs.getChildAt(0)));
        assertEquals(search.getString(R.string.report_jcd), text(tabs.getChildAt(1)));
        TextView tab = (TextView) tabs.getChildAt(0);
        // The label's content height is the height minus the top and bottom padding, and it must
        // hold at least one line, or the tab text would be clipped.
        assertTrue(tab.getHeight() - tab.getTotalPaddingTop() - tab.getTotalPaddingBottom() >= tab.getLineHeight());

        View form = page(search, 0);
        View submit = form.findViewById(R.id.submit);
        // Submit stays disabled with the code alone and is enabled only once both the code and the
        // name are filled.
        assertFalse(submit.isEnabled());
        ((EditText) form.findViewById(R.id.patient_code)).setText("100001");
        assertFalse(submit.isEnabled());
        ((EditText) form.findViewById(R.id.patient_name)).setText("张三");
        assertTrue(submit.isEnabled());

        // A date two months ahead is picked, and the form must show today's date in
        // report_date_text's yyyy-MM-dd form instead, with submit still enabled.
        form.findViewById(R.id.date_area).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar future = Calendar.getInstance();
        future.add(Calendar.MONTH, 2);
        // The listener is called directly, as a pick in the dialog would call it, with Calendar's
        // zero-based month passed unchanged.
        shadowOf(dialog).getOnDateSetListenerCallback().onDateSet(dialog.getDatePicker(),
                future.get(Calendar.YEAR), future.get(Calendar.MONTH), future.get(Calendar.DAY_OF_MONTH));
        assertEquals(search.getString(R.string.report_date_text, new SimpleDateFormat("yyyy-MM-dd").format(new Date())),
                text(form.findViewById(R.id.start_date)));
        assertTrue(submit.isEnabled());

        submit.performClick();
        // getNextStartedActivity takes the recorded intent off the queue, so later calls see only
        // newer starts.
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(ReportAssayListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("100001", next.getStringExtra("patientCode"));
        assertEquals("张三", next.getStringExtra("patientName"));

        tabs.getChildAt(1).performClick();
        // After switching to the second tab, the same form fields on page 1 route to the
        // examination list.
        assertEquals(ReportExaminationListActivity.class.getName(), submit(search, 1, "100002", "李梅").getComponent().getClassName());

        // A fresh search screen is recreated as a rotation would recreate it. The examination tab
        // must still route correctly afterwards, so the page fragments have to come back under the
        // same tags.
        FragmentActivity rotated = Robolectric.buildActivity(ReportSearchActivity.class).setup().recreate().get();
        ShadowLooper.idleMainLooper();
        ((ViewGroup) ((ViewGroup) rotated.findViewById(R.id.tabs)).getChildAt(0)).getChildAt(1).performClick();
        assertEquals(ReportExaminationListActivity.class.getName(), submit(rotated, 1, "100002", "李梅").getComponent().getClassName());
    }

    @Test
    public void labReportListShowsThePatientAndOpensTheDetailWithFlaggedResults() throws Exception {
        // The intent is built through the real form, so its extras are exactly what the search
        // screen sends.
        Activity list = Robolectric.buildActivity(ReportAssayListActivity.class, search(0, "100001", "张三")).setup().get();
        assertEquals("100001", text(list.findViewById(R.id.medicard)));
        ListView rows = awaitRows(list, 2);
        // The recreated list must show the same code and load the same two rows again.
        Activity rotated = recreated(list);
        assertEquals("100001", text(rotated.findViewById(R.id.medicard)));
        awaitRows(rotated, 2);
        // top_tip is shown once rows are found; the no-result test below expects it hidden.
        assertEquals(View.VISIBLE, list.findViewById(R.id.top_tip).getVisibility());
        assertEquals("张三", text(list.findViewById(R.id.name)));
        // A null convertView makes the adapter inflate a new row for position 0, independent of
        // what the list has drawn.
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("血常规", text(row.findViewById(R.id.check_name)));
        assertEquals("2024-03-01 08:30", text(row.findViewById(R.id.check_date)));
        rows.performItemClick(row, 0, 0);

        Activity detail = Robolectric.buildActivity(ReportPhysicalAssayActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // The content view turns visible only after the report has loaded, so the rows below are
        // complete by then.
        ServerRule.await(() -> detail.findViewById(R.id.report_jy_content).getVisibility() == View.VISIBLE);
        ViewGroup info = (ViewGroup) detail.findViewById(R.id.report_report_jy_info);
        // Six key/value rows. Positions 0, 2 and 5 hold the report code, the auditor and the
        // sample type.
        assertEquals(6, info.getChildCount());
        assertEquals(detail.getString(R.string.report_code) + "=JY20240301", keyValue(info.getChildAt(0)));
        assertEquals(detail.getString(R.string.report_audit_name) + "=赵审核", keyValue(info.getChildAt(2)));
        assertEquals(detail.getString(R.string.report_sample_type) + "=全血", keyValue(info.getChildAt(5)));
        ViewGroup items = (ViewGroup) detail.findViewById(R.id.report_report_jy_list_item);
        assertEquals(3, items.getChildCount());
        View wbc = items.getChildAt(0);
        assertEquals("白细胞计数", text(wbc.findViewById(R.id.item_name)));
        assertEquals("11.2", text(wbc.findViewById(R.id.item_result)));
        assertEquals("单位：10^9/L", text(wbc.findViewById(R.id.item_unit)));
        assertEquals("参考范围：4.0-10.0", text(wbc.findViewById(R.id.item_range)));
        // A result of 11.2 against the range 4.0-10.0 carries the high icon. The second item
        // carries the low icon, and the third has no drawable at all.
        assertEquals(R.drawable.ico_report_height, flag(wbc));
        assertEquals(R.drawable.ico_report_lower, flag(items.getChildAt(1)));
        assertNull(((ImageView) items.getChildAt(2).findViewById(R.id.item_state)).getDrawable());
        // Two models built by hand: the first has PNFLAG "H", and the second has no flag key.
        ListItemAssayItemAdapter adapter = new ListItemAssayItemAdapter(detail, Arrays.asList(
                new PhysicalAssayDetailMode(new JSONObject().put("PNFLAG", "H")), new PhysicalAssayDetailMode(new JSONObject())));
        // The flagged row for position 0 is handed back as convertView for position 1. The reused
        // row must lose its icon, so the adapter has to clear the image when no flag is set, and
        // not only set it when one is.
        View reused = adapter.getView(1, adapter.getView(0, null, items), items);
        assertNull(((ImageView) reused.findViewById(R.id.item_state)).getDrawable());
        assertEquals(View.GONE, detail.findViewById(R.id.sensitivity_hints).getVisibility());
        Activity rotatedDetail = recreated(detail);
        // The recreated detail must load the same three items again.
        ServerRule.await(() -> ((ViewGroup) rotatedDetail.findViewById(R.id.report_report_jy_list_item)).getChildCount() == 3);
    }

    @Test
    public void examinationListOpensTheReportWithFindingsAndConclusion() throws Exception {
        // Tab 1's form leads to the examination list.
        Activity list = Robolectric.buildActivity(ReportExaminationListActivity.class, search(1, "100001", "张三")).setup().get();
        ListView rows = awaitRows(list, 1);
        awaitRows(recreated(list), 1);
        assertEquals("张三", text(list.findViewById(R.id.name)));
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("胸部CT平扫", text(row.findViewById(R.id.check_name)));
        rows.performItemClick(row, 0, 0);

        Activity detail = Robolectric.buildActivity(ReportPhysicalExaminationActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // The examination content turns visible only after loading, so the texts checked below are
        // filled by then.
        ServerRule.await(() -> detail.findViewById(R.id.exam_content_view).getVisibility() == View.VISIBLE);
        assertEquals("胸部CT平扫", text(detail.findViewById(R.id.report_name)));
        assertEquals("2024-03-02 14:00", text(detail.findViewById(R.id.report_date)));
        assertEquals("双肺纹理清晰，未见明显实质性病变。", text(detail.findViewById(R.id.report_result)));
        assertEquals("胸部CT平扫未见明显异常。", text(detail.findViewById(R.id.report_conclusion)));
        Activity rotated = recreated(detail);
        ServerRule.await(() -> "胸部CT平扫".equals(text(rotated.findViewById(R.id.report_name))));
    }

    @Test
    public void mismatchedNameFindsNothingAndBlankFieldsAndPositiveFlagsShow() throws Exception {
        // A code paired with a name that does not match it finds nothing, which produces the
        // no-result toast and a hidden top_tip.
        Activity list = Robolectric.buildActivity(ReportAssayListActivity.class, search(0, "100001", "李梅")).setup().get();
        ServerRule.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(list.getString(R.string.tip_no_searh_result), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, list.findViewById(R.id.top_tip).getVisibility());

        // The detail screen is opened directly, with patientCode holding a code of the same form
        // as the report code shown above.
        Activity assay = Robolectric.buildActivity(ReportPhysicalAssayActivity.class,
                new Intent().putExtra("patientCode", "JY20240305").putExtra("patientName", "张三")).setup().get();
        ServerRule.await(() -> ((ViewGroup) assay.findViewById(R.id.report_report_jy_list_item)).getChildCount() == 1);
        ViewGroup info = (ViewGroup) assay.findViewById(R.id.report_report_jy_info);
        // A blank auditor is shown as list_no_data rather than as an empty value.
        assertEquals(assay.getString(R.string.report_audit_name) + "=" + assay.getString(R.string.list_no_data), keyValue(info.getChildAt(2)));
        // This report's single item carries the positive icon instead of a high or low one.
        assertEquals(R.drawable.ico_report_positive, flag(((ViewGroup) assay.findViewById(R.id.report_report_jy_list_item)).getChildAt(0)));

        Activity exam = Robolectric.buildActivity(ReportPhysicalExaminationActivity.class,
                new Intent().putExtra("patientCode", "JC20240311").putExtra("patientName", "李梅")).setup().get();
        ServerRule.await(() -> exam.findViewById(R.id.exam_content_view).getVisibility() == View.VISIBLE);
        // A blank conclusion is likewise shown as list_no_data.
        assertEquals(exam.getString(R.string.list_no_data), text(exam.findViewById(R.id.report_conclusion)));

        // Clearing the recorded toasts makes the next await wait for a new toast, not for one
        // shown earlier in this test.
        ShadowToast.reset();
        // An unknown code with an empty name must toast this literal text, not a string resource.
        Robolectric.buildActivity(ReportPhysicalAssayActivity.class, new Intent().putExtra("patientCode", "JY0").putExtra("patientName", "")).setup();
        ServerRule.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("没有找到该报告单", ShadowToast.getTextOfLatestToast());
    }

    /** The intent the search form sends for the given tab, code and name. */
    private static Intent search(int tab, String code, String name) {
        // Each call builds its own search screen, so the returned intent does not depend on an
        // earlier test's state.
        FragmentActivity search = Robolectric.buildActivity(ReportSearchActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ((ViewGroup) ((ViewGroup) search.findViewById(R.id.tabs)).getChildAt(0)).getChildAt(tab).performClick();
        return submit(search, tab, code, name);
    }

    /**
     * Types the code and name into the given tab's page, submits it and returns the intent that
     * was started.
     */
    private static Intent submit(FragmentActivity search, int tab, String code, String name) {
        // Idles first so that a page just switched to by a tab click is attached before it is
        // looked up.
        ShadowLooper.idleMainLooper();
        View form = page(search, tab);
        ((EditText) form.findViewById(R.id.patient_code)).setText(code);
        ((EditText) form.findViewById(R.id.patient_name)).setText(name);
        form.findViewById(R.id.submit).performClick();
        return shadowOf(search).getNextStartedActivity();
    }

    /** A new screen for the intent of a, as rotation recreates it. */
    private static Activity recreated(Activity a) {
        // Builds a new screen of the same class with the same intent, then recreate() destroys it
        // and builds it again from saved state. get() returns the new instance.
        return Robolectric.buildActivity(a.getClass(), a.getIntent()).setup().recreate().get();
    }

    private static View page(FragmentActivity search, int tab) {
        // FragmentPagerAdapter tags each page fragment "android:switcher:<pager id>:<item id>",
        // where the item id is the position unless the adapter overrides it. The page must already
        // be attached for the lookup to find it.
        return search.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + tab).getView();
    }

    private static ListView awaitRows(Activity list, int count) throws Exception {
        // The list fragment is the one placed in list_container.
        ItemListFragment fragment = (ItemListFragment) ((FragmentActivity) list).getSupportFragmentManager().findFragmentById(R.id.list_container);
        // The wrapped adapter is counted so that header and footer views are left out of the row
        // count.
        ServerRule.await(() -> fragment.getHeaderFooterAdapter().getWrappedAdapter().getCount() == count);
        // The request must be on its last page, so no further page load is pending when rows are
        // read.
        assertTrue(fragment.getRequest().isLastPage());
        return fragment.getListView();
    }

    private static String keyValue(View row) {
        // The key and value ids come from the shared resource module's R, not this module's R. The
        // result reads "key=value".
        return text(row.findViewById(com.lanrelor.resource.R.id.key)) + "=" + text(row.findViewById(com.lanrelor.resource.R.id.value));
    }

    private static int flag(View row) {
        // Robolectric's shadow remembers the resource id a drawable was created from, so icons are
        // compared by resource id, not by pixels.
        return shadowOf(((ImageView) row.findViewById(R.id.item_state)).getDrawable()).getCreatedFromResId();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
