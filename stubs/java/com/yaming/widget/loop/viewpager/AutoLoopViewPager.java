package com.yaming.widget.loop.viewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's widget library: a ViewPager that, between startLoop and stopLoop, moves
 * to the next page every few seconds and from the last back to the first. With setChange(true)
 * each page change shows the page title in the note text and marks its dot with the focused
 * drawable, the others with the normal one.
 */
public class AutoLoopViewPager extends ViewPager {

    public static final long INTERVAL = 4000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<ImageView> dots = new ArrayList<ImageView>();
    private TextView noteText;
    private int focused;
    private int normal;
    private boolean looping;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 0) {
                setCurrentItem((getCurrentItem() + 1) % adapter.getCount());
            }
            handler.postDelayed(this, INTERVAL);
        }
    };

    private final SimpleOnPageChangeListener change = new SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            showPage(position);
        }
    };

    public AutoLoopViewPager(Context context) {
        super(context);
    }

    public AutoLoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoteText(TextView noteText) {
        this.noteText = noteText;
    }

    public void addDot(ImageView dot) {
        dots.add(dot);
    }

    public void setFocused(int drawableRes) {
        focused = drawableRes;
    }

    public void setNormal(int drawableRes) {
        normal = drawableRes;
    }

    public void setChange(boolean change) {
        setOnPageChangeListener(change ? this.change : null);
        if (change) {
            showPage(getCurrentItem());
        }
    }

    public void startLoop() {
        if (!looping) {
            looping = true;
            handler.postDelayed(next, INTERVAL);
        }
    }

    public void stopLoop() {
        looping = false;
        handler.removeCallbacks(next);
    }

    private void showPage(int position) {
        PagerAdapter adapter = getAdapter();
        if (noteText != null && adapter != null && position < adapter.getCount()) {
            noteText.setText(adapter.getPageTitle(position));
        }
        for (int i = 0; i < dots.size(); i++) {
            dots.get(i).setImageResource(i == position ? focused : normal);
        }
    }
}
