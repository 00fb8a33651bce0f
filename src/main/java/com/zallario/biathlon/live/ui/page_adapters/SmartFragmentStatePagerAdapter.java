package com.zallario.biathlon.live.ui.page_adapters;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Base of the app's pager adapters. Pages are kept by FragmentStatePagerAdapter, which tells the
 * selected page through setUserVisibleHint.
 */
public abstract class SmartFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    public SmartFragmentStatePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}
