/*
 * Stand-in for androidx.databinding.adapters.ImageViewBindingAdapter of the androidx data binding
 * adapters library (androidx.databinding:databinding-adapters), which no registry serves. Only
 * the setter the generated bindings call.
 */
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewBindingAdapter {

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
