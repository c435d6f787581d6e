/*
 * Supplies the pages of a two-tab pager. Each page is a ReportSearchFragment made for its
 * position, and the tab titles are read from app string resources.
 */
package com.lanrelor.rubik.report03.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lanrelor.report03.R;
import com.lanrelor.resource.AppContext;
import com.lanrelor.rubik.report03.ReportSearchFragment;

public class ReportPagerAdapter extends FragmentPagerAdapter {

    public ReportPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public final Fragment getItem(int position) {
        return ReportSearchFragment.newInstance(position);
    }

    @Override
    public final int getCount() {
        // The count is fixed at two pages, positions 0 and 1, and getItem passes the position to
        // the fragment unchanged.
        return 2;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // Position 0 gets the report_jyd title; any other position, which here can only be 1, gets
        // report_jcd.
        return position == 0 ? AppContext.getInstance().getString(R.string.report_jyd) : AppContext.getInstance().getString(R.string.report_jcd);
    }
}
