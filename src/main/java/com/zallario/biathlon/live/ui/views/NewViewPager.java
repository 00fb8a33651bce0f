/*
 * ViewPager that swaps in a FixedSpeedScroller through reflection and always animates page
 * changes. postInitViewPager, run from both constructors, replaces ViewPager's private mScroller
 * with a FixedSpeedScroller built on ViewPager's own static interpolator. If a field lookup or set
 * fails, the exception is swallowed and the stock scroller stays. swipeRight and swipeLeft move
 * one page within the adapter's bounds.
 */
package com.zallario.biathlon.live.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import com.zallario.biathlon.live.ui.views.helpers.FixedSpeedScroller;

import java.lang.reflect.Field;

public class NewViewPager extends ViewPager {

    public NewViewPager(Context context) {
        super(context);
        postInitViewPager();
    }

    public NewViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        postInitViewPager();
    }

    public void postInitViewPager() {
        try {
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            Field sInterpolator = ViewPager.class.getDeclaredField("sInterpolator");
            sInterpolator.setAccessible(true);

            Scroller myScroller = new FixedSpeedScroller(getContext(), (Interpolator) sInterpolator.get(null));
            mScroller.set(this, myScroller);
        } catch (Exception ignored) {

        }
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        // The smoothScroll argument is ignored; every page change animates.
        super.setCurrentItem(item, true);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, true);
    }


    public void swipeRight() {
        if (getAdapter() == null) {
            return;
        }

        // Stops at the last page: with 5 pages, nothing happens at item 4.
        if (getCurrentItem() < getAdapter().getCount() - 1) setCurrentItem(getCurrentItem() + 1);
    }

    public void swipeLeft() {
        if (getAdapter() == null) {
            return;
        }

        if (getCurrentItem() > 0) setCurrentItem(getCurrentItem() - 1);
    }

}
