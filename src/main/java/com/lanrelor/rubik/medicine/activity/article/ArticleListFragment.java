/*
 * Paged article list for one class. The class id travels in the fragment arguments and is read
 * back in onCreate. It is then sent as class_id to the Z012001 request, whose "list" array is
 * parsed into ListItemArticleModel rows for ListItemArticleAdapter.
 */
package com.lanrelor.rubik.medicine.activity.article;

import android.os.Bundle;

import com.lanrelor.rubik.medicine.adapter.ListItemArticleAdapter;
import com.lanrelor.rubik.medicine.model.ListItemArticleModel;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;
import zj.health.patient.ui.RequestPagerBuilder;

/**
 * The articles of one class.
 */
public class ArticleListFragment extends PagedItemFragment {

	long classId;

	public static ArticleListFragment newInstance(long classId) {
		ArticleListFragment fragment = new ArticleListFragment();
		Bundle args = new Bundle();
		args.putLong("class_id", classId);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The id is read from the arguments set in newInstance rather than from a constructor,
		// because arguments are kept when the system recreates the fragment.
		classId = getArguments().getLong("class_id");
	}

	@Override
	protected final List createItems() {
		return new ArrayList();
	}

	@Override
	protected final ListPagerRequestListener createRequestListener() {
		return new RequestPagerBuilder(getActivity(), this).setApi("Z012001").putParam("class_id", classId)
				.parseList("list", ListItemArticleModel.class);
	}

	@Override
	protected final FactoryAdapter createAdapter(List list) {
		return new ListItemArticleAdapter(getActivity(), list);
	}
}
