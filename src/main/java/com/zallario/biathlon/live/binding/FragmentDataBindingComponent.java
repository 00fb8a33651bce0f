package com.zallario.biathlon.live.binding;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.Fragment;

/**
 * A DataBindingComponent implementation for Fragments.
 * <p>
 * We create this Component so that BindingAdapters in the app can depend on an Fragment.
 */
public class FragmentDataBindingComponent implements DataBindingComponent{
    /**
     * One adapters instance per component, bound to the fragment passed in.
     */
    private final FragmentBindingAdapters adapter;

    public FragmentDataBindingComponent(Fragment fragment) {
        this.adapter = new FragmentBindingAdapters(fragment);
    }

    /**
     * Data binding calls this to get the instance that carries the non-static adapters in
     * FragmentBindingAdapters.
     */
    @Override
    public FragmentBindingAdapters getFragmentBindingAdapters() {
        return adapter;
    }
}
