/*
 * Declares the typed binding for the top info rows: two text views as final fields, the bindable
 * InfoTop item, and static factories that inflate item_athlete_info_top or wrap a view already
 * inflated from it. Overloads without a component fetch DataBindingUtil's default one and pass it
 * to the deprecated overloads, which give the layout id to ViewDataBinding.
 * ItemAthleteInfoTopBindingImpl implements setItem, copying the item's title and info into the
 * views on the next rebind.
 */
package com.zallario.biathlon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallario.biathlon.live.R;
import com.zallario.biathlon.live.ui.athleteinfo.InfoTop;

/**
 * Binding base for R.layout.item_athlete_info_top: one InfoTop row, its title and info
 * shown in two text views.
 */
public abstract class ItemAthleteInfoTopBinding extends ViewDataBinding {
  @NonNull
  public final TextView info;

  @NonNull
  public final TextView title;

  /**
   * Change it only through setItem: that is where the dirty bit is set, so a direct write shows
   * nothing new in the views.
   */
  @Bindable
  protected InfoTop mItem;

  /**
   * info and title arrive from the subclass's slots 2 and 1, in that order of parameters.
   */
  protected ItemAthleteInfoTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView info, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.info = info;
    this.title = title;
  }

  public abstract void setItem(@Nullable InfoTop item);

  @Nullable
  public InfoTop getItem() {
    // Returns the field as is; null until setItem runs.
    return mItem;
  }

  @NonNull
  public static ItemAthleteInfoTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAthleteInfoTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAthleteInfoTopBinding>inflateInternal(inflater, R.layout.item_athlete_info_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAthleteInfoTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAthleteInfoTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAthleteInfoTopBinding>inflateInternal(inflater, R.layout.item_athlete_info_top, null, false, component);
  }

  public static ItemAthleteInfoTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAthleteInfoTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAthleteInfoTopBinding)bind(component, view, R.layout.item_athlete_info_top);
  }
}
