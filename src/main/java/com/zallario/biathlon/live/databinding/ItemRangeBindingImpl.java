/*
 * Binds a LiveRangeRow and an isFavorite flag to one row layout: the lane number and its colours,
 * the name, the nat flag, eight missed-shot markers, five target views, a result border and the
 * root background. setRow and setIsFavorite store their value, set dirty bit 0x1 or 0x2 and ask
 * for a rebind, while invalidateAll sets 0x4. executeBindings later takes and clears those bits
 * under the lock. It then derives each drawable and colour from the row and writes only the view
 * groups whose bits are set. During that pass it also ORs higher bits into its local copy, and
 * five of those bits decide whether the T1 to T5 checks run at all.
 */
package com.zallario.biathlon.live.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zallario.biathlon.live.BR;
import com.zallario.biathlon.live.R;
import com.zallario.biathlon.live.binding.FragmentBindingAdapters;
import com.zallario.biathlon.live.vo.model.LiveRange;
import com.zallario.biathlon.live.vo.model.LiveRangeRow;

/**
 * Holds the two views that the parent class does not expose (the root and the lane text) plus the
 * dirty bits; the setters only mark work, and all view changes happen in executeBindings.
 */
public class ItemRangeBindingImpl extends ItemRangeBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views carry an id but no binding tag, so mapBindings puts them in slots 18 to 20,
        // after the tagged slots 0 to 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rank, 18);
        sViewsWithIds.put(R.id.missedShots, 19);
        sViewsWithIds.put(R.id.hr, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemRangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 21 covers the tagged slots 0 to 17 plus the id-only slots 18 to 20 filled from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemRangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its view type and handed to the parent constructor in that
        // constructor's parameter order; the 0 registers no observable fields, which fits
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[20]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            );
        // Throws when no DataBindingComponent was supplied, because executeBindings calls
        // getFragmentBindingAdapters on it for the nat view.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        // Clears the binding tags that mapBindings used to locate each view, now that the views
        // are held in fields.
        this.m1.setTag(null);
        this.m2.setTag(null);
        this.m3.setTag(null);
        this.m4.setTag(null);
        this.m5.setTag(null);
        this.m6.setTag(null);
        this.m7.setTag(null);
        this.m8.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.name.setTag(null);
        this.nat.setTag(null);
        this.result.setTag(null);
        this.t1.setTag(null);
        this.t2.setTag(null);
        this.t3.setTag(null);
        this.t4.setTag(null);
        this.t5.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view finds it.
        setRootTag(root);
        // Schedules a full first pass so the views are filled before any variable is set; with no
        // row, the lane shows 0 and every marker and target takes its non-empty look.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 alone matches both the 0x5 and 0x6
                // masks in executeBindings, so every view group is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit, including 0x4 from construction, counts as pending until
        // executeBindings zeroes the field.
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
        // BR.row and BR.isFavorite are the values setRow and setIsFavorite pass to
        // notifyPropertyChanged. Any other id returns false, so the caller can tell the variable
        // is not part of this layout. A null for BR.isFavorite fails when unboxed to boolean.
        if (BR.row == variableId) {
            setRow((LiveRangeRow) variable);
        }
        else if (BR.isFavorite == variableId) {
            setIsFavorite((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRow(@Nullable LiveRangeRow Row) {
        // The field is written before the bit is set, so the pass that sees 0x1 reads the new row.
        // A null row is allowed and binds as a non-empty row with lane 0, no misses, no name text
        // and a null nat.
        this.mRow = Row;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.row);
        // requestRebind schedules executeBindings rather than running it, so several setter calls
        // made before the pass collapse into one pass over the combined bits.
        super.requestRebind();
    }
    @Override
    public void setIsFavorite(boolean IsFavorite) {
        // Bit 0x2 only leads to the root background update; the row-derived views stay as they are
        // when only this flag changes.
        this.mIsFavorite = IsFavorite;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isFavorite);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so row updates reach the views only through setRow.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits under the lock means a setter called during this pass sets
        // fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass works from one row and one
        // flag value.
        LiveRangeRow row = mRow;
        boolean isFavorite = mIsFavorite;
        String rowNat = null;
        String rowName = null;
        LiveRange rowLiveRange = null;
        boolean rowIsEmpty = false;
        int rowLiveRangeMissedShots = 0;
        int rowLiveRangeLane = 0;
        String rowLiveRangeLaneText = null;
        int laneBackgroundColor = 0;
        int laneTextColor = 0;
        int isFavoriteColorIsFavoriteColorWhite = 0;
        Drawable resultBackground = null;
        Drawable miss1Background = null;
        Drawable miss2Background = null;
        Drawable miss3Background = null;
        Drawable miss4Background = null;
        Drawable miss5Background = null;
        Drawable miss6Background = null;
        Drawable miss7Background = null;
        Drawable miss8Background = null;
        Drawable target1Background = null;
        Drawable target2Background = null;
        Drawable target3Background = null;
        Drawable target4Background = null;
        Drawable target5Background = null;

        // Runs for a row change (0x1) or a full invalidate (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            // A null row keeps isEmpty false and liveRange null, so it binds like a non-empty row.
            if (row != null) {
                // read row.nat
                rowNat = row.getNat();
                // read row.name
                rowName = row.getName();
                // read row.liveRange
                rowLiveRange = row.liveRange;
                // read row.isEmpty
                rowIsEmpty = row.isEmpty;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // The two branches set different bits. Only the non-empty branch sets 0x8, 0x200,
                // 0x2000000, 0x200000000 and 0x8000000000, which gate the T5, T2, T3, T4 and T1
                // blocks below, so an empty row skips those checks.
                if (rowIsEmpty) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x10000000000L;
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x8000000000L;
                        dirtyFlags |= 0x200000000000L;
                }
            }
            // When liveRange is null, missed shots and lane stay 0. The lane colours and the
            // result border below depend only on isEmpty: an empty row gets yellow2 with
            // rangeTargetsGrey text and range_border_empty, any other row gets yellow with black
            // text and range_border.
            if (rowLiveRange != null) {
                rowLiveRangeMissedShots = rowLiveRange.missed_shots;
                rowLiveRangeLane = rowLiveRange.lane;
            }
            // read rowIsEmpty ? @color/yellow2 : @color/yellow
            laneBackgroundColor = getColorFromResource(this.mboundView1, rowIsEmpty ? R.color.yellow2 : R.color.yellow);
            // read rowIsEmpty ? @color/rangeTargetsGrey : @color/black
            laneTextColor = getColorFromResource(this.mboundView1, rowIsEmpty ? R.color.rangeTargetsGrey : R.color.black);
            // read AppCompatResources.getDrawable(result.getContext(), rowIsEmpty ? @drawable/range_border_empty : @drawable/range_border)
            resultBackground = AppCompatResources.getDrawable(result.getContext(), rowIsEmpty ? R.drawable.range_border_empty : R.drawable.range_border);
            // marker n is filled once the missed count exceeds n - 1
            boolean missedShotsMoreThan3 = rowLiveRangeMissedShots > 3;
            // With 3 missed shots, the thresholds 0, 1 and 2 pass, so m1 to m3 get missed_shot and
            // m4 to m8 get missed_shot_empty; 8 or more fills all eight markers, and 0 or a
            // negative count fills none.
            boolean missedShotsMoreThan0 = rowLiveRangeMissedShots > 0;
            boolean missedShotsMoreThan1 = rowLiveRangeMissedShots > 1;
            boolean missedShotsMoreThan6 = rowLiveRangeMissedShots > 6;
            boolean missedShotsMoreThan7 = rowLiveRangeMissedShots > 7;
            boolean missedShotsMoreThan4 = rowLiveRangeMissedShots > 4;
            boolean missedShotsMoreThan5 = rowLiveRangeMissedShots > 5;
            boolean missedShotsMoreThan2 = rowLiveRangeMissedShots > 2;
            // read String.valueOf(row.liveRange.lane)
            rowLiveRangeLaneText = String.valueOf(rowLiveRangeLane);
            // These blocks only record in dirtyFlags which side of each threshold was taken; the
            // marker drawables are chosen straight from the booleans further down.
            if((dirtyFlags & 0x5L) != 0) {
                if(missedShotsMoreThan3) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(missedShotsMoreThan0) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(missedShotsMoreThan1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(missedShotsMoreThan6) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(missedShotsMoreThan7) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(missedShotsMoreThan4) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(missedShotsMoreThan5) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(missedShotsMoreThan2) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // Each marker resolves its drawable through its own view's context, so theme
            // attributes follow that view.
            miss4Background = AppCompatResources.getDrawable(m4.getContext(), missedShotsMoreThan3 ? R.drawable.missed_shot : R.drawable.missed_shot_empty);
            miss1Background = AppCompatResources.getDrawable(m1.getContext(), missedShotsMoreThan0 ? R.drawable.missed_shot : R.drawable.missed_shot_empty);
            miss2Background = AppCompatResources.getDrawable(m2.getContext(), missedShotsMoreThan1 ? R.drawable.missed_shot : R.drawable.missed_shot_empty);
            miss7Background = AppCompatResources.getDrawable(m7.getContext(), missedShotsMoreThan6 ? R.drawable.missed_shot : R.drawable.missed_shot_empty);
            miss8Background = AppCompatResources.getDrawable(m8.getContext(), missedShotsMoreThan7 ? R.drawable.missed_shot : R.drawable.missed_shot_empty);
            miss5Background = AppCompatResources.getDrawable(m5.getContext(), missedShotsMoreThan4 ? R.drawable.missed_shot : R.drawable.missed_shot_empty);
            miss6Background = AppCompatResources.getDrawable(m6.getContext(), missedShotsMoreThan5 ? R.drawable.missed_shot : R.drawable.missed_shot_empty);
            miss3Background = missedShotsMoreThan2 ? AppCompatResources.getDrawable(m3.getContext(), R.drawable.missed_shot) : AppCompatResources.getDrawable(m3.getContext(), R.drawable.missed_shot_empty);
        }
        // Runs for a favourite change (0x2) or a full invalidate (0x4); a favourite row gets the
        // isFavorite colour on the root, any other row white.
        if ((dirtyFlags & 0x6L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                if(isFavorite) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
            // read isFavorite ? @color/isFavorite : @color/white
            isFavoriteColorIsFavoriteColorWhite = getColorFromResource(this.mboundView0, isFavorite ? R.color.isFavorite : R.color.white);
        }
        // Bit 0x2000000 comes only from the non-empty branch. A true T3() selects
        // range_targets_empty and a false one selects range_targets; a null row reads as false.
        if ((dirtyFlags & 0x2000000L) != 0) {
            boolean rowT3 = false;
            if (row != null) {
                // read row.T3()
                rowT3 = row.T3();
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                if(rowT3) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
            // read rowT3 ? @drawable/range_targets_empty : @drawable/range_targets
            target3Background = AppCompatResources.getDrawable(t3.getContext(), rowT3 ? R.drawable.range_targets_empty : R.drawable.range_targets);
        }
        // The T5 check uses the same scheme, gated by bit 0x8 from the non-empty branch.
        if ((dirtyFlags & 0x8L) != 0) {
            boolean rowT5 = false;
            if (row != null) {
                // read row.T5()
                rowT5 = row.T5();
            }
            if ((dirtyFlags & 0x8L) != 0) {
                if(rowT5) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // read rowT5 ? @drawable/range_targets_empty : @drawable/range_targets
            target5Background = AppCompatResources.getDrawable(t5.getContext(), rowT5 ? R.drawable.range_targets_empty : R.drawable.range_targets);
        }
        // The T2 check uses the same scheme, gated by bit 0x200.
        if ((dirtyFlags & 0x200L) != 0) {
            boolean rowT2 = false;
            if (row != null) {
                // read row.T2()
                rowT2 = row.T2();
            }
            if ((dirtyFlags & 0x200L) != 0) {
                if(rowT2) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // read rowT2 ? @drawable/range_targets_empty : @drawable/range_targets
            target2Background = AppCompatResources.getDrawable(t2.getContext(), rowT2 ? R.drawable.range_targets_empty : R.drawable.range_targets);
        }
        // The T4 check uses the same scheme, gated by bit 0x200000000.
        if ((dirtyFlags & 0x200000000L) != 0) {
            boolean rowT4 = false;
            if (row != null) {
                // read row.T4()
                rowT4 = row.T4();
            }
            if ((dirtyFlags & 0x200000000L) != 0) {
                if(rowT4) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            // read rowT4 ? @drawable/range_targets_empty : @drawable/range_targets
            target4Background = AppCompatResources.getDrawable(t4.getContext(), rowT4 ? R.drawable.range_targets_empty : R.drawable.range_targets);
        }
        // The T1 check uses the same scheme, gated by bit 0x8000000000.
        if ((dirtyFlags & 0x8000000000L) != 0) {
            boolean rowT1 = false;
            if (row != null) {
                // read row.T1()
                rowT1 = row.T1();
            }
            if ((dirtyFlags & 0x8000000000L) != 0) {
                if(rowT1) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            // read rowT1 ? @drawable/range_targets_empty : @drawable/range_targets
            target1Background = AppCompatResources.getDrawable(t1.getContext(), rowT1 ? R.drawable.range_targets_empty : R.drawable.range_targets);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // an empty row shows all targets grey
            if (rowIsEmpty) {
                // For an empty row the T blocks above did not run, so these assignments are the
                // only source of the target drawables; a non-empty row keeps the drawables chosen
                // from T1 to T5.
                target5Background = AppCompatResources.getDrawable(t5.getContext(), R.drawable.range_targets_grey);
            }
            if (rowIsEmpty) {
                target2Background = AppCompatResources.getDrawable(t2.getContext(), R.drawable.range_targets_grey);
            }
            if (rowIsEmpty) {
                target3Background = AppCompatResources.getDrawable(t3.getContext(), R.drawable.range_targets_grey);
            }
            if (rowIsEmpty) {
                target4Background = AppCompatResources.getDrawable(t4.getContext(), R.drawable.range_targets_grey);
            }
            if (rowIsEmpty) {
                target1Background = AppCompatResources.getDrawable(t1.getContext(), R.drawable.range_targets_grey);
            }
        }
        // Every row-derived view is written in one place, nulls included, so no view keeps values
        // from a row previously bound to this binding.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setBackground(this.m1, miss1Background);
            ViewBindingAdapter.setBackground(this.m2, miss2Background);
            ViewBindingAdapter.setBackground(this.m3, miss3Background);
            ViewBindingAdapter.setBackground(this.m4, miss4Background);
            ViewBindingAdapter.setBackground(this.m5, miss5Background);
            ViewBindingAdapter.setBackground(this.m6, miss6Background);
            ViewBindingAdapter.setBackground(this.m7, miss7Background);
            ViewBindingAdapter.setBackground(this.m8, miss8Background);
            // The lane colour becomes a ColorDrawable background, which replaces any background
            // set earlier.
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(laneBackgroundColor));
            TextViewBindingAdapter.setText(this.mboundView1, rowLiveRangeLaneText);
            this.mboundView1.setTextColor(laneTextColor);
            TextViewBindingAdapter.setText(this.name, rowName);
            // The nat value goes to bindSetFlag on the component's FragmentBindingAdapters, which
            // is why the constructor requires a component.
            this.mBindingComponent.getFragmentBindingAdapters().bindSetFlag(this.nat, rowNat);
            ViewBindingAdapter.setBackground(this.result, resultBackground);
            ViewBindingAdapter.setBackground(this.t1, target1Background);
            ViewBindingAdapter.setBackground(this.t2, target2Background);
            ViewBindingAdapter.setBackground(this.t3, target3Background);
            ViewBindingAdapter.setBackground(this.t4, target4Background);
            ViewBindingAdapter.setBackground(this.t5, target5Background);
        }
        // Only the root background depends on isFavorite, so toggling the favourite flag alone
        // repaints just this view.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(isFavoriteColorIsFavoriteColorWhite));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
