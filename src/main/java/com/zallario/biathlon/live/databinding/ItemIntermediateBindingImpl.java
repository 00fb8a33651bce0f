/*
 * Turns an AnalysRow and a favourite flag into one row of views: position and penalty counts as
 * text, name, nat flag, result, shooting info, spare rounds, an in or out exchange arrow, and a
 * background colour. Each setter stores its value, ORs its own bit into mDirtyFlags (0x1
 * favourite, 0x2 row) and requests a rebind; invalidateAll sets 0x4. executeBindings snapshots and
 * clears the flags under the lock. It recomputes the colour when 0x1 or 0x4 is set and all
 * row-derived values when 0x2 or 0x4 is set, so changing only the favourite flag leaves row views
 * untouched.
 */
package com.zallario.biathlon.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallario.biathlon.live.BR;
import com.zallario.biathlon.live.R;
import com.zallario.biathlon.live.binding.FragmentBindingAdapters;

public class ItemIntermediateBindingImpl extends ItemIntermediateBinding {

    /**
     * There are no included layouts. One view, hr, is located by its R.id and placed at index 11,
     * after the eleven tagged views at indices 0 to 10.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hr, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemIntermediateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 12 covers tag indices 0 to 10 plus the id-mapped hr at 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemIntermediateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super arguments take these indices: exchangeArrow 6, hr 11, name 4, nat 3, rank 1,
        // result 5, shooting 10, total 7. Indices 0, 2, 8 and 9 become the private fields set
        // below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            );
        // nat flags are bound through FragmentBindingAdapters, so a missing component fails here
        // with IllegalStateException instead of during the first rebind.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        // Every tagged view has its binding tag cleared. hr is left alone because it was found by
        // id and carries no binding tag.
        this.exchangeArrow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.name.setTag(null);
        this.nat.setTag(null);
        this.rank.setTag(null);
        this.result.setTag(null);
        this.shooting.setTag(null);
        this.total.setTag(null);
        setRootTag(root);
        // The first pass runs with the flags at 0x4, which satisfies both the 0x5 and 0x6 tests,
        // so every view is written.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops any pending 0x1 or 0x2 bits. 0x4 alone already forces both
                // the colour block and the row block.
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
        // BR.intermediate is the row. The boolean cast unboxes, so a null value for
        // BR.isFavorite throws NullPointerException.
        if (BR.isFavorite == variableId) {
            setIsFavorite((boolean) variable);
        }
        else if (BR.intermediate == variableId) {
            setIntermediate((com.zallario.biathlon.live.vo.model.AnalysRow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFavorite(boolean isFavorite) {
        // Only bit 0x1 is raised, so the next pass recomputes the background but not the row's
        // texts and visibilities.
        this.mIsFavorite = isFavorite;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isFavorite);
        super.requestRebind();
    }
    @Override
    public void setIntermediate(@Nullable com.zallario.biathlon.live.vo.model.AnalysRow Intermediate) {
        // Raises 0x2, which reruns the whole row-derived block but not the background colour.
        this.mIntermediate = Intermediate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.intermediate);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. Setter calls made during the pass raise new bits
            // and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isFavorite = mIsFavorite;
        com.zallario.biathlon.live.vo.model.AnalysRow intermediate = mIntermediate;
        int isFavoriteBackgroundColor = 0;
        com.zallario.biathlon.live.vo.model.Analys intermediateAnalys = null;
        java.lang.String intermediateResultAndroidStringTv = null;
        java.lang.String intermediateSpareRounds = null;
        java.lang.String intermediateName = null;
        java.lang.String intermediateNat = null;
        int intermediateIsExchange = 0;
        int analysSSpareRounds = 0;
        int analysShowPosition = 0;
        int analysPosition = 0;
        int analysSPenalties = 0;
        java.lang.String analysSInfo = null;
        boolean analysSInfoIsEmpty = false;
        java.lang.String stringValueOfAnalysPosition = null;
        java.lang.String stringValueOfAnalysSPenalties = null;
        android.graphics.drawable.Drawable exchangeArrowDrawable = null;
        int exchangeArrowVisibility = 0;
        int resultVisibility = 0;
        int spareRoundsVisibility = 0;
        int rankVisibility = 0;
        int shootingVisibility = 0;
        int totalGravity = 0;

        // 0x5 means the favourite flag changed or invalidateAll ran. For example, true resolves
        // R.color.isFavorite against mboundView0's context, and false resolves R.color.white.
        if ((dirtyFlags & 0x5L) != 0) {
            if(isFavorite) {
                    // The high bits ORed into this local copy record which branch was taken. They
                    // are never written back to mDirtyFlags, and the later tests look only at 0x5
                    // and 0x6.
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
            // read isFavorite ? @color/isFavorite : @color/white
            isFavoriteBackgroundColor = getColorFromResource(this.mboundView0, isFavorite ? R.color.isFavorite : R.color.white);
        }
        // 0x6 means the row changed or invalidateAll ran. With a null row every local keeps its
        // default: position and penalties become "0", spare rounds of 0 count as present,
        // show_position 0 hides the rank, and a null s_info leaves shooting visible with no text.
        if ((dirtyFlags & 0x6L) != 0) {

                if (intermediate != null) {
                    // read intermediate.getResult(getRoot().getContext())
                    intermediateResultAndroidStringTv = intermediate.getResult(getRoot().getContext());
                    // read intermediate.analys
                    intermediateAnalys = intermediate.analys;
                    // read intermediate.getSpareRounds()
                    intermediateSpareRounds = intermediate.getSpareRounds();
                    // read intermediate.isExchange()
                    intermediateIsExchange = intermediate.isExchange();
                    // read intermediate.getName()
                    intermediateName = intermediate.getName();
                    // read intermediate.getNat()
                    intermediateNat = intermediate.getNat();
                }


                // analys can be null even when the row is not. Its five fields then keep 0 and
                // null, which gives the same results as a null row.
                if (intermediateAnalys != null) {
                    // read intermediate.analys.s_spare_rounds
                    analysSSpareRounds = intermediateAnalys.s_spare_rounds;
                    // read intermediate.analys.show_position
                    analysShowPosition = intermediateAnalys.show_position;
                    // read intermediate.analys.position
                    analysPosition = intermediateAnalys.position;
                    // read intermediate.analys.s_penalties
                    analysSPenalties = intermediateAnalys.s_penalties;
                    // read intermediate.analys.s_info
                    analysSInfo = intermediateAnalys.s_info;
                }

            // read intermediate.isExchange() == 1
            boolean intermediateIsExchangeIn = intermediateIsExchange == 1;
            // read intermediate.isExchange() > 0
            boolean intermediateIsExchangeAny = intermediateIsExchange > 0;
            // isExchange 1 selects the in arrow. Any other value selects the out arrow, including
            // 0 and negatives, but at 0 or below the arrow is GONE anyway.
            if(intermediateIsExchangeIn) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            // Values above 0 show the arrow and make result INVISIBLE, so it keeps its space.
            // Values of 0 or below hide the arrow with GONE and show result. For example, 2 gives
            // a visible out arrow and an invisible result.
            if(intermediateIsExchangeAny) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
            }

            // read intermediate.analys.s_spare_rounds >= 0
            boolean analysHasSpareRounds = analysSSpareRounds >= 0;
            // read intermediate.analys.show_position == 0
            boolean analysPositionHidden = analysShowPosition == 0;
            // read String.valueOf(intermediate.analys.position)
            stringValueOfAnalysPosition = java.lang.String.valueOf(analysPosition);
            // read String.valueOf(intermediate.analys.s_penalties)
            stringValueOfAnalysSPenalties = java.lang.String.valueOf(analysSPenalties);
            // read AppCompatResources.getDrawable(exchangeArrow.getContext(), intermediate.isExchange() == 1 ? R.drawable.ic_in_arrow : R.drawable.ic_out_arrow)
            exchangeArrowDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.exchangeArrow.getContext(), intermediateIsExchangeIn?R.drawable.ic_in_arrow:R.drawable.ic_out_arrow);
            // read intermediate.isExchange() > 0 ? View.VISIBLE : View.GONE
            exchangeArrowVisibility = ((intermediateIsExchangeAny) ? (View.VISIBLE) : (View.GONE));
            // read intermediate.isExchange() > 0 ? View.INVISIBLE : View.VISIBLE
            resultVisibility = ((intermediateIsExchangeAny) ? (View.INVISIBLE) : (View.VISIBLE));
            // An s_spare_rounds of 0 still counts as present: it shows mboundView9 and aligns
            // total to START. A value of -1 hides mboundView9 with GONE and centres total.
            if(analysHasSpareRounds) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x8000L;
            }
            // show_position 0 makes rank INVISIBLE, so the row keeps its layout width. Any other
            // value, including negatives, shows it.
            if(analysPositionHidden) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            // A null s_info leaves analysSInfoIsEmpty false, so shooting and total stay visible.
            // Only an empty string hides them.
            if (analysSInfo != null) {
                // read intermediate.analys.s_info.isEmpty()
                analysSInfoIsEmpty = analysSInfo.isEmpty();
            }
            if(analysSInfoIsEmpty) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            // read analysHasSpareRounds ? Gravity.START : Gravity.CENTER
            totalGravity = ((analysHasSpareRounds) ? (android.view.Gravity.START) : (android.view.Gravity.CENTER));
            // read analysHasSpareRounds ? View.VISIBLE : View.GONE
            spareRoundsVisibility = ((analysHasSpareRounds) ? (View.VISIBLE) : (View.GONE));
            // read analysPositionHidden ? View.INVISIBLE : View.VISIBLE
            rankVisibility = ((analysPositionHidden) ? (View.INVISIBLE) : (View.VISIBLE));
            // read analysSInfoIsEmpty ? View.GONE : View.VISIBLE
            shootingVisibility = ((analysSInfoIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Row views are written only when 0x2 or 0x4 was set.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.exchangeArrow, exchangeArrowDrawable);
            this.exchangeArrow.setVisibility(exchangeArrowVisibility);
            // mboundView2 shows the position and mboundView8 the penalty count, both as decimal
            // text from String.valueOf. mboundView9 gets the row's getSpareRounds text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfAnalysPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, stringValueOfAnalysSPenalties);
            this.mboundView9.setVisibility(spareRoundsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, intermediateSpareRounds);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, intermediateName);
            this.mBindingComponent.getFragmentBindingAdapters().bindSetFlag(this.nat, intermediateNat);
            this.rank.setVisibility(rankVisibility);
            this.result.setVisibility(resultVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.result, intermediateResultAndroidStringTv);
            this.shooting.setVisibility(shootingVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shooting, analysSInfo);
            // total takes shooting's visibility instead of having its own rule, so an empty s_info
            // hides both.
            this.total.setVisibility(shootingVisibility);
            this.total.setGravity(totalGravity);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Converters wraps the colour int in a ColorDrawable, which then becomes the root
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(isFavoriteBackgroundColor));
        }
    }
    /**
     * Every bit is set at first, but the constructor's invalidateAll replaces them with 0x4 before
     * the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isFavorite
        flag 1 (0x2L): intermediate
        flag 2 (0x4L): null
    flag mapping end*/
}
