/*
 * Stand-in for androidx.databinding.adapters.TextViewBindingAdapter of the androidx data binding
 * adapters library (androidx.databinding:databinding-adapters), which no registry serves. Only
 * the setter the generated bindings call.
 */
package androidx.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {

    /** Sets the text unless the view already shows the same characters (null counts as ""). */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == null || text.length() == 0) {
            if (oldText.length() == 0) {
                return;
            }
        } else if (!(text instanceof Spanned) && TextUtils.equals(text, oldText)) {
            return;
        }
        view.setText(text);
    }
}
