package com.yaming.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Stand-in for the maker's widget library: a ViewPager that survives the touch errors zoomable
 * pages cause, and whose swiping can be switched off.
 */
public class HackyViewPager extends ViewPager {

    private boolean scrollForbidden;

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** True: swipes no longer turn the page; setCurrentItem still does. */
    public void setScrollForbiden(boolean forbidden) {
        scrollForbidden = forbidden;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollForbidden) {
            return false;
        }
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !scrollForbidden && super.onTouchEvent(ev);
    }
}
