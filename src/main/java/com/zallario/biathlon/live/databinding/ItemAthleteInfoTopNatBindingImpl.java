package com.zallario.biathlon.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zallario.biathlon.live.BR;
import com.zallario.biathlon.live.R;
import com.zallario.biathlon.live.binding.FragmentBindingAdapters;
import com.zallario.biathlon.live.ui.athleteinfo.InfoNationality;

/**
 * Binds an InfoNationality to the nationality row: the flag for its nat and the country name.
 * The label text comes from the layout.
 */
public class ItemAthleteInfoTopNatBindingImpl extends ItemAthleteInfoTopNatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The label has an id but no expressions, so it is listed here to land in slot 3.
        sViewsWithIds.put(R.id.titleNat, 3);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public ItemAthleteInfoTopNatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0, natFlag at 1, info at 2 and the titleNat label at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAthleteInfoTopNatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The flag is bound through FragmentBindingAdapters, so a component must be given.
        this.ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.info.setTag(null);
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        this.natFlag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.item == variableId) {
            setItem((InfoNationality) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable InfoNationality Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCountryName = null;
        InfoNationality item = mItem;
        java.lang.String itemNat = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item clears the country name and hands a null nat to the flag adapter.
                if (item != null) {
                    // read item.countryName
                    itemCountryName = item.getCountryName();
                    // read item.nat
                    itemNat = item.getNat();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.info, itemCountryName);
            this.mBindingComponent.getFragmentBindingAdapters().bindSetFlag(this.natFlag, itemNat);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
