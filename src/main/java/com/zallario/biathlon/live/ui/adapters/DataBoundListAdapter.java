package com.zallario.biathlon.live.ui.adapters;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zallario.biathlon.live.AppExecutors;

import java.util.List;

/**
 * List adapter whose rows are data bindings. replace() diffs the new list against the current one
 * on the disk executor and applies the result on the main thread; the lists passed in are never
 * changed.
 */
public abstract class DataBoundListAdapter<T, V extends ViewDataBinding>
        extends RecyclerView.Adapter<DataBoundListAdapter.DataBoundViewHolder> {

    /**
     * Null until the first replace.
     */
    protected List<T> items;

    /**
     * Counts replace calls, so a diff that finishes after a newer replace is dropped.
     */
    private int dataVersion = 0;

    private final AppExecutors appExecutors;

    protected DataBoundListAdapter(AppExecutors appExecutors) {
        this.appExecutors = appExecutors;
    }

    @NonNull
    @Override
    public DataBoundViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = createBinding(parent, viewType);
        return new DataBoundViewHolder(binding);
    }

    protected abstract ViewDataBinding createBinding(ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(@NonNull DataBoundViewHolder holder, int position) {
        //noinspection ConstantConditions
        bind(holder.binding, items.get(position), position);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * A first list, or a null one, is applied at once; any other list goes through the diff.
     */
    @MainThread
    public void replace(List<T> update) {
        dataVersion++;
        if (items == null) {
            if (update == null) {
                return;
            }
            items = update;
            notifyDataSetChanged();
        } else if (update == null) {
            int oldSize = items.size();
            items = null;
            notifyItemRangeRemoved(0, oldSize);
        } else {
            final int startVersion = dataVersion;
            final List<T> oldItems = items;
            appExecutors.diskIO().execute(() -> {
                final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                    @Override
                    public int getOldListSize() {
                        return oldItems.size();
                    }

                    @Override
                    public int getNewListSize() {
                        return update.size();
                    }

                    @Override
                    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                        T oldItem = oldItems.get(oldItemPosition);
                        T newItem = update.get(newItemPosition);
                        return DataBoundListAdapter.this.areItemsTheSame(oldItem, newItem);
                    }

                    @Override
                    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                        T oldItem = oldItems.get(oldItemPosition);
                        T newItem = update.get(newItemPosition);
                        return DataBoundListAdapter.this.areContentsTheSame(oldItem, newItem);
                    }
                });
                appExecutors.mainThread().execute(() -> {
                    if (startVersion != dataVersion) {
                        // A newer list was given in the meantime.
                        return;
                    }
                    items = update;
                    diffResult.dispatchUpdatesTo(DataBoundListAdapter.this);
                });
            });
        }
    }

    protected abstract void bind(ViewDataBinding binding, T item, int position);

    protected abstract boolean areItemsTheSame(T oldItem, T newItem);

    protected abstract boolean areContentsTheSame(T oldItem, T newItem);

    /**
     * Holds the binding of one row. Row types may use different binding classes, so it is kept as
     * a plain ViewDataBinding.
     */
    public static class DataBoundViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        DataBoundViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
