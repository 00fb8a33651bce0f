/*
 * Declares the typed binding for the divider row: the divider image as a final field and static
 * factories that inflate item_athlete_info_divider or wrap a view already inflated from it. The
 * overloads without a component read DataBindingUtil's default one and hand off to the deprecated
 * overloads, which give the layout id to ViewDataBinding's inflateInternal or bind.
 * ItemAthleteInfoDividerBindingImpl fills the image from slot 1 of its mapped views.
 */
package com.zallario.biathlon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallario.biathlon.live.R;

/**
 * Binding for R.layout.item_athlete_info_divider. It has no variables, so nothing is ever set or
 * rebound through it.
 */
public abstract class ItemAthleteInfoDividerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView divider;

  /**
   * The subclass passes 0 local fields and its slot 1 view; with no variables, the base holds no
   * state beyond that view.
   */
  protected ItemAthleteInfoDividerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
  }

  @NonNull
  public static ItemAthleteInfoDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAthleteInfoDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAthleteInfoDividerBinding>inflateInternal(inflater, R.layout.item_athlete_info_divider, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAthleteInfoDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAthleteInfoDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ItemAthleteInfoDividerBinding>inflateInternal(inflater, R.layout.item_athlete_info_divider, null, false, component);
  }

  public static ItemAthleteInfoDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAthleteInfoDividerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAthleteInfoDividerBinding)bind(component, view, R.layout.item_athlete_info_divider);
  }
}
