/*
 * Owns one inflated footer view with a text label and shows or hides it by adding it to or
 * removing it from a HeaderFooterListAdapter. attach binds the adapter and records whether the
 * footer was added. setShowing then adds or removes the view only when the requested state differs
 * from the recorded one.
 */
package zj.health.patient.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.resource.R;

public class ResourceLoadingIndicator {
	private final View footerView;
	/** Footer视图加载文本 */
	private final TextView loadingText;
	/** 当前是否显示 */
	private boolean showing;
	/** 是否作为Footer添加 */
	private boolean usingFooter;
	/** 被操作的Adapter */
	private HeaderFooterListAdapter adapter;

	/**
	 * 初始化加载信息
	 * @param context 上下文
	 * @param textResId 加载视图加载文本
	 */
	public ResourceLoadingIndicator(Context context, int textResId) {
		// Inflated with no parent; the view is placed only when an adapter adds it.
		footerView = LayoutInflater.from(context).inflate(R.layout.list_view_foot, null);
		//初始化加载文本
		loadingText = (TextView)footerView.findViewById(R.id.list_foot_loading_text);
		loadingText.setText(textResId);
	}

	/**
	 * 接管某一个Adapter中的Footer并立即显示
	 * @param headerAdapter 指定进行操作的Adapter
	 * @return 返回一个当前加载指示器
	 */
	public final ResourceLoadingIndicator attachTo(HeaderFooterListAdapter headerAdapter) {
		attach(headerAdapter, true);
		return this;
	}

	/**
	 * 接管某一个Adapter中的Footer
	 * @param headerAdapter 指定进行操作的Adapter
	 * @param attach 是否立即添加Footer并显示
	 * @return 返回一个当前加载指示器
	 */
	public final ResourceLoadingIndicator attach(HeaderFooterListAdapter headerAdapter, boolean attach) {
		this.adapter = headerAdapter;
		// No other code shown sets usingFooter, so once attached, setShowing uses the footer calls
		// rather than the header ones.
		this.usingFooter = true;
		if (attach) headerAdapter.addFooter(footerView);
		// The flag must match whether the footer is really in the adapter, because setShowing
		// decides whether to add or remove by comparing against it.
		this.showing = attach;
		return this;
	}

	/**
	 * 当前页是否显示Footer
	 */
	public final ResourceLoadingIndicator setShowing(boolean showing) {
		// Before any adapter is bound, only the flag changes, and a later attach overwrites it.
		if (this.showing != showing && adapter != null) {
			if (showing) {
				if (usingFooter) adapter.addFooter(footerView);
				else adapter.addHeader(footerView);
			} else {
				if (usingFooter) adapter.removeFooter(footerView);
				else adapter.removeHeader(footerView);
			}
		}
		this.showing = showing;
		return this;
	}

	/**
	 * 当前视图是否显示?
	 */
	public final boolean isShowing() {
		return showing;
	}
}
