/*
 * Stand-in for androidx.databinding.adapters.Converters of the androidx data binding adapters
 * library (androidx.databinding:databinding-adapters), which no registry serves. Only the
 * conversion the generated bindings call.
 */
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {

    /** A color int used where a Drawable is expected. */
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
