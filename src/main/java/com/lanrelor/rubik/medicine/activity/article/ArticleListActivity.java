/*
 * Shows one article class. The header title comes from the class_name extra, and an
 * ArticleListFragment for the class_id extra fills the list area; that id is 0 when the extra is
 * absent.
 */
package com.lanrelor.rubik.medicine.activity.article;

import android.os.Bundle;

import com.lanrelor.rubik.medicine.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * The articles of one class: class_id (a long) and class_name, the title.
 */
public class ArticleListActivity extends BaseFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_header_contain_fragment);
		new HeaderView(this).setTitle(getIntent().getStringExtra("class_name"));
		getSupportFragmentManager().beginTransaction().replace(R.id.list_container,
				ArticleListFragment.newInstance(getIntent().getLongExtra("class_id", 0))).commit();
	}
}
