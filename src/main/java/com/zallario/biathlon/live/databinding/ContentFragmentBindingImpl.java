/*
 * Concrete binding for content_fragment that pushes the five variables into the views. Each setter
 * stores its value, sets a dirty bit and requests a rebind. executeBindings later takes and clears
 * the mask under the lock, then updates only the views whose inputs changed. Bits 0x1 to 0x10 mark
 * roundName, pagerAdapter, maxRounds, currentPosition and viewPager, and 0x20 marks a full
 * invalidation; higher bits record which branch each arrow condition took. Two pooled Runnable
 * classes turn arrow clicks into swipeLeft and swipeRight on the bound pager.
 */
package com.zallario.biathlon.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zallario.biathlon.live.BR;
import com.zallario.biathlon.live.binding.BindingAdapters;
import com.zallario.biathlon.live.ui.page_adapters.IntermediatesPageAdapter;
import com.zallario.biathlon.live.ui.views.NewViewPager;

public class ContentFragmentBindingImpl extends ContentFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // runnable pool fields
    @Nullable
    private RunnableImpl mViewPagerSwipeLeftJavaLangRunnable;
    /**
     * This field and the one above are created on first use and reused on every rebind; only their
     * target pager is replaced.
     */
    @Nullable
    private RunnableImpl1 mViewPagerSwipeRightJavaLangRunnable;
    // dirty property mask
    private long mDirtyFlags = -1L;

    public ContentFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the five tagged views into an array. Index 0 is the root
        // ConstraintLayout, 1 is tabName, 2 is rightArrow, 3 is container and 4 is leftArrow,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContentFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (NewViewPager) bindings[3]
            , (ImageButton) bindings[4]
            , (ImageButton) bindings[2]
            , (TextView) bindings[1]
            );
        // Once the views are mapped, the tags used to find them are cleared.
        this.container.setTag(null);
        this.leftArrow.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightArrow.setTag(null);
        this.tabName.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 instead of ORing it in, because that bit alone satisfies every
                // input mask checked in executeBindings (0x2c, 0x30, 0x22, 0x21).
                mDirtyFlags = 0x20L;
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
        // Returns true only for the five ids handled here; any other id leaves the state
        // untouched.
        boolean variableSet = true;
        if (BR.roundName == variableId) {
            setRoundName((String) variable);
        }
        else if (BR.pagerAdapter == variableId) {
            setPagerAdapter((IntermediatesPageAdapter) variable);
        }
        else if (BR.maxRounds == variableId) {
            setMaxRounds((java.lang.Integer) variable);
        }
        else if (BR.currentPosition == variableId) {
            setCurrentPosition((java.lang.Integer) variable);
        }
        else if (BR.viewPager == variableId) {
            setViewPager((NewViewPager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoundName(@Nullable String RoundName) {
        this.mRoundName = RoundName;
        synchronized(this) {
            // The OR happens under the lock, so setters running on different threads do not lose
            // each other's bits.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are notified first, and then an executeBindings pass is
        // scheduled.
        notifyPropertyChanged(BR.roundName);
        super.requestRebind();
    }
    @Override
    public void setPagerAdapter(@Nullable IntermediatesPageAdapter PagerAdapter) {
        this.mPagerAdapter = PagerAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pagerAdapter);
        super.requestRebind();
    }
    @Override
    public void setMaxRounds(int MaxRounds) {
        this.mMaxRounds = MaxRounds;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.maxRounds);
        super.requestRebind();
    }
    @Override
    public void setCurrentPosition(int CurrentPosition) {
        this.mCurrentPosition = CurrentPosition;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.currentPosition);
        super.requestRebind();
    }
    @Override
    public void setViewPager(@Nullable NewViewPager ViewPager) {
        this.mViewPager = ViewPager;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewPager);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable fields are tracked, so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and reset in one locked step. A setter running after this point
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String roundName = mRoundName;
        IntermediatesPageAdapter pagerAdapter = mPagerAdapter;
        int maxRounds = mMaxRounds;
        int currentPosition = mCurrentPosition;
        NewViewPager viewPager = mViewPager;

        int arrowVisibilityMaxRoundCombination0 = 0;
        boolean roundsMaxRoundsEq1 = false;
        int rightArrowVisibilityArg0 = 0;
        int arrowVisibilityMaxRoundCombination1 = 0;
        RunnableImpl1 viewPagerSwipeRightMyViewPager = null;
        RunnableImpl viewPagerSwipeLeftMyViewPager = null;
        boolean currentPositionGt0 = false;
        int currentPositionMaxRounds1 = 0;
        boolean currentPositionLtMaxRounds1 = false;

        // 0x2c covers maxRounds, currentPosition and full invalidation, which are the inputs to
        // both arrow visibilities.
        if ((dirtyFlags & 0x2cL) != 0) {
                // read maxRounds - 1
                currentPositionMaxRounds1 = (maxRounds) - (1);
                // read maxRounds == 1
                roundsMaxRoundsEq1 = (maxRounds) == (1);
            if((dirtyFlags & 0x2cL) != 0) {
                if(roundsMaxRoundsEq1) {
                        // 0x80 records maxRounds == 1. 0x40 records the multi-round case, which
                        // enables the currentPosition > 0 check below.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read currentPosition < maxRounds - 1
                currentPositionLtMaxRounds1 = (currentPosition) < (currentPositionMaxRounds1);
            if((dirtyFlags & 0x2cL) != 0) {
                if(currentPositionLtMaxRounds1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // The right arrow shows only before the last page. With maxRounds 4, positions 0 to 2
            // show it and position 3 hides it.
            rightArrowVisibilityArg0 = ((currentPositionLtMaxRounds1) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // Both runnables stay null while no pager is bound.
                if (viewPager != null) {
                    // read viewPager::swipeLeft
                    viewPagerSwipeLeftMyViewPager = (((mViewPagerSwipeLeftJavaLangRunnable == null) ? (mViewPagerSwipeLeftJavaLangRunnable = new RunnableImpl()) : mViewPagerSwipeLeftJavaLangRunnable).setValue(viewPager));
                    // read viewPager::swipeRight
                    viewPagerSwipeRightMyViewPager = (((mViewPagerSwipeRightJavaLangRunnable == null) ? (mViewPagerSwipeRightJavaLangRunnable = new RunnableImpl1()) : mViewPagerSwipeRightJavaLangRunnable).setValue(viewPager));
                }
        }
        // only evaluated when there is more than one round
        if ((dirtyFlags & 0x40L) != 0) {
                // read currentPosition > 0
                currentPositionGt0 = (currentPosition) > (0);
            if((dirtyFlags & 0x40L) != 0) {
                if(currentPositionGt0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // The left arrow hides at position 0 and shows after it; for example, position 2 of 4
            // shows both arrows.
            arrowVisibilityMaxRoundCombination0 = ((currentPositionGt0) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x2cL) != 0) {
                // With a single round the left arrow is always hidden. Position 0 with maxRounds 1
                // also hides the right arrow, because 0 < 0 fails.
                arrowVisibilityMaxRoundCombination1 = roundsMaxRoundsEq1 ? View.INVISIBLE : arrowVisibilityMaxRoundCombination0;
        }

        if ((dirtyFlags & 0x22L) != 0) {
            // The pager adapter is reapplied only when pagerAdapter changes or on full
            // invalidation (0x22).
            BindingAdapters.setViewPager(this.container, pagerAdapter);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Click listeners are rebound only when the viewPager variable changes or on full
            // invalidation (0x30).
            BindingAdapters.bindOnClick(this.leftArrow, viewPagerSwipeLeftMyViewPager);
            BindingAdapters.bindOnClick(this.rightArrow, viewPagerSwipeRightMyViewPager);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            this.leftArrow.setVisibility(arrowVisibilityMaxRoundCombination1);
            this.rightArrow.setVisibility(rightArrowVisibilityArg0);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // tabName is updated when roundName changes or on full invalidation (0x21).
            TextViewBindingAdapter.setText(this.tabName, roundName);
        }
    }
    // Listener Stub Implementations
    public static class RunnableImpl implements Runnable{
        private NewViewPager value;
        public RunnableImpl setValue(NewViewPager value) {
            this.value = value;
            // Returns null for a null pager, so the caller's reference is null too. Otherwise it
            // returns this same instance, now aimed at the new pager.
            return value == null ? null : this;
        }
        @Override
        public void run() {
            // Acts on whichever pager the latest setValue stored.
            this.value.swipeLeft();
        }
    }
    public static class RunnableImpl1 implements Runnable{
        private NewViewPager value;
        public RunnableImpl1 setValue(NewViewPager value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            // Mirror of RunnableImpl, calling swipeRight on the stored pager instead.
            this.value.swipeRight();
        }
    }
}
