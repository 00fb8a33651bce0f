/*
 * Exposes eight views of R.layout.item_intermediate and two bindable values: an AnalysRow and a
 * favourite boolean, which a concrete subclass turns into view contents. Instances come from the
 * inflate and bind overloads, which all hand R.layout.item_intermediate to ViewDataBinding. The
 * two abstract setters are the only way to feed data in; the getters return just what those
 * setters last stored. ItemIntermediateBindingImpl also keeps private references to unnamed views
 * in the same layout.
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
import com.zallario.biathlon.live.vo.model.AnalysRow;

public abstract class ItemIntermediateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView exchangeArrow;

  @NonNull
  public final ImageView hr;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView nat;

  @NonNull
  public final FrameLayout rank;

  @NonNull
  public final TextView result;

  @NonNull
  public final TextView shooting;

  @NonNull
  public final LinearLayout total;

  /**
   * Null until setIntermediate runs. ItemIntermediateBindingImpl then binds null texts, "0" counts
   * and default visibilities.
   */
  @Bindable
  protected AnalysRow mIntermediate;

  /**
   * Defaults to false, so before setIsFavorite is called the row gets the non-favourite white
   * background.
   */
  @Bindable
  protected boolean mIsFavorite;

  /**
   * The parameters are views already found in the inflated tree. hr is located by its id rather
   * than by a binding tag.
   */
  protected ItemIntermediateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView exchangeArrow, ImageView hr, TextView name, ImageView nat, FrameLayout rank,
      TextView result, TextView shooting, LinearLayout total) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exchangeArrow = exchangeArrow;
    this.hr = hr;
    this.name = name;
    this.nat = nat;
    this.rank = rank;
    this.result = result;
    this.shooting = shooting;
    this.total = total;
  }

  public abstract void setIntermediate(@Nullable AnalysRow intermediate);

  @Nullable
  public AnalysRow getIntermediate() {
    return mIntermediate;
  }

  /**
   * Takes a primitive. ItemIntermediateBindingImpl.setVariable unboxes its Object argument before
   * calling this.
   */
  public abstract void setIsFavorite(boolean isFavorite);

  public boolean getIsFavorite() {
    return mIsFavorite;
  }

  @NonNull
  public static ItemIntermediateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. ItemIntermediateBindingImpl throws if that component is null,
    // because nat flags are drawn through FragmentBindingAdapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntermediateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIntermediateBinding>inflateInternal(inflater, R.layout.item_intermediate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntermediateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntermediateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view unattached, and the caller must add
    // it to a parent.
    return ViewDataBinding.<ItemIntermediateBinding>inflateInternal(inflater, R.layout.item_intermediate, null, false, component);
  }

  public static ItemIntermediateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntermediateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIntermediateBinding)bind(component, view, R.layout.item_intermediate);
  }
}
