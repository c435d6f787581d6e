/*
 * Root report screen: a tabbed pager whose pages come from ReportPagerAdapter and whose tabs are
 * drawn by PagerSlidingTabStrip. Swiping between pages is suppressed, so pages are changed through
 * the tabs rather than by dragging.
 */
package com.lanrelor.rubik.report03;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.report03.R;
import com.lanrelor.rubik.report03.adapter.ReportPagerAdapter;
import com.yaming.widget.HackyViewPager;
import com.yaming.widget.PagerSlidingTabStrip;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class ReportSearchActivity extends BaseFragmentActivity {

    HackyViewPager viewPager;
    PagerSlidingTabStrip tabStrip;
    private ReportPagerAdapter pagerAdapter;
    public static boolean scrollForbidden = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_pager_tabs);
        new HeaderView(this).asRootPage().setTitle(R.string.report_title);
        viewPager = ButterKnife.findById(this,R.id.pager);
        tabStrip = ButterKnife.findById(this,R.id.tabs);
        pagerAdapter = new ReportPagerAdapter(getSupportFragmentManager());
        // Expanded tabs share the strip's width evenly.
        tabStrip.setShouldExpand(true);
        viewPager.setScrollForbiden(true);
            // Swallow move events so the pages cannot be swiped
            viewPager.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning true for move events consumes them before the pager can scroll;
                    // down and up events return false and reach the pager as usual.
                    return event.getAction() == MotionEvent.ACTION_MOVE;
                }
            });
        viewPager.setAdapter(pagerAdapter);
        // The strip is bound after the adapter is set, because it builds its tabs from the pager's
        // adapter.
        tabStrip.setViewPager(viewPager);
    }
}
