/*
 * Holds references to seven views of R.layout.item_intermediate_th (one image and six texts) and
 * nothing else. It declares no bindable variable, so it has no setter and no data flows through
 * it. Instances come from the inflate overloads, which hand R.layout.item_intermediate_th to
 * ViewDataBinding, or from bind on an already inflated view. Callers then use the public view
 * fields directly.
 */
package com.zallario.biathlon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallario.biathlon.live.R;

public abstract class ItemIntermediateThBinding extends ViewDataBinding {
  @NonNull
  public final ImageView hr;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nat;

  @NonNull
  public final TextView rank;

  @NonNull
  public final TextView result;

  @NonNull
  public final TextView shooting;

  @NonNull
  public final TextView total;

  /**
   * The fields are final and set once here, from views already found in the inflated tree.
   */
  protected ItemIntermediateThBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView hr, TextView name, TextView nat, TextView rank, TextView result, TextView shooting,
      TextView total) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hr = hr;
    this.name = name;
    this.nat = nat;
    this.rank = rank;
    this.result = result;
    this.shooting = shooting;
    this.total = total;
  }

  @NonNull
  public static ItemIntermediateThBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever DataBindingUtil.setDefaultComponent last stored, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntermediateThBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIntermediateThBinding>inflateInternal(inflater, R.layout.item_intermediate_th, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntermediateThBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntermediateThBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view unattached, and the XML root's layout
    // params are not applied.
    return ViewDataBinding.<ItemIntermediateThBinding>inflateInternal(inflater, R.layout.item_intermediate_th, null, false, component);
  }

  public static ItemIntermediateThBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntermediateThBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.item_intermediate_th.
    return (ItemIntermediateThBinding)bind(component, view, R.layout.item_intermediate_th);
  }
}
