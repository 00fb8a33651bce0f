/*
 * Shows text built from a TableRowTH in the single text view of its layout. setTh stores the
 * value, sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears the bits and,
 * when 0x1 or the 0x2 set by invalidateAll is present, asks the value for its formatted text using
 * the root view's context. The constructor marks everything dirty, so the first pass runs even
 * before setTh.
 */
package com.zallario.biathlon.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallario.biathlon.live.BR;

public class ItemTableRowThBindingImpl extends ItemTableRowThBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemTableRowThBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No views are looked up by id; the two views fill slots 0 and 1 of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTableRowThBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still matches the 0x3 mask, forcing the text to be rewritten.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, so the caller can tell the variable is not part of this
        // layout; a value of another type throws on the cast.
        if (BR.th == variableId) {
            setTh((com.zallario.biathlon.live.vo.model.TableRowTH) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTh(@Nullable com.zallario.biathlon.live.vo.model.TableRowTH Th) {
        this.mTh = Th;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.th);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means a setTh made during this pass sets a new bit for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallario.biathlon.live.vo.model.TableRowTH th = mTh;
        java.lang.String formattedTextValue = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null th leaves formattedTextValue null, so the text view is emptied rather
                // than keeping its old text.
                if (th != null) {
                    // read th.getFormattedText(context)
                    formattedTextValue = th.getFormattedText(getRoot().getContext());
                }



            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, formattedTextValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): th
        flag 1 (0x2L): null
    flag mapping end*/
}
