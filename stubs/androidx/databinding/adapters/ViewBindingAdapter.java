/*
 * Stand-in for androidx.databinding.adapters.ViewBindingAdapter of the androidx data binding
 * adapters library (androidx.databinding:databinding-adapters), which no registry serves. Only
 * the setter the generated bindings call.
 */
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
