/*
 * Declares the typed binding for the athlete info row: its two text views as final fields, the
 * bindable item, and static factories that inflate the layout or wrap an existing view. Overloads
 * without a component fetch DataBindingUtil's default one and delegate to the deprecated
 * overloads, which pass the layout id to ViewDataBinding. setItem is implemented by
 * ItemAthleteInfoBindingImpl, which flags the item dirty and schedules a rebind.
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
import com.zallario.biathlon.live.ui.athleteinfo.InfoBottom;

/**
 * Binding base for R.layout.item_athlete_info: one InfoBottom row, its title and
 * info shown in two text views.
 */
public abstract class ItemAthleteInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView info;

  @NonNull
  public final TextView title;

  /**
   * Assigned by the subclass's setItem together with its dirty flag; a bare assignment would leave
   * the texts stale until the next rebind.
   */
  @Bindable
  protected InfoBottom mItem;

  /**
   * The subclass passes slot 2 as info, slot 1 as title and 0 local fields, so no observable value
   * is tracked.
   */
  protected ItemAthleteInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView info, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.info = info;
    this.title = title;
  }

  public abstract void setItem(@Nullable InfoBottom item);

  @Nullable
  public InfoBottom getItem() {
    // Null until setItem is first called.
    return mItem;
  }

  @NonNull
  public static ItemAthleteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAthleteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAthleteInfoBinding>inflateInternal(inflater, R.layout.item_athlete_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAthleteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAthleteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAthleteInfoBinding>inflateInternal(inflater, R.layout.item_athlete_info, null, false, component);
  }

  public static ItemAthleteInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAthleteInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAthleteInfoBinding)bind(component, view, R.layout.item_athlete_info);
  }
}
