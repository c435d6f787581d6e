package uk.co.senab.bitmapcache.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import com.yaming.httpclient.client.HttpClient;

import java.io.InputStream;
import java.net.URL;

import uk.co.senab.bitmapcache.BitmapLruCache;
import uk.co.senab.bitmapcache.CacheableBitmapDrawable;
import uk.co.senab.bitmapcache.CacheableImageView;
import uk.co.senab.bitmapcache.PicassoBitmapOptions;

/**
 * Stand-in for the forked image cache's network image view (the fork is published nowhere): shows
 * the placeholder, then the image at the URL from the application's cache, fetching it into the
 * cache when it is not there.
 */
public class NetworkedCacheableImageView extends CacheableImageView {

    /** The application hands out its image cache through this. */
    public interface BitmapLruCacheListener {
        BitmapLruCache getBitmapCache();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String url;

    public NetworkedCacheableImageView(Context context) {
        super(context);
    }

    public NetworkedCacheableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads url with the given options. */
    public void loadImage(final String url, final PicassoBitmapOptions options) {
        this.url = url;
        final BitmapLruCache cache = ((BitmapLruCacheListener) getContext().getApplicationContext()).getBitmapCache();
        CacheableBitmapDrawable cached = cache.getFromMemoryCache(url);
        if (cached != null) {
            setImageDrawable(cached);
            return;
        }
        setImageResource(options.placeholderId());
        HttpClient.executor.execute(new Runnable() {
            @Override
            public void run() {
                CacheableBitmapDrawable d = null;
                try {
                    d = cache.get(url);
                    if (d == null) {
                        InputStream in = new URL(url).openStream();
                        try {
                            d = cache.put(url, in);
                        } finally {
                            in.close();
                        }
                    }
                } catch (Exception e) {
                    d = null;
                }
                final CacheableBitmapDrawable image = d;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (image != null && url.equals(NetworkedCacheableImageView.this.url)) {
                            setImageDrawable(image);
                        }
                    }
                });
            }
        });
    }
}
