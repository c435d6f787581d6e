/*
 * Shows the three home header slides as pager pages, each either a bundled drawable or a picture
 * loaded over the network. The constructor loads the slides and registers on the event bus; a
 * HeaderSuccessEvent reloads them from preferences, leaves the bus and asks the pager to refresh.
 * The owning screen should call release() when it is destroyed so the adapter does not stay
 * registered.
 */
package com.lanrelor.rubik.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.otto.Subscribe;
import com.lanrelor.rubik.HomePageConfig;
import com.lanrelor.rubik.event.HeaderSuccessEvent;
import com.lanrelor.wuhu2.R;

import uk.co.senab.bitmapcache.BitmapLruCache;
import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.BusProvider;

public class HomePagerAdapter extends PagerAdapter {

    private final Context context;
    private final LayoutInflater inflater;
    private SparseArray headerItems;
    /**
     * Guards release() so the bus is left only once, whether the event or the screen's teardown
     * comes first.
     */
    private boolean registered;

    public HomePagerAdapter(Context context) {
        this.context = context;
        headerItems = new SparseArray();
        HomePageConfig.loadHeaderItems(this.context, headerItems);
        inflater = LayoutInflater.from(this.context);
        BusProvider.getInstance().register(this);
        registered = true;
    }

    /**
     * Leaves the bus once: after the header update, or when the home screen is destroyed first.
     */
    public final void release() {
        if (registered) {
            registered = false;
            BusProvider.getInstance().unregister(this);
        }
    }

    @Override
    public final Object instantiateItem(final ViewGroup container, final int position) {
        View imageContainerView = inflater.inflate(
                R.layout.layout_header_image, container, false);

        NetworkedCacheableImageView imageView = (NetworkedCacheableImageView) imageContainerView
                .findViewById(R.id.header_image);

        HomePagerItem item = (HomePagerItem) headerItems.get(position);
        // An empty or null URL means the slot fell back to a bundled drawable; otherwise the
        // picture loads with a placeholder, and cached bitmaps are recycled only before Honeycomb.
        if (TextUtils.isEmpty(item.imageUrl)) {
            imageView.setImageResource(item.resId);
        } else {
            PicassoBitmapOptions options = new PicassoBitmapOptions(imageView).placeholder(R.drawable.ico_head_default);
            options.recyclePolicy(BitmapLruCache.RecyclePolicy.PRE_HONEYCOMB_ONLY);
            imageView.loadImage(item.imageUrl, options);
        }
        container.addView(imageContainerView);
        return imageContainerView;
    }

    @Subscribe
    public void update(HeaderSuccessEvent event) {
        HomePageConfig.loadHeaderItems(context, headerItems);
        // Unregisters after the first update, so later HeaderSuccessEvents do not reach this
        // adapter.
        release();
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        // Fixed at three to match the keys filled by HomePageConfig.
        return 3;
    }

    @Override
    public final void destroyItem(final ViewGroup container, final int position, final Object object) {
        container.removeView((View) object);
    }

    @Override
    public final boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as its key, so an identity comparison is
        // enough.
        return view == o;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return ((HomePagerItem) headerItems.get(position)).text;
    }

    public static class HomePagerItem {

        public String imageUrl;
        public int resId;
        public String text;
        public String article;

    }

}
