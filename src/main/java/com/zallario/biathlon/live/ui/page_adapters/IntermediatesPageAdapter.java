/*
 * Keeps a pager of analysis pages in step with a list of units, one page per unit that Config
 * allows. setNewUnits rebuilds the position-to-unit map, drops each fragment whose position no
 * longer holds its unit, creates fragments for units left without one, and sets the tab count. It
 * returns whether the pager must refresh. getItem, getItemPosition and getPageTitle read the same
 * two position-keyed maps, so they reflect the last setNewUnits call.
 */
package com.zallario.biathlon.live.ui.page_adapters;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zallario.biathlon.live.Config;
import com.zallario.biathlon.live.ui.fragments.AnalysFragment;
import com.zallario.biathlon.live.ui.fragments.PagerFragment;
import com.zallario.biathlon.live.vo.model.Unit;

import java.util.List;

public class IntermediatesPageAdapter extends PageAdapter {
    private final Context context;
    /**
     * Fragments keyed by page position; setNewUnits keeps each key's fragment matched to the unit
     * now at that position.
     */
    private SparseArray<PagerFragment> fragments;
    /**
     * Allowed units keyed by gapless positions from 0, so its size is the tab count.
     */
    private SparseArray<Unit> units;

    public IntermediatesPageAdapter(FragmentManager fm, Context context) {
        super(fm, context);
        this.context = context;
        fragments = new SparseArray<>();
        units = new SparseArray<>();
    }

    public boolean setNewUnits(List<Unit> units) {

        // Copying units which allowed by config
        this.units = new SparseArray<>();
        // i counts only kept units: for units A, B, C with B not allowed, A goes to 0 and C to 1.
        int i = 0;
        for (Unit unit: units) {
            if (!Config.isAllowedUnit(context, unit))
                continue;

            this.units.put(i, unit);
            i++;
        }

        boolean needUpdate = false;

        int size = this.units.size();

        // With no allowed units every fragment is dropped and true is returned, even when the
        // pager was already empty.
        if (size <= 0)
        {
            fragments.clear();
            setNumOfTabs(0);
            return true;
        }

        // Deleting excess fragments: those whose unit is gone or has moved to another position.
        // The loop below adds a fragment at each position left without one.
        for (int j = fragments.size() - 1; j >= 0; j--)
        {
            // Iterating from the end keeps the indexes still to visit valid after a removal.
            int key = fragments.keyAt(j);
            PagerFragment fragment = fragments.get(key);
            // Example: the fragment at key 1 shows unit 7, but the new list puts unit 9 at
            // position 1, so it is dropped and unit 7 gets a new fragment at its new position
            // below.
            if (!hasValue(key, fragment.getUnitId()))
            {
                fragments.remove(key);
                needUpdate = true;
            }
        }

        // Adding missing fragments
        for (int j = 0; j < this.units.size(); j++) {

            Unit unit = this.units.get(j);
            // Matched by unit id; a fragment that survived the first loop already sits at its
            // unit's position.
            if (!containsFragment(unit.id)) {
                AnalysFragment fragment = new AnalysFragment();
                // The fragment's ID is its page position, while the unit goes in the arguments
                // under "unit_id".
                fragment.setID(j);

                Bundle args = new Bundle();
                args.putInt("unit_id", unit.id);
                fragment.setArguments(args);

                fragments.put(j, fragment);
                needUpdate = true;
            }
        }

        // False only when both the count and the fragment set are unchanged; otherwise
        // setNumOfTabs also notifies the pager.
        if (this.numOfTabs == size && !needUpdate)
            return false;

        setNumOfTabs(size);
        return true;
    }

    private boolean hasValue(int position, int unit_id) {
        Unit unit = units.get(position);
        return unit != null && unit_id == unit.id;
    }

    private boolean containsFragment(int unit_id) {
        for (int i = 0; i < fragments.size(); i++) {
            int key = fragments.keyAt(i);
            PagerFragment fragment = fragments.get(key);
            if (fragment != null && unit_id == fragment.getUnitId()) {
                return true;
            }
        }

        return false;
    }

    @Override
    public Fragment getItem(int position) {
        // A position with no stored fragment gets a bare AnalysFragment without arguments.
        Fragment fragment = (Fragment) fragments.get(position);
        if (fragment == null)
            fragment = new AnalysFragment();
        return fragment;
    }

    /**
     * A page whose fragment setNewUnits dropped is rebuilt by the pager from getItem.
     */
    @Override
    public int getItemPosition(Object object) {
        int position = super.getItemPosition(object);
        return fragments.indexOfValue((PagerFragment) object) < 0 ? POSITION_NONE : position;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        Unit unit = units.get(position);
        if (unit != null)
            return unit.getFullTitle(context);
        return "";
    }
}
