/*
 * Stand-in for androidx.databinding.DataBinderMapper of the androidx data binding runtime
 * (androidx.databinding:databinding-runtime), which no registry serves. A mapper turns an
 * inflated layout into its binding; the app's generated mapper extends it.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    /** The binding of the layout whose root is view, or null if this mapper doesn't know it. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /** The same for a layout with several root views. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] view, int layoutId);

    /** The layout id for a root tag "layout/<name>_0", or 0. */
    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** Mappers of the libraries whose layouts this one's may use. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
