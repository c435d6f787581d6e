/*
 * Builds a single HTTP request with a fluent API. setApi and putParam configure an AppHttpRequest,
 * and parseObject picks how the JSON response becomes an object. execute sends it; the response
 * then goes through parseResponse and onSuccess, which passes the result to the target's
 * onDataLoaded. Paging is fixed: requestNextPage and cancel do nothing, and isLastPage returns
 * false.
 */
package zj.health.patient.ui;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.RequestCallBackAdapter;

public class RequestBuilder extends RequestCallBackAdapter implements ListPagerRequestListener  {
	/** HTTP请求封装器 */
	private AppHttpRequest request;
	/** 解析原始数据 */
	private RequestBuilder$RequestParse parser;
	private int startPage = 0;
	private int defaultPage = -1;

	private RequestBuilder(Activity activity, Object handler) {
		super(activity, handler);
		// Uses the activity stored by the superclass constructor and passes this builder as the
		// callback, so responses reach parseResponse and onSuccess.
		request = new AppHttpRequest(this.activity, this);
	}

	/**
	 * Uses the activity as both context and handler.
	 */
	public RequestBuilder(Activity activity) { this(activity, activity); }

	public final RequestBuilder setApi(String api) {
		if (api == null) throw new NullPointerException("api");
		request.setApiName(api);
		return this;
	}

	public final RequestBuilder putParam(String key, Object value) {
		if (key == null) throw new NullPointerException("key");
		request.add(key, value);
		return this;
	}

	public final RequestBuilder parseObject(String type, Class clazz) {
		parser = new RequestBuilder$ObjectParse(type, clazz);
		return this;
	}

	@Override
	public final void cancel() { /* Do nothing */ }
	@Override
	public final void onSuccess(Object object) {
		((OnLoadingDialogListener)getTarget()).onDataLoaded(object);
	}

	@Override
	public final Object parseResponse(JSONObject response) {
		// parseObject must be called before a response arrives, or this throws
		// NullPointerException.
		if (parser == null) throw new NullPointerException("parse");
		return parser.parse(response);
	}

	@Override
	public final void execute() {
		request.request();
	}

	@Override
	public final void requestNextPage() { /* Do nothing */ }

	@Override
	public final boolean isLastPage() {
		return false;
	}

	@Override
	public final int getStartPage() {
		return startPage;
	}

	@Override
	public final int getDefaultPage() {
		return defaultPage;
	}
}
