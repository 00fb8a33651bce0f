/*
 * Binds an Event to a card's five views. setEvent stores the Event, raises bit 0x1 in mDirtyFlags
 * and schedules a rebind. executeBindings later reads the Event's date, status image,
 * city-and-country, name and nat and writes them into the views. mDirtyFlags is shared by the
 * setter, invalidateAll, hasPendingBindings and executeBindings, and every access to it is under
 * the instance lock. The flag and status images go through FragmentBindingAdapters taken from the
 * binding component, so a component must be supplied at construction.
 */
package com.zallario.biathlon.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallario.biathlon.live.BR;
import com.zallario.biathlon.live.binding.FragmentBindingAdapters;

public class ItemEventBindingImpl extends ItemEventBinding {

    /**
     * Both are null because the layout has no included layouts and no views looked up by id, so
     * every view is found by its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemEventBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns six views indexed by binding tag, with
        // the CardView root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable field is watched. Indices 3, 1, 5, 2
        // and 4 become countryFlag, date, eventStatus, name and shortName.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Throws IllegalStateException at construction when no binding component was given,
        // instead of failing later when executeBindings dereferences mBindingComponent.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        // Clears the binding tags that mapBindings read to locate each view.
        this.countryFlag.setTag(null);
        this.date.setTag(null);
        this.eventStatus.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.shortName.setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // Sets the flags to 0x2 so the first pass writes all views even if setEvent is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 alone passes the 0x3 test in executeBindings,
                // so every view is rewritten. requestRebind only schedules that pass; it does not
                // run it now.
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
        if (BR.event == variableId) {
            setEvent((com.zallario.biathlon.live.vo.model.Event) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.zallario.biathlon.live.vo.model.Event Event) {
        // Only the flags are guarded by the lock; the field itself is written outside it.
        // notifyPropertyChanged tells observers of BR.event, and the rebind is scheduled after
        // that.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.event);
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
            // Copying and clearing under the lock means a setEvent arriving mid-pass raises fresh
            // bits and triggers another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String eventDateEventInfo = null;
        int eventEventStatusImage = 0;
        java.lang.String eventCityAndCountry = null;
        java.lang.String eventNat = null;
        com.zallario.biathlon.live.vo.model.Event event = mEvent;
        java.lang.String eventName = null;

        // 0x3 covers an Event change (0x1) and invalidateAll (0x2). With a null Event the locals
        // stay null and 0, so the texts are cleared and bindImage receives 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (event != null) {
                    // read event.getEventDate()
                    eventDateEventInfo = event.getEventDate();
                    // read event.getStatusImage()
                    eventEventStatusImage = event.getStatusImage();
                    // read event.getCityAndCountry()
                    eventCityAndCountry = event.getCityAndCountry();
                    // read event.name
                    eventName = event.name;
                    // read event.nat
                    eventNat = event.nat;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mBindingComponent.getFragmentBindingAdapters().bindSetFlag(this.countryFlag, eventNat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, eventDateEventInfo);
            this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.eventStatus, eventEventStatusImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, eventName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shortName, eventCityAndCountry);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
