/*
 * Contract for pager pages that report the unit they show through getUnitId.
 */
package com.zallario.biathlon.live.ui.fragments;

public interface PagerFragment {

    int getUnitId();

}
