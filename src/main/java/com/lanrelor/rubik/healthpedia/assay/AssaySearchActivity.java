/*
 * Shows assay search results for a keyword and lets the user search again in place. The first
 * keyword comes from the intent's "keyword" extra, or from saved state after recreation. Later
 * searches update the keyword in the activity, in the fragment and in the fragment's request task,
 * then refresh the same fragment instead of opening a new screen.
 */
package com.lanrelor.rubik.healthpedia.assay;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.healthpedia.R;
import com.lanrelor.rubik.healthpedia.assay.task.AssaySearchListTask;

import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class AssaySearchActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {

    private CustomSearchView searchView;

    String keyword;

    private AssaySearchFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_search_list_fragment);
        if (savedInstanceState == null) {
            keyword = getIntent().getStringExtra("keyword");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        // A new fragment is created and placed in the container on every create; this field keeps
        // it so onSearch can reach it.
        fragment = AssaySearchFragment.newInstance(keyword);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.list_container, fragment)
                .commit();
        new HeaderView(this).setTitle(R.string.assay_search_title);
        searchView = new CustomSearchView(this);
        searchView.setText(keyword).setHint(R.string.assay_search_tip).setTip(R.string.assay_search_tip).setOnSearchListener(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public final boolean hasSearchAction() {
        return true;
    }

    @Override
    public final void onSearch(String text) {
        // Repeating the current keyword does nothing, so searching the same text twice reloads
        // only once.
        if (fragment != null && !this.keyword.equals(text)) {
            this.keyword = text;
            // The task's keyword is changed before refresh so the reloaded request carries the new
            // term; the cast expects the fragment's request to be an AssaySearchListTask.
            this.fragment.setKeyword(text);
            ((AssaySearchListTask) fragment.getRequest()).setKeyword(text);
            fragment.refresh();
        }
    }
}
