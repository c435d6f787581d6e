package com.yaming.widget.imagemap;

import android.view.View;
import android.widget.ImageView;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Stand-in for the maker's widget library: flips from one photo to another. The first is hidden
 * and the second shown at once, and the second turns in about its vertical axis from the given
 * angle.
 */
public final class AnimationAply {

    public static void rotate(PhotoViewAttacher from, PhotoViewAttacher to, int degrees) {
        ImageView next = to.getImageView();
        from.getImageView().setVisibility(View.GONE);
        next.setVisibility(View.VISIBLE);
        next.setRotationY(degrees);
        next.animate().rotationY(0).setDuration(300).start();
    }
}
