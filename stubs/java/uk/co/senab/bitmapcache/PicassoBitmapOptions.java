package uk.co.senab.bitmapcache;

import android.widget.ImageView;

/**
 * Stand-in for the forked image cache's load options (the fork is published nowhere): the
 * placeholder shown until the image arrives or when it fails, the recycle policy, and fit and
 * centre-crop scaling.
 */
public class PicassoBitmapOptions {

    final ImageView view;
    int placeholder;
    BitmapLruCache.RecyclePolicy recyclePolicy = BitmapLruCache.RecyclePolicy.PRE_HONEYCOMB_ONLY;

    public PicassoBitmapOptions(ImageView view) {
        this.view = view;
    }

    /** The placeholder drawable. */
    public PicassoBitmapOptions placeholder(int placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public PicassoBitmapOptions recyclePolicy(BitmapLruCache.RecyclePolicy recyclePolicy) {
        this.recyclePolicy = recyclePolicy;
        return this;
    }

    public int placeholderId() {
        return placeholder;
    }

    /** Fits the image inside the view. */
    public PicassoBitmapOptions fit() {
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return this;
    }

    /** Crops the image to fill the view. */
    public PicassoBitmapOptions centerCrop() {
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return this;
    }
}
