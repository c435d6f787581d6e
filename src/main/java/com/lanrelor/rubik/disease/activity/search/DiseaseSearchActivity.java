/*
 * Shows disease search results for the keyword extra, and sends later searches from the search bar
 * to the same fragment, which reloads in place. onCreate sets the fragment field, either by
 * creating the fragment or by finding the restored one. onSearch relies on that field.
 */
package com.lanrelor.rubik.disease.activity.search;

import android.os.Bundle;

import com.lanrelor.rubik.disease.R;

import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * Disease search: the results for the keyword extra (if any), and the search bar to search again
 * in place.
 */
public class DiseaseSearchActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {

    /**
     * Held so onSearch can reach the list; after a restore it is looked up in the container
     * instead of being created again.
     */
    private DiseaseSearchFragment fragment;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.layout_disease_search_list);
        String keyword = getIntent().getStringExtra("keyword");
        new HeaderView(this).setTitle(R.string.disease_search_title);
        // The keyword extra, which may be null, prefills the bar, and this activity listens for
        // submitted searches.
        new CustomSearchView(this).setText(keyword).setHint(R.string.disease_search_tip)
                .setTip(R.string.disease_search_tip).setOnSearchListener(this);
        if (state == null) {
            fragment = DiseaseSearchFragment.newInstance(keyword);
            getSupportFragmentManager().beginTransaction().replace(R.id.list_container, fragment).commit();
        } else {
            // The restored fragment's arguments hold the last keyword searched, because setKeyword
            // writes it back there.
            fragment = (DiseaseSearchFragment) getSupportFragmentManager().findFragmentById(R.id.list_container);
        }
    }

    @Override
    public boolean hasSearchAction() {
        return true;
    }

    @Override
    public void onSearch(String text) {
        // Reloads the current list instead of opening a new screen.
        fragment.setKeyword(text);
    }
}
