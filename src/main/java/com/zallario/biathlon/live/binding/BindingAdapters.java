/*
 * Static binding adapters used by layouts. They attach a page adapter to a NewViewPager, turn a
 * Runnable into a click listener and install a page-change listener.
 */
package com.zallario.biathlon.live.binding;

import android.view.View;

import androidx.databinding.BindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zallario.biathlon.live.ui.page_adapters.IntermediatesPageAdapter;
import com.zallario.biathlon.live.ui.views.NewViewPager;

public class BindingAdapters {



    @BindingAdapter("pages")
    public static void setViewPager(NewViewPager view, IntermediatesPageAdapter pagerAdapter) {
        view.setAdapter(pagerAdapter);
    }

    @BindingAdapter("android:onClick")
    public static void bindOnClick(View view, final Runnable action) {
        view.setOnClickListener(v -> action.run());
    }


    @BindingAdapter("bindPageListener")
    public static void setOnPageChangeListener(NewViewPager viewPager, ViewPager.OnPageChangeListener listener) {
        // Clearing first leaves exactly one listener, because each rebind would otherwise add
        // another on top.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(listener);
    }

}
