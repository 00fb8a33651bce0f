package androidx.databinding;

import com.zallario.biathlon.live.binding.FragmentBindingAdapters;

/**
 * Supplies the instances behind the non-static binding adapters of the app. The data binding
 * compiler writes this interface from the adapters it finds: FragmentBindingAdapters' methods are
 * instance methods, so bindings get that object from here.
 */
public interface DataBindingComponent {
    FragmentBindingAdapters getFragmentBindingAdapters();
}
