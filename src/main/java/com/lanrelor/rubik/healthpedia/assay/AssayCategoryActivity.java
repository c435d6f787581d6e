/*
 * Shows the top-level assay categories under a search box. A search opens AssaySearchActivity with
 * the typed text as "keyword". Tapping a category in AssayListFragment posts an AssayEvent on the
 * shared bus, and this activity turns it into an AssaySecondListActivity launch carrying the class
 * id and name. The 0 passed as the list's id goes unused, because the type 1 task takes no class
 * id.
 */
package com.lanrelor.rubik.healthpedia.assay;

import android.content.Intent;
import android.os.Bundle;

import com.squareup.otto.Subscribe;
import com.lanrelor.rubik.healthpedia.R;
import com.lanrelor.rubik.healthpedia.event.AssayEvent;

import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class AssayCategoryActivity extends BaseFragmentActivity implements
        CustomSearchView.OnSearchListener {

    private CustomSearchView searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_search_list_fragment);
        new HeaderView(this).setTitle(R.string.assay_categroy_title);
        searchView = new CustomSearchView(this);
        searchView.setHint(R.string.assay_search_tip).setOnSearchListener(this)
                .setTip(R.string.assay_search_tip);
        // type 1: first-level assay classes
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.list_container, AssayListFragment.newInstance(1, 0))
                .commit();
    }

    @Override
    public final boolean hasSearchAction() {
        return true;
    }

    @Override
    public final void onSearch(String text) {
        Intent it = new Intent(this, AssaySearchActivity.class);
        it.putExtra("keyword", text);
        startActivity(it);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering in onResume and unregistering in onPause means category taps reach this
        // activity only while it is in the foreground; each register must be matched by an
        // unregister.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Otto calls this for each posted AssayEvent; the extras class_id and class_name must match
     * the keys the receiving activity reads.
     */
    @Subscribe
    public void onItemOnClick(AssayEvent event) {
        Intent it = new Intent(this, AssaySecondListActivity.class);
        it.putExtra("class_id", event.classId);
        it.putExtra("class_name", event.className);
        startActivity(it);
    }
}
