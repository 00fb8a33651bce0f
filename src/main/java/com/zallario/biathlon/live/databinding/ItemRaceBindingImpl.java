/*
 * Shows one Race in a card item. setRace stores the race, marks it dirty and asks for a rebind,
 * and the later executeBindings pass copies the race's date, time, status image and gender into
 * the views. The gender text colour is green for gender id 1, pink for id 2 and blue for any other
 * id. Gender text, name and status image go through the FragmentBindingAdapters of the binding
 * component, so a component must be supplied at construction.
 */
package com.zallario.biathlon.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zallario.biathlon.live.BR;
import com.zallario.biathlon.live.R;

public class ItemRaceBindingImpl extends ItemRaceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the untagged space view into slot 6 of the bindings array, so all seven slots (0 to
        // 6) are filled by mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemRaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root card, 1 to 5 are the tagged views and 6 is the space
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Space) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Checked before any binding runs, because executeBindings calls
        // getFragmentBindingAdapters on mBindingComponent without a null check.
        this.ensureBindingComponentIsNotNull(com.zallario.biathlon.live.binding.FragmentBindingAdapters.class);
        // Clears the tags that mapBindings used to locate the views, freeing them for other use.
        this.date.setTag(null);
        this.gender.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.raceStatus.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so all views are set even if setRace is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 lies inside the 0x3 mask that executeBindings
                // checks, so a full rebind follows.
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
        // BR.race is the same id setRace notifies; any other id is ignored and reported as not set.
        if (BR.race == variableId) {
            setRace((com.zallario.biathlon.live.vo.model.Race) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRace(@Nullable com.zallario.biathlon.live.vo.model.Race Race) {
        this.mRace = Race;
        synchronized(this) {
            // ORs into the flags, so a pending invalidateAll bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.race);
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
            // The flags are copied and cleared under the lock. A setRace during the pass sets a
            // fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String raceRaceTime = null;
        int raceGenderId = 0;
        // mRace is read once outside the lock, so the whole pass works on one race.
        com.zallario.biathlon.live.vo.model.Race race = mRace;
        java.lang.String raceRaceDate = null;
        int androidxDatabindingViewDataBindingSafeUnboxRaceGenderId2ViewColorBlue = 0;
        int raceGetStatusImage = 0;
        boolean raceGenderId1 = false;
        boolean raceGenderId2 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                    // With a null race the defaults stay: gender id 0 (blue), status image 0, and
                    // null date and time, which clears both texts.
                    if (race != null) {
                        // read race.gender_id
                        raceGenderId = race.gender_id;
                        // read race.getStatusImage()
                        raceGetStatusImage = race.getStatusImage();
                        // read race.getRaceDate()
                        raceRaceDate = race.getRaceDate();
                        // read race.getRaceTime()
                        raceRaceTime = race.getRaceTime();
                    }


                    // read race.gender_id == 1
                    raceGenderId1 = raceGenderId == 1;
            // Branch bits 0x20 and 0x10 record which side of the gender id 1 test applies. The
            // pink/blue choice is only worked out under 0x10.
            if((dirtyFlags & 0x3L) != 0) {
                if(raceGenderId1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        int genderCasesRaceGenderIdGreenBlueAndroidxDatabindingViewDataBindingSafeUnboxRaceGenderId1EmptyGenderAndroidxDatabindingViewDataBindingSafeUnboxRaceGenderId2ViewColorBlue = 0;

        // Only reached when the gender id is not 1. For example, gender_id 2 gives raceGenderId2
        // true and pink, and gender_id 3 gives blue. gender_id 1 sets 0x20 instead and skips this
        // block.
        if ((dirtyFlags & 0x10L) != 0) {

                    // read race.gender_id == 2
                    raceGenderId2 = raceGenderId == 2;
                if((dirtyFlags & 0x10L) != 0) {
                    if(raceGenderId2) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                    // read race.gender_id == 2 ? @color/pink : @color/blue
                    androidxDatabindingViewDataBindingSafeUnboxRaceGenderId2ViewColorBlue = ((raceGenderId2) ? (getColorFromResource(gender, R.color.pink)) : (getColorFromResource(gender, R.color.blue)));
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read race.gender_id == 1 ? @color/green : (race.gender_id == 2 ? @color/pink : @color/blue)
                genderCasesRaceGenderIdGreenBlueAndroidxDatabindingViewDataBindingSafeUnboxRaceGenderId1EmptyGenderAndroidxDatabindingViewDataBindingSafeUnboxRaceGenderId2ViewColorBlue = ((raceGenderId1) ? (getColorFromResource(gender, R.color.green)) : (androidxDatabindingViewDataBindingSafeUnboxRaceGenderId2ViewColorBlue));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, raceRaceDate);
            this.gender.setTextColor(genderCasesRaceGenderIdGreenBlueAndroidxDatabindingViewDataBindingSafeUnboxRaceGenderId1EmptyGenderAndroidxDatabindingViewDataBindingSafeUnboxRaceGenderId2ViewColorBlue);
            // The raw id is passed on; how it becomes text is left to bindGenderText.
            this.mBindingComponent.getFragmentBindingAdapters().bindGenderText(this.gender, raceGenderId);
            // The whole race is passed, even when it is null.
            this.mBindingComponent.getFragmentBindingAdapters().bindTextFromResources(this.name, race);
            this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.raceStatus, raceGetStatusImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, raceRaceTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): race
        flag 1 (0x2L): null
        flag 2 (0x4L): race.gender_id == 2 ? @color/pink : @color/blue (false)
        flag 3 (0x8L): race.gender_id == 2 ? @color/pink : @color/blue (true)
        flag 4 (0x10L): race.gender_id == 1 ? @color/green : ... (false)
        flag 5 (0x20L): race.gender_id == 1 ? @color/green : ... (true)
    flag mapping end*/
}
