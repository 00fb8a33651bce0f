/*
 * Declares the typed handle for the item_table_row_th layout, which exposes no view fields and one
 * bindable TableRowTH value. Static inflate and bind methods create or attach a binding for that
 * layout through ViewDataBinding. The concrete subclass implements setTh so that a new value
 * reaches the layout's text.
 */
package com.zallario.biathlon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallario.biathlon.live.R;
import com.zallario.biathlon.live.vo.model.TableRowTH;

public abstract class ItemTableRowThBinding extends ViewDataBinding {
  /**
   * Null until setTh runs; getTh returns whatever setTh last stored.
   */
  @Bindable
  protected TableRowTH mTh;

  protected ItemTableRowThBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTh(@Nullable TableRowTH th);

  @Nullable
  public TableRowTH getTh() {
    return mTh;
  }

  @NonNull
  public static ItemTableRowThBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only supplies layout
    // parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTableRowThBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTableRowThBinding>inflateInternal(inflater, R.layout.item_table_row_th, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTableRowThBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTableRowThBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout parameters.
    return ViewDataBinding.<ItemTableRowThBinding>inflateInternal(inflater, R.layout.item_table_row_th, null, false, component);
  }

  public static ItemTableRowThBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTableRowThBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_table_row_th, located by that layout id.
    return (ItemTableRowThBinding)bind(component, view, R.layout.item_table_row_th);
  }
}
