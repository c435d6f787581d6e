/*
 * Builds the encyclopedia's entry screen with a header, a search box and a list. Each row pairs a
 * name from R.array.health_category with the icon at the same index in ICONS. A tap picks the next
 * screen by row position. A submitted search opens the disease search with the typed text as the
 * "keyword" extra. The disease screens are given as class-name strings in a ComponentName, so the
 * compiler does not check those names; they are resolved only when the intent is started.
 */
package com.lanrelor.rubik.healthpedia;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import butterknife.ButterKnife;

import com.lanrelor.rubik.healthpedia.assay.AssayCategoryActivity;
import com.lanrelor.rubik.medicine.MedicineMainListActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

/**
 * The health encyclopedia: a disease search and one row per section (diseases by body part and by
 * department, lab tests, medicines). The disease screens are opened by name.
 */
public class HealthCategoryActivity extends BaseActivity implements
        AdapterView.OnItemClickListener, CustomSearchView.OnSearchListener {

    // One icon per row of R.array.health_category, in its order.
    private static final int[] ICONS = {R.drawable.ico_category_body, R.drawable.ico_category_depart,
            R.drawable.ico_category_assay, R.drawable.ico_category_medicine};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_top_search_listview);
        new HeaderView(this).setTitle(R.string.health_category_title);
        new CustomSearchView(this).setHint(R.string.health_search_tip).setTip(R.string.health_search_tip)
                .setOnSearchListener(this);
        // ICONS is read with the same index i, so the string array must have no more entries than
        // ICONS (four). With a fifth name, ICONS[4] throws ArrayIndexOutOfBoundsException.
        String[] names = getResources().getStringArray(R.array.health_category);
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (int i = 0; i < names.length; i++) {
            Map<String, Object> row = new HashMap<String, Object>();
            row.put("ico", ICONS[i]);
            row.put("text", names[i]);
            rows.add(row);
        }
        ListView listView = ButterKnife.findById(this, R.id.list_view);
        // The from keys and the to ids pair up by position: "ico" fills the first view id and
        // "text" the second. Reordering one array without the other puts each value in the wrong
        // view.
        listView.setAdapter(new SimpleAdapter(this, rows, R.layout.list_item_image_category,
                new String[]{"ico", "text"},
                new int[]{R.id.list_item_image_category_ico, R.id.list_item_image_category_text}));
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        // The position is the row index in the order of R.array.health_category. 0 and 1 open the
        // disease screens by class name, and 2 opens the lab tests. Every other position,
        // including 3, falls to the medicines list.
        switch (position) {
            case 0:
                intent.setComponent(new ComponentName(this,
                        "com.lanrelor.rubik.disease.activity.bybody.DiseaseBodyActivity"));
                break;
            case 1:
                intent.setComponent(new ComponentName(this,
                        "com.lanrelor.rubik.disease.activity.bydepart.DiseaseDepartActivity"));
                break;
            case 2:
                intent.setClass(this, AssayCategoryActivity.class);
                break;
            default:
                intent.setClass(this, MedicineMainListActivity.class);
                break;
        }
        startActivity(intent);
    }

    @Override
    public final boolean hasSearchAction() {
        return true;
    }

    @Override
    public final void onSearch(String text) {
        Intent intent = new Intent();
        // The text goes under "keyword" exactly as it arrives; this code does not check for an
        // empty string.
        intent.setComponent(new ComponentName(this,
                "com.lanrelor.rubik.disease.activity.search.DiseaseSearchActivity"));
        intent.putExtra("keyword", text);
        startActivity(intent);
    }
}
