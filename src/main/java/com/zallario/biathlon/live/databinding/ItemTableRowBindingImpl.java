/*
 * Applies a favorite flag and a TableRowRow to the views of one table row. Each setter stores its
 * value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits, computes display values from the stored fields and writes only the view groups whose
 * bits are set. The constructor locates the views from the inflated root and marks everything
 * dirty, so the first pass fills every view. The nat image is set through FragmentBindingAdapters,
 * so a binding component that provides it is required.
 */
package com.zallario.biathlon.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallario.biathlon.live.BR;
import com.zallario.biathlon.live.R;

public class ItemTableRowBindingImpl extends ItemTableRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no bound expression get fixed slots in the ten-entry bindings
        // array: rank goes to 8 and hr goes to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rank, 8);
        sViewsWithIds.put(R.id.hr, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemTableRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemTableRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means neither variable is observed, so a change inside a
        // TableRowRow after setRow shows only after setRow or invalidateAll runs again.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Fails at construction rather than at the first bind when the binding component lacks
        // FragmentBindingAdapters, which executeBindings needs for the nat image.
        ensureBindingComponentIsNotNull(com.zallario.biathlon.live.binding.FragmentBindingAdapters.class);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.name.setTag(null);
        this.nat.setTag(null);
        this.rankDifference.setTag(null);
        this.result.setTag(null);
        setRootTag(root);
        // Marks all bindings dirty so the first pass fills every view even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone matches both the 0x5 and 0x6 masks in
                // executeBindings, so every view group is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell this layout has no such variable; a
        // null or non-Boolean isFavorite throws on the cast or the unboxing.
        if (BR.isFavorite == variableId) {
            setIsFavorite((java.lang.Boolean) variable);
        }
        else if (BR.row == variableId) {
            setRow((com.zallario.biathlon.live.vo.model.TableRowRow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFavorite(boolean IsFavorite) {
        this.mIsFavorite = IsFavorite;
        synchronized(this) {
            // Bit 0x1 selects only the background update; the field is stored first so the coming
            // pass reads the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isFavorite);
        super.requestRebind();
    }
    @Override
    public void setRow(@Nullable com.zallario.biathlon.live.vo.model.TableRowRow Row) {
        this.mRow = Row;
        synchronized(this) {
            // Bit 0x2 selects the text, image, visibility and flag updates but leaves the
            // background alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.row);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setter that runs during this pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isFavorite = mIsFavorite;
        com.zallario.biathlon.live.vo.model.TableRowRow row = mRow;
        int backgroundColor = 0;
        java.lang.String rowRank = null;
        java.lang.String rowScore = null;
        java.lang.String rowNat = null;
        java.lang.String rowName = null;
        java.lang.String rowRankDifferenceValue = null;
        int rankDifferenceVisibility = 0;
        android.graphics.drawable.Drawable rankDifferenceDrawable = null;

        // Background step, run when isFavorite changed or everything was invalidated: true picks
        // R.color.isFavorite, false picks R.color.white.
        if ((dirtyFlags & 0x5L) != 0) {
                if((dirtyFlags & 0x5L) != 0) {
                    if(isFavorite) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read isFavorite ? @color/isFavorite : @color/white
                backgroundColor = getColorFromResource(this.mboundView0, isFavorite ? R.color.isFavorite : R.color.white);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                com.zallario.biathlon.live.vo.model.TableRow rowRow = null;
                int score = 0;
                int rank = 0;
                int rowRnkDiff = 0;

                // A null row leaves name and nat null and every number 0; a null row.row zeroes
                // score, rank and the difference, so rank and result show "0" and the difference
                // box is hidden.
                if (row != null) {
                    // read row.nat
                    rowNat = row.getNat();
                    // read row.name
                    rowName = row.getName();
                    // read row.row
                    rowRow = row.row;
                }
                if (rowRow != null) {
                    // read row.row.score
                    score = rowRow.score;
                    // read row.row.rank
                    rank = rowRow.rank;
                    // read row.row.rankDifferenceValue
                    rowRankDifferenceValue = rowRow.getRankDifferenceValue();
                    // read row.row.rnk_diff
                    rowRnkDiff = rowRow.rnk_diff;
                }
                rowScore = java.lang.String.valueOf(score);
                rowRank = java.lang.String.valueOf(rank);
                // For example, rnk_diff 3 shows the box with ic_rnk_down, -2 shows it with
                // ic_rnk_up, and 0 makes it INVISIBLE, keeping its space, while mboundView3 still
                // gets ic_rnk_up.
                boolean rowRankDifferenceEqualsZero = rowRnkDiff == 0;
                boolean rowRankDifferenceGreaterThanZero = rowRnkDiff > 0;

                if((dirtyFlags & 0x6L) != 0) {
                    if(rowRankDifferenceEqualsZero) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(rowRankDifferenceGreaterThanZero) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read row.row.rnk_diff == 0 ? View.INVISIBLE : View.VISIBLE
                rankDifferenceVisibility = rowRankDifferenceEqualsZero ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                // read row.row.rnk_diff > 0 ? @drawable/ic_rnk_down : @drawable/ic_rnk_up
                rankDifferenceDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(),
                        rowRankDifferenceGreaterThanZero ? R.drawable.ic_rnk_down : R.drawable.ic_rnk_up);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Each write group uses the same mask as its computation, so a change to only one
            // variable leaves the other group's views untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, rowRank);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, rankDifferenceDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, rowRankDifferenceValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, rowName);
            // Runs through the binding component checked in the constructor; rowNat is null here
            // when the row is null.
            this.mBindingComponent.getFragmentBindingAdapters().bindSetFlag(this.nat, rowNat);
            this.rankDifference.setVisibility(rankDifferenceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.result, rowScore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isFavorite
        flag 1 (0x2L): row
        flag 2 (0x4L): null
        flag 3 (0x8L), flag 4 (0x10L): row.row.rnk_diff == 0 ? View.INVISIBLE : View.VISIBLE
        flag 5 (0x20L), flag 6 (0x40L): row.row.rnk_diff > 0 ? @drawable/ic_rnk_down : @drawable/ic_rnk_up
        flag 7 (0x80L), flag 8 (0x100L): isFavorite ? @color/isFavorite : @color/white
    flag mapping end*/
}
