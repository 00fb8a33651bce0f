/*
 * Declares the typed binding for the nationality row: an info text, a flag image and a title text
 * as final fields, the bindable InfoNationality item, and static factories that inflate
 * item_athlete_info_top_nat or wrap a view already inflated from it. Overloads without a component
 * read DataBindingUtil's default one and delegate to the deprecated overloads, which give the
 * layout id and that component to ViewDataBinding. setItem is left abstract for the implementing
 * binding.
 */
package com.zallario.biathlon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallario.biathlon.live.R;
import com.zallario.biathlon.live.ui.athleteinfo.InfoNationality;

/**
 * Binding base for R.layout.item_athlete_info_top_nat: the nationality row, with the flag of the
 * InfoNationality's nat, its country name and a fixed label.
 */
public abstract class ItemAthleteInfoTopNatBinding extends ViewDataBinding {
  @NonNull
  public final TextView info;

  @NonNull
  public final ImageView natFlag;

  @NonNull
  public final TextView titleNat;

  /**
   * Protected so the implementing binding can store it in setItem; getItem only reads it back.
   */
  @Bindable
  protected InfoNationality mItem;

  /**
   * The three views are taken in the order info, flag, title, which the implementing class must
   * match when it passes its mapped views.
   */
  protected ItemAthleteInfoTopNatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView info, ImageView natFlag, TextView titleNat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.info = info;
    this.natFlag = natFlag;
    this.titleNat = titleNat;
  }

  public abstract void setItem(@Nullable InfoNationality item);

  @Nullable
  public InfoNationality getItem() {
    return mItem;
  }

  /**
   * The flag is set through FragmentBindingAdapters, so the default component only works once it
   * provides them.
   */
  @NonNull
  public static ItemAthleteInfoTopNatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAthleteInfoTopNatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component given here is kept by the binding as the source of its non-static adapter
    // instances.
    return ViewDataBinding.<ItemAthleteInfoTopNatBinding>inflateInternal(inflater, R.layout.item_athlete_info_top_nat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAthleteInfoTopNatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAthleteInfoTopNatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller adds the root view where it belongs.
    return ViewDataBinding.<ItemAthleteInfoTopNatBinding>inflateInternal(inflater, R.layout.item_athlete_info_top_nat, null, false, component);
  }

  public static ItemAthleteInfoTopNatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAthleteInfoTopNatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAthleteInfoTopNatBinding)bind(component, view, R.layout.item_athlete_info_top_nat);
  }
}
