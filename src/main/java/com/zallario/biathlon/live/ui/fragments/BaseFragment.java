package com.zallario.biathlon.live.ui.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zallario.biathlon.live.di.Injectable;

/**
 * Common base of the app's screens. It is Injectable, so its members are injected when it is
 * created. It carries the pager position ID and reports visibility changes, from hide and show
 * transactions and from pager page selection, while its view exists.
 */
public abstract class BaseFragment extends Fragment implements Injectable, UpdateableFragment {

    /**
     * The page position for pager pages; 0 for every other fragment.
     */
    private int ID = 0;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    @Override
    public void update(Bundle data) {
        UpdateFragment(data);
    }

    /**
     * Called with the data given to update. Subclasses override it; here it does nothing.
     */
    protected void UpdateFragment(Bundle data) {
    }

    /**
     * Called by subclasses when they are shown before their content was set up. Here it does
     * nothing.
     */
    protected void onFirstVisible() {
    }

    /**
     * Called when the fragment is shown or hidden while its view exists. Here it does nothing.
     */
    protected void onVisibilityChange(boolean visible) {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (getView() != null)
            onVisibilityChange(!hidden);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The pager sets the hint on its pages, also before their views exist.
        if (getView() != null)
            onVisibilityChange(isVisibleToUser);
    }
}
