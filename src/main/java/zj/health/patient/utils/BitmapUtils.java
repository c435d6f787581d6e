/*
 * loadDrawable decodes a new bitmap on every call, and recycle frees it. recycle skips a null
 * drawable, a null bitmap or one already recycled, so a second call does nothing.
 */
package zj.health.patient.utils;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

/**
 * Loads drawables as bitmaps the caller owns, and frees them.
 */
public final class BitmapUtils {

    public static BitmapDrawable loadDrawable(Context context, int drawableRes) {
        return new BitmapDrawable(context.getResources(),
                BitmapFactory.decodeResource(context.getResources(), drawableRes));
    }

    public static void recycle(BitmapDrawable drawable) {
        // A recycled bitmap must not be drawn again, so call this only once no view shows the
        // drawable.
        if (drawable != null && drawable.getBitmap() != null && !drawable.getBitmap().isRecycled()) {
            drawable.getBitmap().recycle();
        }
    }
}
