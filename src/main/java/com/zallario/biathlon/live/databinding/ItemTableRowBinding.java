/*
 * Declares the typed handle for the item_table_row layout: six view references that callers can
 * reach, plus two bindable values, a favorite flag and a TableRowRow. Static inflate and bind
 * methods create a binding from the layout or from an existing view through ViewDataBinding. The
 * concrete subclass supplies the setters that store these values and push them into the views.
 * Callers change values only through setIsFavorite and setRow, and the getters read back what
 * those setters last stored.
 */
package com.zallario.biathlon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallario.biathlon.live.R;
import com.zallario.biathlon.live.vo.model.TableRowRow;

public abstract class ItemTableRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView hr;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView nat;

  @NonNull
  public final FrameLayout rank;

  @NonNull
  public final LinearLayout rankDifference;

  @NonNull
  public final TextView result;

  /**
   * Holds the value last passed to setIsFavorite and is false until then; the concrete binding
   * reads this field when it next applies values to the views.
   */
  @Bindable
  protected boolean mIsFavorite;

  @Bindable
  protected TableRowRow mRow;

  protected ItemTableRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView hr, TextView name, ImageView nat, FrameLayout rank, LinearLayout rankDifference,
      TextView result) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hr = hr;
    this.name = name;
    this.nat = nat;
    this.rank = rank;
    this.rankDifference = rankDifference;
    this.result = result;
  }

  public abstract void setIsFavorite(boolean isFavorite);

  public boolean getIsFavorite() {
    return mIsFavorite;
  }

  /**
   * Accepts null: the row views then show zeros and empty values rather than failing.
   */
  public abstract void setRow(@Nullable TableRowRow row);

  @Nullable
  public TableRowRow getRow() {
    return mRow;
  }

  @NonNull
  public static ItemTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only supplies layout
    // parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTableRowBinding>inflateInternal(inflater, R.layout.item_table_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTableRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout parameters.
    return ViewDataBinding.<ItemTableRowBinding>inflateInternal(inflater, R.layout.item_table_row, null, false, component);
  }

  public static ItemTableRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTableRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_table_row, located by that layout id.
    return (ItemTableRowBinding)bind(component, view, R.layout.item_table_row);
  }
}
