/*
 * Hosts a pull-to-refresh list whose item list and adapter come from subclasses, and switches
 * between a progress bar and the list while data loads. On activity creation with no items, the
 * listener from createRequestListener is executed. Its data comes back through onDataLoaded into
 * updateItems, which refills the same list in place and notifies the wrapped adapter. A pull runs
 * the listener again, guarded by the refreshing flag, and handleResult ends the pull and handles
 * non-200 results. The item list outlives each view, while the view fields are set in
 * onViewCreated and cleared in onDestroyView.
 */
package zj.health.patient.ui;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lanrelor.resource.R;
import com.yaming.utils.ViewUtils;

import java.util.List;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.adapter.MultiTypeFactoryAdapter;

/**
 * 带下拉刷新功能的多类型列表Fragment,该类包含了多类型列表的必要设置
 */
public abstract class ItemListMultiTypeRefreshFragment extends DialogFragment implements OnLoadingDialogListener {

	/**
	 * Created once by createItems and afterwards only cleared and refilled, so each adapter built
	 * around it keeps seeing the same list object.
	 */
	protected List items;
	protected ListPagerRequestListener requestListener;
	protected TextView emptyView;
	protected PullToRefreshListView listView;
	protected ProgressBar loadingBar;
	/**
	 * Set only through setLoadingState, which acts only when the requested value differs from this
	 * one.
	 */
	protected boolean loading;
	//是否正在下拉刷新
	protected boolean refreshing;

	@Override
	public final void onDataLoaded(Object data) {
		// Cast without a check: data that is not a List throws ClassCastException.
		updateItems((List)data);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Items kept from an earlier view are shown at once without a new request; a missing or
		// empty list starts a fresh load.
		boolean needLoad = items == null || items.isEmpty();
		if (!needLoad) {
			setLoadingState(true, false);
		} else {
			// Kept in a field so that a later pull can execute the same request again.
			requestListener = createRequestListener();
			requestListener.execute();
		}
	}

	@Override
	public final void onLoadMore() { setLoadingState(false, true); }

	@Override
	public final void handleResult(Message msg) {
		// The view may already be destroyed when a result arrives, so every use of listView checks
		// for null first; the pull ends either way, so a new view can pull again.
		refreshing = false;
		if (listView != null) {
			listView.onRefreshComplete();
		}
		//如果失败但适配器已保存了Items进行提示
		if (msg.what != 200) {
			if (!items.isEmpty()) refreshAdapter();
			else setLoadingState(true, true);
		}
		if (listView != null) listView.setEmptyView(emptyView);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The layout must contain pull_refresh_list, pull_loading and android.R.id.empty, which
		// onViewCreated looks up.
		return inflater.inflate(R.layout.layout_fragment_refresh, container, false);
	}

	@Override
	public void onViewStateRestored(Bundle savedInstanceState) {
		super.onViewStateRestored(savedInstanceState);
		// A new view restores the pull indicator of the old one; with no pull pending it ends here.
		if (!refreshing) listView.onRefreshComplete();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Resetting the flag lets the next view receive its state, because setLoadingState changes
		// nothing when the value already matches.
		loading = false;
		loadingBar = null;
		listView = null;
		emptyView = null;
	}

	/**
	 * 重写父类的方法以完成列表实现
	 * @param view onCreateView创建的View
	 * @param state 上一次保存的数据
	 */
	@Override
	public void onViewCreated(View view, Bundle state) {
		super.onViewCreated(view, state);
		listView = (PullToRefreshListView) view.findViewById(R.id.pull_refresh_list);
		//列表项点击处理
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) { onItemClicked(); }
		});
		//列表项长按处理
		listView.getRefreshableView().setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) { return consumeLongClick(); }
		});
		listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener() {
			@Override
			public void onRefresh(PullToRefreshBase refreshView) {
				// A pull that arrives while a request is still pending starts no second request;
				// handleResult clears the flag.
				if (!refreshing) {
					refreshing = true;
					requestListener.execute();
				}
			}
		});
		loadingBar = (ProgressBar) view.findViewById(R.id.pull_loading);
		emptyView = (TextView) view.findViewById(android.R.id.empty);
		final ListView listView = this.listView.getRefreshableView();
		//如果是第一次创建需要的项目数据或适配器
		if (items == null) items = createItems();
		listView.setAdapter(createAdapter(items));
	}

	/**
	 * 创建或更新项目数据
	 */
	public final void updateItems(List items) {
		// With no list yet the data is not stored, but the display still switches to the list and
		// the adapter is notified.
		if (this.items != null) {
			this.items.clear();
			this.items.addAll(items);
		}
		// The fade plays only while the fragment is resumed.
		setLoadingState(true, isResumed());
		refreshAdapter();
	}

	private ItemListMultiTypeRefreshFragment refreshAdapter() {
		MultiTypeFactoryAdapter innerAdapter = null;
		// ListView wraps its adapter in a HeaderViewListAdapter when headers or footers exist, so
		// the subclass adapter is unwrapped here; with the view destroyed, nothing is notified.
		if (listView != null) innerAdapter = (MultiTypeFactoryAdapter)((HeaderViewListAdapter)listView.getRefreshableView().getAdapter()).getWrappedAdapter();
		if (innerAdapter != null) innerAdapter.notifyDataSetChanged();
		return this;
	}


	/**
	 * 为指定的View启动Fade动画或停止动画
	 * @param view 指定的View
	 * @param start 是否启动动画
	 */
	private ItemListMultiTypeRefreshFragment animateView(View view, boolean start) {
		if (view != null) {
			if (start) view.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
			else view.clearAnimation();
		}
		return this;
	}

	/**
	 * 切换列表与加载进度条的显示
	 * @param loading 为true时隐藏加载进度条并显示列表,为false时隐藏列表并显示加载进度条
	 * @param animate 是否使用动画
	 */
	private ItemListMultiTypeRefreshFragment setLoadingState(boolean loading, boolean animate) {
		// Nothing happens unless isUsable holds, and repeating the current state is a no-op.
		if (isUsable() && loading != this.loading) {
			this.loading = loading;
			if (loading) {
				if (!items.isEmpty()) {
					ViewUtils.setGone(loadingBar, true);
					animateView(listView, animate);
					ViewUtils.setGone(listView, false);
				} else {
					ViewUtils.setGone(loadingBar, true);
					animateView(listView, animate);
					ViewUtils.setGone(listView, false);
				}
			} else {
				// Showing the progress bar hides both the list and the empty view; the fade plays
				// on the bar.
				ViewUtils.setGone(listView, true);
				ViewUtils.setGone(emptyView, true);
				animateView(loadingBar, animate);
				ViewUtils.setGone(loadingBar, false);
			}
		}
		return this;
	}

	/**
	 * 列表项单击处理,默认不进行任何处理
	 */
	public static void onItemClicked() {}

	/**
	 * 列表项长按处理,默认不消费长按事件
	 */
	public static boolean consumeLongClick() { return false; }

	/**
	 * 子类重写该方法创建新的适配器
	 * @param items 传入创建好的Items
	 */
	protected abstract MultiTypeFactoryAdapter createAdapter(List items);

	/**
	 * 子类重写该方法创建新的Items
	 * @return 返回一个新建的Items
	 */
	protected abstract List createItems();

	/**
	 * 子类重写该方法创建对应的请求器
	 * @return 返回一个新的请求器
	 */
	protected abstract ListPagerRequestListener createRequestListener();
}
