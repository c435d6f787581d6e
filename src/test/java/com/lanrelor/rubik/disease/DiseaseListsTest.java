/*
 * Robolectric tests of the disease screens, run against the ServerRule server with
 * SymptomCheckTest's start, loaded, click, next, rows and text helpers. One test walks the
 * body-part, department and search paths down to a disease detail. The other checks a search with
 * no results and an unknown disease. closeAll runs after each test.
 */
package com.lanrelor.rubik.disease;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.lanrelor.rubik.disease.activity.bybody.DiseaseBodyActivity;
import com.lanrelor.rubik.disease.activity.bydepart.DiseaseDepartActivity;
import com.lanrelor.rubik.disease.activity.detail.DiseaseDetailActivity;
import com.lanrelor.rubik.disease.activity.search.DiseaseSearchActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import zj.health.patient.ServerRule;
import zj.health.patient.ui.ItemListFragment;

import static com.lanrelor.rubik.symptom.SymptomCheckTest.click;
import static com.lanrelor.rubik.symptom.SymptomCheckTest.loaded;
import static com.lanrelor.rubik.symptom.SymptomCheckTest.next;
import static com.lanrelor.rubik.symptom.SymptomCheckTest.rows;
import static com.lanrelor.rubik.symptom.SymptomCheckTest.start;
import static com.lanrelor.rubik.symptom.SymptomCheckTest.text;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DiseaseListsTest {

    @Rule
    public ServerRule server = new ServerRule();

    @After
    public void closeScreens() {
        // Runs after every test, so screens opened by one test do not remain for the next.
        com.lanrelor.rubik.symptom.SymptomCheckTest.closeAll();
    }

    @Test
    public void diseasesByBodyPartByDepartmentAndBySearchOpenTheDetail() throws Exception {
        DiseaseBodyActivity body = start(DiseaseBodyActivity.class, null).get();
        assertEquals("按部位查疾病", text(body, com.lanrelor.resource.R.id.header_title));
        // Row 7 of the body-part list opens another DiseaseBodyActivity, whose title the next
        // assertion checks.
        click(loaded(body), 7);
        DiseaseBodyActivity waist = next(body, DiseaseBodyActivity.class);
        assertEquals("腰部", text(waist, com.lanrelor.resource.R.id.header_title));
        ItemListFragment waistDiseases = loaded(waist);
        assertEquals(Arrays.asList("腰椎间盘突出症"), rows(waistDiseases));
        click(waistDiseases, 0);
        // The detail of the only disease in this part must carry class_id 6; see assertDetail.
        assertDetail(waist, 6, "腰椎间盘突出症");

        DiseaseDepartActivity departs = start(DiseaseDepartActivity.class, null).get();
        ItemListFragment first = loaded(departs);
        assertEquals(Arrays.asList("内科", "外科", "妇产科"), rows(first));
        // Departments nest two levels. The first click opens a sub-department list and the second
        // its diseases, each in a new DiseaseDepartActivity.
        click(first, 0);
        DiseaseDepartActivity internal = next(departs, DiseaseDepartActivity.class);
        ItemListFragment second = loaded(internal);
        assertEquals(Arrays.asList("呼吸内科", "消化内科", "神经内科"), rows(second));
        click(second, 0);
        DiseaseDepartActivity respiratory = next(internal, DiseaseDepartActivity.class);
        assertEquals("呼吸内科", text(respiratory, com.lanrelor.resource.R.id.header_title));
        ItemListFragment diseases = loaded(respiratory);
        assertEquals(Arrays.asList("感冒", "肺炎"), rows(diseases));
        // Index 1 picks the second disease, whose detail is checked with id 5.
        click(diseases, 1);
        assertDetail(respiratory, 5, "肺炎");

        // The keyword extra starts a search at once. Changing the text and tapping search_button
        // then runs a new search on the same screen.
        DiseaseSearchActivity search = start(DiseaseSearchActivity.class, new Intent().putExtra("keyword", "炎")).get();
        assertEquals(Arrays.asList("急性胃肠炎", "肺炎", "骨关节炎"), rows(loaded(search)));
        ((EditText) search.findViewById(com.lanrelor.resource.R.id.search_edit)).setText("头痛");
        search.findViewById(com.lanrelor.resource.R.id.search_button).performClick();
        ItemListFragment found = loaded(search);
        assertEquals(Arrays.asList("偏头痛"), rows(found));
        click(found, 0);
        assertDetail(search, 2, "偏头痛");
    }

    @Test
    public void aSearchWithoutResultsAndAnUnknownDiseaseSaySo() throws Exception {
        // A keyword with no matches must leave the list empty and show the empty view with the
        // no-result tip.
        DiseaseSearchActivity search = start(DiseaseSearchActivity.class, new Intent().putExtra("keyword", "牙")).get();
        ItemListFragment none = loaded(search);
        assertEquals(Collections.emptyList(), rows(none));
        assertEquals(View.VISIBLE, none.getView().findViewById(com.lanrelor.resource.R.id.list_empty_view).getVisibility());
        assertEquals(search.getString(com.lanrelor.resource.R.string.tip_no_searh_result),
                text(none.getView(), com.lanrelor.resource.R.id.list_empty_view));

        // The server has no disease with class_id 99, so the detail list stays empty and the
        // server's message appears as a toast.
        Intent unknown = new Intent().putExtra("class_id", 99L).putExtra("class_name", "未知");
        ItemListFragment detail = loaded(start(DiseaseDetailActivity.class, unknown).get());
        assertEquals(Collections.emptyList(), rows(detail));
        assertEquals("没有找到该疾病", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Checks the activity that from just started: its class_id extra, its title, and that its
     * loaded list has 18 rows.
     */
    private static void assertDetail(android.app.Activity from, long id, String name) throws Exception {
        DiseaseDetailActivity d = next(from, DiseaseDetailActivity.class);
        assertEquals(id, d.getIntent().getLongExtra("class_id", 0));
        assertEquals(name, text(d, com.lanrelor.resource.R.id.header_title));
        // Every detail list has 18 rows whatever the disease, so this count is the same for ids 6,
        // 5 and 2.
        assertEquals(18, rows(loaded(d)).size());
    }
}
