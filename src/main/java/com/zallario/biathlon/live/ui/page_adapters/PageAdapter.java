/*
 * Base pager adapter whose page count is a field set from outside and which pushes update bundles
 * into live pages. update stores the bundle on the UI thread and calls notifyDataSetChanged, which
 * makes the pager call getItemPosition for each page. There, a BaseFragment whose getID equals the
 * bundle's "ID" receives the bundle. setNumOfTabs changes the count and notifies the pager in one
 * call.
 */
package com.zallario.biathlon.live.ui.page_adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.zallario.biathlon.live.ui.fragments.BaseFragment;

import timber.log.Timber;

public abstract class PageAdapter extends SmartFragmentStatePagerAdapter{

    protected Context context;
    /**
     * Never cleared, so each later notify pass hands this bundle again to the matching page.
     */
    private Bundle updateData;
    protected int numOfTabs = 0;

    public PageAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    public void setNumOfTabs(int numOfTabs) {
        Timber.d("@setNumOfTabs called:" + numOfTabs);
        this.numOfTabs = numOfTabs;
        notifyDataSetChanged();
    }

    public int getNumOfTabs() {
        return this.numOfTabs;
    }

    public void update(Bundle newData) {

        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateData = newData;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getCount() {
        return this.numOfTabs;
    }

    @Override
    public int getItemPosition(Object object) {
        if (object instanceof BaseFragment && updateData != null) {
            int ID = updateData.getInt("ID");
            try {
                if (((BaseFragment) object).getID() == ID)
                    ((BaseFragment) object).update(updateData);
            } catch (NullPointerException ex) {}

        }
        return super.getItemPosition(object);
    }
}
