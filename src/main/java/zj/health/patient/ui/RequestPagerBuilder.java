/*
 * Builds a paged list request with a fluent API. setApi and putParam configure an
 * AppHttpPageRequest, and parseList or setParser picks the parser. execute and requestNextPage
 * both send it through request(). Responses go through parseResponse and then onSuccess, which
 * passes the parsed list to the target's onDataLoaded. isLastPage is the negation of the request's
 * hasMore, and getPageIndex maps page numbers through an optional table, falling back to
 * defaultPage.
 */
package zj.health.patient.ui;

import android.app.Activity;
import android.util.SparseIntArray;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.RequestCallBackAdapter;

/**
 * 列表多页面请求构建器
 */
public class RequestPagerBuilder extends RequestCallBackAdapter implements ListPagerRequestListener {
	/** HTTP请求封装器 */
	private AppHttpPageRequest request;
	/** 解析原始数据 */
	private RequestPagerBuilder$RequestPagerParse parser;
	/** 是否下拉刷新 */
	private boolean refresh = false;
	private int startPage = 0;
	private int defaultPage = -1;
	private SparseIntArray pageIndexes;

	/** 请求构造函数 */
	public RequestPagerBuilder(Activity activity, Object handler) {
		super(activity, handler);
		request = new AppHttpPageRequest(this.activity, this);
	}

	public final RequestPagerBuilder setApi(String api) {
		if (api == null) throw new NullPointerException("api");
		request.setApiName(api);
		return this;
	}

	public final RequestPagerBuilder putParam(String key, Object value) {
		if (key == null) throw new NullPointerException("key");
		request.add(key, value);
		return this;
	}

	public final RequestPagerBuilder setParser(RequestPagerBuilder$RequestPagerParse parser) {
		this.parser = parser;
		return this;
	}

	/**
	 * 设置解析类为List的模式
	 *
	 * @param type  解析数据所在的字段名
	 * @param clazz 解析到的类型
	 * @return 返回当前的RequestPagerBuilder
	 */
	public final RequestPagerBuilder parseList(String type, Class clazz) {
		// Only the field name is checked; clazz is passed to the parser as given.
		if (type == null) throw new NullPointerException("key");
		parser = new RequestPagerBuilder$ListParse(type, clazz);
		return this;
	}

	@Override
	public final Object parseResponse(JSONObject response) {
		// A parser must be set through parseList or setParser before the first response, or this
		// throws NullPointerException.
		if (parser == null) throw new NullPointerException("parse");
		return parser.parse(response);
	}

	@Override
	public final void onSuccess(Object object) {
		((OnLoadingDialogListener)getTarget()).onDataLoaded((ArrayList)object);
	}

	@Override
	public final void execute() {
		// The refresh flag is always false here, so execute always takes the request() branch.
		if (refresh) request.refresh();
		else request.request();
	}

	@Override
	public final void cancel() { request.cancel(); }

	/**
	 * Makes the same request() call as a first load; AppHttpPageRequest decides which page that
	 * fetches.
	 */
	@Override
	public final void requestNextPage() { request.request(); }

	@Override
	public final boolean isLastPage() { return !request.hasMore(); }

	@Override
	public final int getStartPage() { return startPage; }

	@Override
	public final int getDefaultPage() { return defaultPage; }

	@Override
	public final int getPageIndex(int page) {
		// With pageIndexes null, every page maps to defaultPage (-1). Given a table holding 2→5,
		// page 2 gives 5 and page 3 gives -1.
		return pageIndexes == null ? defaultPage : pageIndexes.get(page, defaultPage);
	}
}
