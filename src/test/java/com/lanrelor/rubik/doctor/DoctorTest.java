/*
 * Robolectric tests of the department, doctor list, doctor search and doctor detail screens, run
 * against ServerRule's server. Each test taps through real views, follows the intent a screen
 * started through open, and uses ServerRule.await to wait for asynchronous loads before reading
 * texts. rows and texts join texts, each followed by a space, which is why the expected strings
 * end in one. Several steps rebuild a screen from its intent and recreate it, to check that its
 * content survives a configuration change.
 */
package com.lanrelor.rubik.doctor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import zj.health.patient.ServerRule;
import zj.health.patient.activitys.HomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DoctorTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void departmentsOpenDoctorsFilteredByNameAndTheTappedDoctorsDetail() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Tapping home_item_5 on the home screen starts the department list, which open then
        // builds.
        home.findViewById(com.lanrelor.wuhu2.R.id.home_item_5).performClick();
        Activity departs = open(home);
        assertEquals(departs.getString(R.string.depart_list_title), text(departs, R.id.header_title));
        // Waits until the list has at least 4 rows; the next assertion pins the count to exactly
        // 4.
        ListView list = list(departs, R.id.list_view, 4);
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("心血管内科 消化内科 骨科 眼科 ", rows(list, R.id.depart_name));

        click(list, 0);
        Activity doctors = open(departs);
        ListView doctorList = list(doctors, R.id.doctor_list, 3);
        assertEquals("王建国 李晓梅 张伟 ", rows(doctorList, R.id.doctor_name));
        // Typing into search_edit filters the doctor list at once, without a search tap.
        type(doctors, "李");
        assertEquals("李晓梅 ", rows(doctorList, R.id.doctor_name));
        click(doctorList, 0);

        Activity detail = open(doctors);
        ServerRule.await(() -> text(detail, R.id.doctor_detail_name).length() > 0);
        assertEquals("李晓梅 副主任医师 心律失常、心力衰竭 周二全天 门诊楼二楼心内科诊室 9元 ",
                texts(detail, R.id.doctor_detail_name, R.id.doctor_detail_position, R.id.doctor_detail_good_at,
                        R.id.doctor_detail_out_patient_time, R.id.doctor_detail_out_patient_place,
                        R.id.doctor_detail_out_patient_fee));
        ImageView photo = (ImageView) detail.findViewById(R.id.doctor_detail_photo);
        // The photo must show the default doctor drawable, checked by the resource it was created
        // from.
        assertEquals(R.drawable.res_bg_default_doctor, shadowOf(photo.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.doctor_detail_scroll).getVisibility());

        // A new DoctorDetailActivity from the same intent, recreated as on rotation, must show the
        // doctor again.
        Activity rotated = Robolectric.buildActivity(DoctorDetailActivity.class, detail.getIntent()).setup().recreate().get();
        ServerRule.await(() -> text(rotated, R.id.doctor_detail_name).length() > 0);
        assertEquals("李晓梅", text(rotated, R.id.doctor_detail_name));
    }

    @Test
    public void searchFromDepartmentsFindsThisHospitalsDoctorsSearchesAgainAndOpensDetail() throws Exception {
        Activity departs = Robolectric.buildActivity(DepartmentListActivity.class).setup().get();
        // Typing on the department screen and tapping search starts the search screen, which open
        // builds.
        type(departs, "王");
        departs.findViewById(R.id.search_button).performClick();
        Activity search = open(departs);
        ListView list = list(search, R.id.list_view, 2);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("王建国 王丽 ", rows(list, R.id.doctor_name));
        // The search screen, rebuilt from its intent and recreated, must show the same two
        // doctors.
        Activity rotated = Robolectric.buildActivity(DoctorSearchActivity.class, search.getIntent()).setup().recreate().get();
        assertEquals("王建国 王丽 ", rows(list(rotated, R.id.list_view, 2), R.id.doctor_name));

        type(search, "张");
        search.findViewById(R.id.search_button).performClick();
        // list is the same view as before the new search, so its adapter is polled until the rows
        // change.
        ServerRule.await(() -> rows(list, R.id.doctor_name).equals("张伟 "));
        click(list, 0);
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(DoctorDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the doctor's id as class_id, 1003 for this doctor.
        assertEquals(1003, detail.getLongExtra("class_id", 0));

        type(search, "赵");
        search.findViewById(R.id.search_button).performClick();
        // A search with no match empties the adapter and shows the no-result tip in the empty
        // view.
        ServerRule.await(() -> list.getAdapter().getCount() == 0);
        assertEquals(search.getString(R.string.tip_no_searh_result), text(search, R.id.list_empty_view));
        assertEquals(View.VISIBLE, search.findViewById(R.id.list_empty_view).getVisibility());

        // Started with no keyword extra, the search screen still finds doctors once a keyword is
        // typed and search is tapped.
        Activity noKeyword = Robolectric.buildActivity(DoctorSearchActivity.class).setup().get();
        type(noKeyword, "张");
        noKeyword.findViewById(R.id.search_button).performClick();
        ListView found = (ListView) noKeyword.findViewById(R.id.list_view);
        ServerRule.await(() -> rows(found, R.id.doctor_name).equals("张伟 "));
    }

    @Test
    public void doctorFilterShowsNoDataTipAndEmptyQueryOrDepartmentWithoutDoctors() throws Exception {
        // Department 101 has 3 doctors. Filtering by a name none of them has empties the list and
        // shows tip_no_data; clearing the filter brings all 3 back.
        Activity doctors = doctorList(101);
        ListView list = list(doctors, R.id.doctor_list, 3);
        type(doctors, "刘");
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, doctors.findViewById(R.id.tip_no_data).getVisibility());
        type(doctors, "");
        assertEquals(3, list.getAdapter().getCount());
        assertEquals(View.GONE, doctors.findViewById(R.id.tip_no_data).getVisibility());

        Activity rotated = Robolectric.buildActivity(DoctorListActivity.class, doctors.getIntent()).setup().recreate().get();
        assertEquals(3, list(rotated, R.id.doctor_list, 3).getAdapter().getCount());

        // Department 104 has no doctors: the tip shows once the adapter is set, and any filter
        // keeps the list empty.
        Activity empty = doctorList(104);
        ServerRule.await(() -> ((ListView) empty.findViewById(R.id.doctor_list)).getAdapter() != null);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.tip_no_data).getVisibility());
        type(empty, "王");
        assertEquals(0, ((ListView) empty.findViewById(R.id.doctor_list)).getAdapter().getCount());
    }

    @Test
    public void unknownDoctorShowsTheServersMessageAndNoDetail() throws Exception {
        // Id 9999 is unknown to the server, whose message appears as a toast; the detail stays
        // blank and no other screen opens.
        Intent intent = new Intent().putExtra("class_id", 9999L);
        Activity detail = Robolectric.buildActivity(DoctorDetailActivity.class, intent).setup().get();
        ServerRule.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("没有找到该医生", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(detail, R.id.doctor_detail_name));
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    private static Activity doctorList(long departId) {
        // The list is chosen by class_id; class_name is passed empty.
        Intent intent = new Intent().putExtra("class_id", departId).putExtra("class_name", "");
        return Robolectric.buildActivity(DoctorListActivity.class, intent).setup().get();
    }

    /** The activity that from started, set up with its intent. */
    private static Activity open(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        // The class is loaded by name, so whatever activity was started can be built with its own
        // intent.
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        return Robolectric.buildActivity(c, next).setup().get();
    }

    private static ListView list(Activity a, int id, int rows) throws Exception {
        // Waits for the view, its adapter and at least rows items, since loads finish
        // asynchronously.
        ServerRule.await(() -> {
            ListView l = (ListView) a.findViewById(id);
            return l != null && l.getAdapter() != null && l.getAdapter().getCount() >= rows;
        });
        return (ListView) a.findViewById(id);
    }

    /** The text the rows of list show in view id, each followed by a space. */
    private static String rows(ListView list, int id) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is made fresh by the adapter with no convertView, so this reads the bound
            // texts even of rows not on screen.
            TextView t = (TextView) list.getAdapter().getView(i, null, list).findViewById(id);
            if (t != null) {
                // Rows lacking a view with this id add nothing to the string instead of failing.
                s.append(t.getText()).append(' ');
            }
        }
        return s.toString();
    }

    private static void click(ListView list, int position) {
        // Passes position as the id too; the view passed is a freshly made row, not the one on
        // screen.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    private static void type(Activity a, String text) {
        ((EditText) a.findViewById(R.id.search_edit)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Example: ids whose texts are A and B give "A B ", each text followed by a space.
     */
    private static String texts(Activity a, int... ids) {
        StringBuilder s = new StringBuilder();
        for (int id : ids) {
            s.append(text(a, id)).append(' ');
        }
        return s.toString();
    }
}
