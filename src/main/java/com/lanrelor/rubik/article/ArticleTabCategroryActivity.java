/*
 * Builds a tabbed reading screen whose tab titles come from the article_category string array,
 * with the tab strip following the pager. The pager adapter maps each position to a fragment:
 * every position but the last gets an article list for class position + 1, and the last gets the
 * manual entry fragment. The array's final entry is therefore the manual tab's title.
 */
package com.lanrelor.rubik.article;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.ButterKnife;

import com.lanrelor.rubik.medicine.activity.article.ArticleListFragment;
import com.lanrelor.wuhu2.R;
import com.yaming.widget.PagerSlidingTabStrip;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * The reading centre: one tab per article class (tab i shows the articles of class i + 1), and a
 * last tab that leads to the health manual.
 */
public class ArticleTabCategroryActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_pager_tabs);
        new HeaderView(this).setTitle(R.string.home_item_7);
        // Final so the anonymous adapter can read it; its length fixes the tab count.
        final String[] categories = getResources().getStringArray(R.array.article_category);
        ViewPager pager = ButterKnife.findById(this, R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // With 5 categories, positions 0 to 3 load article classes 1 to 4, and position 4
                // is the manual.
                if (position == categories.length - 1) {
                    return new ManualEntryFragment();
                }
                return ArticleListFragment.newInstance(position + 1);
            }

            @Override
            public int getCount() {
                return categories.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return categories[position];
            }
        });
        PagerSlidingTabStrip tabs = ButterKnife.findById(this, R.id.tabs);
        // Stretches the tabs across the strip's width instead of letting them scroll.
        tabs.setShouldExpand(true);
        // Comes after setAdapter, because the strip takes its titles and count from the pager's
        // adapter.
        tabs.setViewPager(pager);
    }
}
