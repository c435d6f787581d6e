/*
 * Pages a list fragment: a loading footer sits in the list's header/footer adapter, and scrolling
 * to the end asks the request listener for the next page. One scroll event shows the footer, and a
 * later one requests more once the footer row is visible. onLoadMore blocks further requests until
 * handleResult clears the flag and keeps the footer only while pages remain.
 */
package zj.health.patient.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.widget.AbsListView;
import android.widget.ListView;

import com.lanrelor.resource.R;

/**
 * 分页加载列表数据的Fragment,列表滚动到底部时请求下一页
 */
public abstract class PagedItemFragment extends ItemListFragment implements AbsListView.OnScrollListener {
	/** 加载新项目时的状态 */
	private boolean loadingMore;
	/** 使用的加载页脚 */
	private ResourceLoadingIndicator loadingIndicator;

	@Override
	protected final void configureList(Activity activity, ListView listView) {
		super.configureList(activity, listView);
		//已有加载指示器时重新绑定到新的Adapter
		if (loadingIndicator != null) loadingIndicator.attach(getHeaderFooterAdapter(), false);
		else {
			loadingIndicator = new ResourceLoadingIndicator(activity, getEndLoadText());
			loadingIndicator.attachTo(getHeaderFooterAdapter());
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		getListView().setOnScrollListener(this);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) { /* Do nothing */ }

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (isUsable() && !isLoading() && requestListener != null) {
			// Paging starts only at 20 or more items. With 20 items, indices 0 to 19 are items, so
			// when the last visible position reaches 20 (the footer row, if there are no headers),
			// requestNextPage is called.
			if (!loadingMore && items.size() >= 20 && !requestListener.isLastPage()) {
				if (!loadingIndicator.isShowing()) {
					loadingIndicator.setShowing(!requestListener.isLastPage());
				} else if (listView != null && listView.getLastVisiblePosition() >= items.size()) requestNextPage();
			}
		}
	}

	@Override
	public final void onLoadMore() { loadingMore = true; }

	@Override
	public void handleResult(Message msg) {
		super.handleResult(msg);
		loadingMore = false;
		loadingIndicator.setShowing(!requestListener.isLastPage());
	}

	public int getEndLoadText() { return R.string.list_end_load_text; }
}
