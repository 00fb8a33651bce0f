/*
 * Holds references to the views of the item_range layout together with two bindable values: a
 * LiveRangeRow and a favourite flag. Subclasses implement the abstract setters, and the getters
 * return the protected fields. The static inflate and bind factories create or attach an instance
 * through ViewDataBinding with R.layout.item_range. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.zallario.biathlon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallario.biathlon.live.R;
import com.zallario.biathlon.live.vo.model.LiveRangeRow;

public abstract class ItemRangeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView hr;

  @NonNull
  public final FrameLayout m1;

  @NonNull
  public final FrameLayout m2;

  @NonNull
  public final FrameLayout m3;

  @NonNull
  public final FrameLayout m4;

  @NonNull
  public final FrameLayout m5;

  @NonNull
  public final FrameLayout m6;

  @NonNull
  public final FrameLayout m7;

  @NonNull
  public final FrameLayout m8;

  @NonNull
  public final ConstraintLayout missedShots;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView nat;

  @NonNull
  public final FrameLayout rank;

  @NonNull
  public final ConstraintLayout result;

  @NonNull
  public final FrameLayout t1;

  @NonNull
  public final FrameLayout t2;

  @NonNull
  public final FrameLayout t3;

  @NonNull
  public final FrameLayout t4;

  @NonNull
  public final FrameLayout t5;

  /**
   * The subclass setter writes this field. getRow returns it as is, so it is null until a row is
   * set.
   */
  @Bindable
  protected LiveRangeRow mRow;

  /**
   * Starts false until setIsFavorite is called.
   */
  @Bindable
  protected boolean mIsFavorite;

  /**
   * The parameter order must match the order in which a subclass passes views from its bindings
   * array. Swapping two views of the same type would still compile but would bind the wrong view.
   */
  protected ItemRangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView hr, FrameLayout m1, FrameLayout m2,
      FrameLayout m3, FrameLayout m4, FrameLayout m5,
      FrameLayout m6, FrameLayout m7, FrameLayout m8,
      ConstraintLayout missedShots, TextView name, ImageView nat, FrameLayout rank,
      ConstraintLayout result, FrameLayout t1, FrameLayout t2,
      FrameLayout t3, FrameLayout t4, FrameLayout t5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hr = hr;
    this.m1 = m1;
    this.m2 = m2;
    this.m3 = m3;
    this.m4 = m4;
    this.m5 = m5;
    this.m6 = m6;
    this.m7 = m7;
    this.m8 = m8;
    this.missedShots = missedShots;
    this.name = name;
    this.nat = nat;
    this.rank = rank;
    this.result = result;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.t5 = t5;
  }

  /**
   * getRow only reflects a new row if the implementation assigns mRow.
   */
  public abstract void setRow(@Nullable LiveRangeRow row);

  @Nullable
  public LiveRangeRow getRow() {
    return mRow;
  }

  public abstract void setIsFavorite(boolean isFavorite);

  public boolean getIsFavorite() {
    return mIsFavorite;
  }

  @NonNull
  public static ItemRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_range. root is only attached to when attachToRoot is
    // true.
    return ViewDataBinding.<ItemRangeBinding>inflateInternal(inflater, R.layout.item_range, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy.
    return ViewDataBinding.<ItemRangeBinding>inflateInternal(inflater, R.layout.item_range, null, false, component);
  }

  /**
   * For a view that is already inflated. The view must come from the item_range layout.
   */
  public static ItemRangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout is an ItemRangeBinding.
    return (ItemRangeBinding)bind(component, view, R.layout.item_range);
  }
}
