/*
 * Shows a flat list of Table items in one layout and forwards a tapped table to the
 * RowClickCallback. The click listener is set once in createBinding and reads the table bound at
 * click time, while bind only sets the table. Table.equals decides item identity and
 * Table.isEqualTo decides content equality.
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
import com.zallario.biathlon.live.databinding.ItemTableBinding;
import com.zallario.biathlon.live.vo.model.Table;

public class TablesListAdapter extends DataBoundListAdapter<Table,
        ItemTableBinding> {
    private final DataBindingComponent dataBindingComponent;
    /**
     * May be null; the click listener checks it before calling.
     */
    private final RowClickCallback rowClickCallback;

    private final LayoutInflater inflater;

    public TablesListAdapter(AppExecutors appExecutors,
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
        final ItemTableBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.item_table, parent, false,
                dataBindingComponent);
        // Ignored while no table is bound or when no callback was given.
        binding.getRoot().setOnClickListener(v -> {
            Table obj = binding.getTable();
            if (obj != null && rowClickCallback != null) {
                rowClickCallback.onElementClick(obj);
            }
        });
        return binding;
    }

    @Override
    protected void bind(ViewDataBinding binding, Table newItem, int p) {
        ItemTableBinding b = (ItemTableBinding) binding;
        b.setTable(newItem);
    }

    @Override
    protected boolean areItemsTheSame(Table oldItem, Table newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected boolean areContentsTheSame(Table oldItem, Table newItem) {
        return oldItem.isEqualTo(newItem);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets a distinct view type value, though createBinding always inflates the
        // same layout.
        return position;
    }

    public interface RowClickCallback {
        void onElementClick(Table vo);
    }
}
