/*
 * Lists live shooting-range rows and highlights rows whose nation or athlete is a favourite in
 * Config. createBinding inflates one layout and attaches a click listener that hands the binding
 * and its current row to the RowClickCallback. bind then sets the favourite flag and the row. The
 * lane number identifies an entry between list updates, and LiveRangeRow.isEqualTo decides whether
 * its content changed.
 */
package com.zallario.biathlon.live.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallario.biathlon.live.AppExecutors;
import com.zallario.biathlon.live.Config;
import com.zallario.biathlon.live.R;
import com.zallario.biathlon.live.databinding.ItemRangeBinding;
import com.zallario.biathlon.live.vo.model.LiveRangeRow;

public class LiveRangeAdapter extends DataBoundListAdapter<LiveRangeRow, ItemRangeBinding> {
    private final DataBindingComponent dataBindingComponent;

    private final LayoutInflater inflater;
    private final RowClickCallback rowClickCallback;
    /**
     * Kept for the Config favourite lookups done on every bind.
     */
    private final Context context;

    public LiveRangeAdapter(AppExecutors appExecutors,
                            DataBindingComponent dataBindingComponent,
                            Context ctx,
                            RowClickCallback rowClickCallback
    ) {
        super(appExecutors);
        this.dataBindingComponent = dataBindingComponent;
        inflater = LayoutInflater.from(ctx);
        this.rowClickCallback = rowClickCallback;
        this.context = ctx;
    }

    @Override
    protected ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        final ItemRangeBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_range, parent,
                false,
                dataBindingComponent);
        // Reads the row bound at click time; nothing happens before a row is bound or when no
        // callback was given.
        binding.getRoot().setOnClickListener(v -> {
            LiveRangeRow obj = binding.getRow();
            if (obj != null && rowClickCallback != null) {
                rowClickCallback.onElementClick(binding, obj);
            }
        });

        return binding;
    }

    @Override
    protected void bind(ViewDataBinding binding, LiveRangeRow newItem, int position) {
        ItemRangeBinding b = (ItemRangeBinding) binding;
        // The flag is recomputed on each bind, so a change in favourites shows only once the row
        // is bound again.
        b.setIsFavorite(
                Config.isFavoriteCountry(context, newItem.getNat()) ||
                        Config.isFavoriteAthlete(context, newItem.getAthlete().id)
        );
        b.setRow(newItem);
    }

    @Override
    protected boolean areItemsTheSame(LiveRangeRow oldItem, LiveRangeRow newItem) {
        // Items match by lane number only, so a different athlete on the same lane still counts as
        // the same item; whether it changed is left to isEqualTo.
        return oldItem.liveRange.lane == newItem.liveRange.lane;
    }

    @Override
    protected boolean areContentsTheSame(LiveRangeRow oldItem, LiveRangeRow newItem) {
        return oldItem.isEqualTo(newItem);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions rather than lanes, so an item's id follows its place in the list.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // A single view type for every row, matching the one layout inflated in createBinding.
        return 1;
    }

    public interface RowClickCallback {
        void onElementClick(ItemRangeBinding binding, LiveRangeRow vo);
    }
}
