/*
 * Shows a flat list of Race items in one layout and sends a tapped race to the RowClickCallback.
 * createBinding wires the click listener once per view, and bind only sets the race, so a click
 * reports whichever race the view holds at that moment. Race.equals gives item identity and
 * Race.isEqualTo gives content equality.
 */
package com.zallario.biathlon.live.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallario.biathlon.live.AppExecutors;
import com.zallario.biathlon.live.R;
import com.zallario.biathlon.live.databinding.ItemRaceBinding;
import com.zallario.biathlon.live.vo.model.Race;

public class RacesListAdapter extends DataBoundListAdapter<Race,
        ItemRaceBinding> {
    private final DataBindingComponent dataBindingComponent;
    /**
     * May be null; the click listener checks it before calling.
     */
    private final RowClickCallback rowClickCallback;

    private final LayoutInflater inflater;

    public RacesListAdapter(AppExecutors appExecutors,
                                  DataBindingComponent dataBindingComponent,
                                  Context ctx,
                                  RowClickCallback rowClickCallback) {
        super(appExecutors);
        this.dataBindingComponent = dataBindingComponent;
        inflater = LayoutInflater.from(ctx);
        this.rowClickCallback = rowClickCallback;
    }

    @Override
    protected ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        final ItemRaceBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.item_race, parent, false,
                dataBindingComponent);
        // No callback is made when no race has been bound yet or no callback was supplied.
        binding.getRoot().setOnClickListener(v -> {
            Race obj = binding.getRace();
            if (obj != null && rowClickCallback != null) {
                rowClickCallback.onElementClick(obj);
            }
        });
        return binding;
    }

    @Override
    protected void bind(ViewDataBinding binding, Race newItem, int p) {
        ItemRaceBinding b = (ItemRaceBinding) binding;
        b.setRace(newItem);
    }

    @Override
    protected boolean areItemsTheSame(Race oldItem, Race newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected boolean areContentsTheSame(Race oldItem, Race newItem) {
        return oldItem.isEqualTo(newItem);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position yields a distinct view type value; the layout chosen in createBinding
        // does not depend on it.
        return position;
    }

    public interface RowClickCallback {
        void onElementClick(Race vo);
    }
}
