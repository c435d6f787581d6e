/*
 * Shows one electronic manual as swipeable pages. It reads the notebook id, asks
 * MyEducationMenuListTask for the book, and builds the pager in showBookDetail once onLoadFinish
 * hands over the MyBookDetail. Page 0 is the menu, pages 1 to pageCount hold content, and a review
 * page is added at the end when rebackFlag is "1". The pager position and the last selected page
 * are kept per notebook id through ManualUtils, read in onCreate and written in onPause.
 */
package com.lanrelor.rubik.manual;

import android.os.Bundle;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.manual.adapter.EducationContextAdapter;
import com.lanrelor.rubik.manual.model.MyBookDetail;
import com.lanrelor.rubik.manual.task.MyEducationMenuListTask;
import com.lanrelor.rubik.manual.util.ManualUtils;
import com.yaming.widget.HackyViewPager;

import java.util.ArrayList;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;

public class EducationContextActivity extends BaseLoadingActivity {

	String title;// 书籍名(标题)
	long pageCount;// 页数 不包含封面和目录
	long notebookId;
	String bookName;// 书名
	String rebackFlag;// 问卷标识 1：是 0：否
	ArrayList<View> pageViews;
	/**
	 * Last page selected by swiping or from the menu; it is loaded from ManualUtils on create and
	 * stored back in onPause.
	 */
	int savedPage;

	HackyViewPager viewPager;

	HeaderView header;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_education_content);
		viewPager = ButterKnife.findById(this, R.id.pager);
		// Made before the button below is bound, as it binds header_right_small to home.
		header = new HeaderView(this);

		// 再次查看按钮
		ButterKnife.findById(this, R.id.header_right_small).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						// Page 0 is the menu, so this button jumps back to the contents.
						viewPager.setCurrentItem(0);
					}
				});

		// On a fresh start the id comes from the intent, defaulting to 0; after recreation Icepick
		// restores the fields instead.
		if (savedInstanceState == null) {
			// 电子手册id
			notebookId = this.getIntent().getLongExtra("notebook_id", 0);
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
		// 在本地获取存储的阅读记录
		savedPage = ManualUtils.getSavedPage(this, Long.toString(notebookId));

		new MyEducationMenuListTask(this, this).setNotebookId(notebookId).execute();
	}

	@Override
	public void onLoadFinish(Object result) {
		showBookDetail((MyBookDetail) result);
	}

	public void showBookDetail(MyBookDetail res) {
		title = res.book.title;
		pageCount = res.book.pageCount;
		bookName = res.book.bookName;
		rebackFlag = res.book.rebackFlag;
		header.setTitle(title);

		// 配置固定的首页和尾页，中间页带入数据
		LayoutInflater inflater = LayoutInflater.from(this);
		View contentMenu = inflater.inflate(R.layout.layout_education_menu_main,
				null);
		// Example: pageCount 3 with rebackFlag "1" gives five views: the menu at 0, content at 1
		// to 3 and the review page at 4. With flag "0" the review page is left out, giving four.
		pageViews = new ArrayList<View>();
		pageViews.add(contentMenu);

		View contentMain;
		for (int i = 0; i < pageCount; i++) {
			contentMain = inflater.inflate(R.layout.layout_education_content_main,
					null);
			pageViews.add(contentMain);
		}

		if ("1".equals(rebackFlag)) {// 带问卷，添加回顾页
			View contentReback = inflater.inflate(
					R.layout.layout_education_reback_main, null);
			pageViews.add(contentReback);
		}

		viewPager.setAdapter(new EducationContextAdapter(this, res.menus,
				pageViews, rebackFlag, bookName));
		// Restores the position that onPause wrote for this notebook, which is separate from
		// savedPage.
		viewPager.setCurrentItem(ManualUtils.getCurrentPage(this,
				Long.toString(notebookId)));

		// The menu page's list, looked up in the page itself, which the pager may not hold yet.
		ListView listView = ((ListView) pageViews.get(0).findViewById(
				R.id.list));

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Menu rows start at 0 while content starts at page 1, so row 0 opens page 1.
				viewPager.setCurrentItem(position + 1);
			}
		});

		viewPager.setOnPageChangeListener(new OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				// Only page selection is tracked; the scroll callbacks are left empty.
				savedPage = position;
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}

		});
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// 保存当前页数 (only once the pages are shown, so a failed load keeps the record)
		if (pageViews != null) {
			ManualUtils.setCurrentPage(this, Long.toString(notebookId),
					viewPager.getCurrentItem());
			ManualUtils
					.setSavedPage(this, Long.toString(notebookId), savedPage);
		}
	}

}
