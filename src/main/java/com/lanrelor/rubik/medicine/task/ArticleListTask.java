package com.lanrelor.rubik.medicine.task;

import android.app.Activity;

import com.lanrelor.rubik.medicine.activity.article.ArticleListFragment;
import com.lanrelor.rubik.medicine.model.ListItemArticleModel;
import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

/**
 * Paged task for the articles of one class (Z012001), for ArticleListFragment.
 */
public class ArticleListTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {

	private AppHttpPageRequest pageRequest;

	public ArticleListTask(Activity context, Object fragmentOrActivity) {
		super(context, fragmentOrActivity);
		this.pageRequest = new AppHttpPageRequest(context, this);
		pageRequest.setApiName("Z012001");
	}

	/**
	 * Call before execute so class_id is sent; returns this for chaining into execute.
	 */
	public final ArticleListTask setClassId(long value) {
		pageRequest.add("class_id", value);
		return this;
	}

	@Override
	public final Object parseResponse(JSONObject json) {
		ArrayList<ListItemArticleModel> list = new ArrayList<ListItemArticleModel>();
		ParseUtil.parseList(list, json.optJSONArray("list"), ListItemArticleModel.class);
		return list;
	}

	@Override
	public final void onSuccess(Object result) {
		((ArticleListFragment) getTarget()).onLoadFinish((ArrayList<ListItemArticleModel>) result);
	}

	@Override
	public final void execute() {
		pageRequest.refresh();
	}

	@Override
	public final void requestNextPage() {
		pageRequest.request();
	}

	@Override
	public final boolean isLastPage() {
		return !pageRequest.hasMore();
	}

}
