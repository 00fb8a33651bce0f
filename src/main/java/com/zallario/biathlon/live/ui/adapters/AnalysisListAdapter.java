/*
 * Displays a list of analysis entries that mixes header items with athlete rows. It inflates a
 * different layout for each item type and marks rows whose nation or athlete is a favourite. Each
 * item's getType() value drives getItemViewType, which picks the layout in createBinding and
 * decides in bind whether a row binding gets filled. Clicks on a data row go to the
 * RowClickCallback with the row binding and the AnalysRow currently bound to it; header views get
 * no click listener. Row identity follows the athlete id, and row content follows a fixed set of
 * ranking and shooting fields.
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
import com.zallario.biathlon.live.databinding.ItemIntermediateBinding;
import com.zallario.biathlon.live.util.Objects;
import com.zallario.biathlon.live.vo.model.AnalysRow;
import com.zallario.biathlon.live.vo.model.ui.IsAnalysis;

public class AnalysisListAdapter extends DataBoundListAdapter<IsAnalysis, ItemIntermediateBinding> {

    /**
     * Passed to every inflate call so the inflated layouts use this binding component.
     */
    private final DataBindingComponent dataBindingComponent;

    private final LayoutInflater inflater;
    /**
     * May be null; the row click listener checks it before calling.
     */
    private final AnalysisListAdapter.RowClickCallback rowClickCallback;
    /**
     * Kept so bind can look up favourite countries and athletes through Config.
     */
    private final Context context;

    public AnalysisListAdapter(AppExecutors appExecutors,
                               DataBindingComponent dataBindingComponent,
                               Context ctx,
                               AnalysisListAdapter.RowClickCallback rowClickCallback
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
        // Header bindings get no click listener, and any type other than the two known ones leaves
        // binding null.
        if (viewType == IsAnalysis.ANALYSIS_TH) {
            binding = DataBindingUtil.inflate(inflater, R.layout.item_intermediate_th, parent, false,
                    dataBindingComponent);
        } else if (viewType == IsAnalysis.ANALYSIS_ROW) {
            final ItemIntermediateBinding b = DataBindingUtil.inflate(
                    inflater, R.layout.item_intermediate, parent, false,
                    dataBindingComponent);
            binding = b;
            // The listener reads the binding's current intermediate at click time, so a recycled
            // view reports whichever row was bound last. A click before any row is bound is
            // ignored.
            b.getRoot().setOnClickListener(v -> {
                AnalysRow obj = b.getIntermediate();
                if (obj != null && rowClickCallback != null) {
                    rowClickCallback.onElementClick(b, obj);
                }
            });
        }
        return binding;
    }

    @Override
    public int getItemViewType(int position) {
        // With no list yet, every position reports the header type; otherwise the type comes from
        // the item itself.
        return items != null ? items.get(position).getType() : IsAnalysis.ANALYSIS_TH;
    }

    @Override
    protected void bind(ViewDataBinding binding, IsAnalysis newItem, int p) {
        // Header items are not filled here, so only rows are bound; the cast to AnalysRow relies
        // on row-type items being that class.
        if (getItemViewType(p) == IsAnalysis.ANALYSIS_ROW) {
            ItemIntermediateBinding b = (ItemIntermediateBinding) binding;
            final AnalysRow row = ((AnalysRow) newItem);
            b.setIsFavorite(Config.isFavoriteCountry(context, row.getNat()) || Config.isFavoriteAthlete
                    (context, row.getAthlete().id));
            b.setIntermediate(row);
        }
    }

    @Override
    protected boolean areItemsTheSame(IsAnalysis oldItem, IsAnalysis newItem) {
        if (oldItem.getType() == IsAnalysis.ANALYSIS_ROW && oldItem instanceof AnalysRow
                && newItem.getType() == IsAnalysis.ANALYSIS_ROW && newItem instanceof AnalysRow) {
            // Two rows are the same entry when they share an athlete id; header items and mixed
            // pairs are never the same entry.
            return ((AnalysRow) oldItem).analys.athlete_id == ((AnalysRow) newItem).analys.athlete_id;
        } else {
            return false;
        }
    }

    @Override
    protected boolean areContentsTheSame(IsAnalysis oldItem, IsAnalysis newItem) {
        // A header on the old side is always treated as unchanged.
        if (oldItem.getType() == IsAnalysis.ANALYSIS_TH) {
            return true;
        } else if (oldItem.getType() == IsAnalysis.ANALYSIS_ROW && newItem.getType() == IsAnalysis.ANALYSIS_ROW) {
            // Only these seven fields are compared, so a change in any other field of the analysis
            // alone does not count as a content change.
            return ((AnalysRow) oldItem).analys.position == ((AnalysRow) newItem).analys.position
                    && ((AnalysRow) oldItem).analys.show_position == ((AnalysRow) newItem).analys.show_position
                    && Objects.equals(((AnalysRow) oldItem).analys.result, ((AnalysRow)
                    newItem).analys.result) &&
                    Objects.equals(((AnalysRow) oldItem).analys.s_info, ((AnalysRow) newItem).analys.s_info) &&
                    Objects.equals(((AnalysRow) oldItem).analys.rank_color, ((AnalysRow) newItem).analys.rank_color)
                    && ((AnalysRow) oldItem).analys.s_spare_rounds == ((AnalysRow) newItem).analys.s_spare_rounds
                    && ((AnalysRow) oldItem).analys.s_penalties == ((AnalysRow) newItem).analys.s_penalties;
        } else {
            return false;
        }
    }

    public interface RowClickCallback {
        void onElementClick(ItemIntermediateBinding binding, AnalysRow vo);
    }
}
