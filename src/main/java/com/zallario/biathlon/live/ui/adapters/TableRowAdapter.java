/*
 * Displays a standings table made of header items and athlete rows, choosing the layout from each
 * item's getType(). getItemViewType feeds both createBinding, which inflates a header or row
 * layout, and bind, which fills in either the header text or the row together with its favourite
 * flag from Config. Only data rows get a click listener, which passes the row binding and its
 * bound TableRowRow to the RowClickCallback. Any two headers match as items, while rows match by
 * athlete id. Content comparison looks at the header text, or at a row's rank, score and rank
 * difference.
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
import com.zallario.biathlon.live.databinding.ItemTableRowBinding;
import com.zallario.biathlon.live.databinding.ItemTableRowThBinding;
import com.zallario.biathlon.live.util.Objects;
import com.zallario.biathlon.live.vo.model.TableRowRow;
import com.zallario.biathlon.live.vo.model.TableRowTH;
import com.zallario.biathlon.live.vo.model.ui.IsTableRow;

public class TableRowAdapter extends DataBoundListAdapter<IsTableRow, ItemTableRowBinding> {
    private final DataBindingComponent dataBindingComponent;

    private final LayoutInflater inflater;
    private final RowClickCallback rowClickCallback;
    /**
     * Used for the favourite country and athlete lookups in bind.
     */
    private final Context context;

    public TableRowAdapter(AppExecutors appExecutors,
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
        // view type 0 is the header, 1 is a data row
        ViewDataBinding binding = null;
        // An unknown view type leaves binding null.
        if (viewType == IsTableRow.TH) {
            binding = DataBindingUtil.inflate(inflater, R.layout.item_table_row_th, parent, false,
                    dataBindingComponent);
        } else if (viewType == IsTableRow.ROW) {
            final ItemTableRowBinding b = DataBindingUtil.inflate(
                    inflater, R.layout.item_table_row, parent, false,
                    dataBindingComponent);
            binding = b;
            // The row is read from the binding when clicked, so a recycled view reports its
            // current row; nothing happens before a row is bound.
            b.getRoot().setOnClickListener(v -> {
                TableRowRow obj = b.getRow();
                if (obj != null && rowClickCallback != null) {
                    rowClickCallback.onElementClick(b, obj);
                }
            });
        }
        return binding;
    }

    @Override
    public int getItemViewType(int position) {
        // Until a list is set, every position is treated as a header.
        return items != null ? items.get(position).getType() : IsTableRow.TH;
    }

    @Override
    protected void bind(ViewDataBinding binding, IsTableRow newItem, int p) {
        // Row positions receive the row binding from createBinding and header positions the header
        // binding, so the casts below hold only when getType() and the item class agree.
        if (getItemViewType(p) == IsTableRow.ROW) {
            ItemTableRowBinding b = (ItemTableRowBinding) binding;
            TableRowRow row = ((TableRowRow) newItem);
            b.setIsFavorite(Config.isFavoriteCountry(context, row.getNat()) || Config.isFavoriteAthlete
                    (context, row.getAthlete().id));
            b.setRow(row);
        } else if (getItemViewType(p) == IsTableRow.TH) {
            ItemTableRowThBinding b = (ItemTableRowThBinding) binding;
            b.setTh(((TableRowTH) newItem));
        }
    }

    @Override
    protected boolean areItemsTheSame(IsTableRow oldItem, IsTableRow newItem) {
        // Items of different types are never the same, and any two headers are, which leaves
        // areContentsTheSame to compare their text.
        if (oldItem.getType() != newItem.getType()) return false;
        if (oldItem.getType() == IsTableRow.TH) {
            return true;
        }
        // Two rows are the same entry when their athletes share an id, even if the rank or score
        // moved.
        return ((TableRowRow) oldItem).getAthlete().id == ((TableRowRow) newItem).getAthlete().id;
    }

    @Override
    protected boolean areContentsTheSame(IsTableRow oldItem, IsTableRow newItem) {
        if (oldItem.getType() == IsTableRow.TH) {
            // Headers count as unchanged when their text matches.
            return Objects.equals(((TableRowTH) oldItem).getText(), ((TableRowTH) newItem).getText());
        } else if (oldItem.getType() == IsTableRow.ROW && newItem.getType() == IsTableRow.ROW) {
            // Only rank, score and rank difference are compared, so a change in any other row
            // field alone does not count as a change.
            return ((TableRowRow) oldItem).row.rank == ((TableRowRow) newItem).row.rank &&
                    ((TableRowRow) oldItem).row.score == ((TableRowRow) newItem).row.score &&
                    ((TableRowRow) oldItem).row.rnk_diff == ((TableRowRow)
                            newItem).row.rnk_diff;
        } else {
            return false;
        }
    }

    public interface RowClickCallback {
        void onElementClick(ItemTableRowBinding binding, TableRowRow vo);
    }
}
