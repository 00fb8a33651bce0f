/*
 * Binds a Table to a card that shows gender and name text. setTable stores the value, sets bit 0x1
 * and asks for a rebind, while invalidateAll sets 0x2. executeBindings clears those bits under the
 * lock and picks the gender text colour from gender_id. It then passes gender_id and the table to
 * FragmentBindingAdapters to produce the text.
 */
package com.zallario.biathlon.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallario.biathlon.live.BR;
import com.zallario.biathlon.live.R;
import com.zallario.biathlon.live.binding.FragmentBindingAdapters;
import com.zallario.biathlon.live.vo.model.Table;

public class ItemTableBindingImpl extends ItemTableBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no includes and no id-only views, so all three views (card, name and gender)
        // come from binding tags 0 to 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Throws when no DataBindingComponent is given, because both text values are set through
        // its FragmentBindingAdapters.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.gender.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 matches the 0x3 mask, so a full invalidate rewrites the colour and text just
                // as a table change does.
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
        // BR.table is the id setTable passes to notifyPropertyChanged.
        if (BR.table == variableId) {
            setTable((Table) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTable(@Nullable Table Table) {
        // The field is written before the bit is set, so the scheduled pass reads the new table;
        // null is accepted and binds as gender_id 0.
        this.mTable = Table;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.table);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed under the lock, so a setTable call during this pass
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Table table = mTable;
        int tableGenderId = 0;
        boolean genderText = false;
        boolean tableGenderIdInt2 = false;
        int genderTableGenderIdInt2ColorPinkBlue = 0;
        int genderGenderTextColorGreenPinkBlue = 0;

        // Colour rule by gender_id: 1 gives green, 2 gives pink, and anything else, including 0
        // for a null table, gives blue. For gender_id 2, bit 0x4 is set below, the pink check
        // runs, and the result is pink.
        if ((dirtyFlags & 0x3L) != 0) {
            if (table != null) {
                // read table.gender_id
                tableGenderId = table.gender_id;
            }

            // read table.gender_id == 1
            genderText = tableGenderId == 1;
            if((dirtyFlags & 0x3L) != 0) {
                if(genderText) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Bit 0x4 is set only when gender_id is not 1, so green rows skip the pink or blue lookup.
        if ((dirtyFlags & 0x4L) != 0) {
            // read table.gender_id == 2
            tableGenderIdInt2 = tableGenderId == 2;
            if((dirtyFlags & 0x4L) != 0) {
                if(tableGenderIdInt2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read (table.gender_id == 2) ? @color/pink : @color/blue
            genderTableGenderIdInt2ColorPinkBlue = getColorFromResource(this.gender, tableGenderIdInt2 ? R.color.pink : R.color.blue);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // read genderText ? @color/green : (table.gender_id == 2) ? @color/pink : @color/blue
            genderGenderTextColorGreenPinkBlue = genderText ? getColorFromResource(this.gender, R.color.green) : genderTableGenderIdInt2ColorPinkBlue;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.gender.setTextColor(genderGenderTextColorGreenPinkBlue);
            // The shown gender text and name come from FragmentBindingAdapters, working from the
            // raw id and the whole table, which may be null.
            this.mBindingComponent.getFragmentBindingAdapters().bindGenderText(this.gender, tableGenderId);
            this.mBindingComponent.getFragmentBindingAdapters().bindTextFromResources(this.name, table);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
