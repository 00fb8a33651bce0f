/*
 * Gives typed access to six views of R.layout.item_race, one of them a Space, and to the Race they
 * display. The inflate and bind overloads all route into ViewDataBinding with R.layout.item_race.
 * A concrete subclass implements setRace, and getRace only returns the value last stored in mRace.
 */
package com.zallario.biathlon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallario.biathlon.live.R;
import com.zallario.biathlon.live.vo.model.Race;

public abstract class ItemRaceBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView gender;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView raceStatus;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView time;

  /**
   * Starts as null and is read back by getRace. It can stay null, since setRace accepts null.
   */
  @Bindable
  protected Race mRace;

  /**
   * Views arrive already located in the inflated tree. The final fields keep each binding tied to
   * one view tree.
   */
  protected ItemRaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView gender, TextView name, ImageView raceStatus, Space space,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.gender = gender;
    this.name = name;
    this.raceStatus = raceStatus;
    this.space = space;
    this.time = time;
  }

  public abstract void setRace(@Nullable Race race);

  @Nullable
  public Race getRace() {
    return mRace;
  }

  @NonNull
  public static ItemRaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Relies on DataBindingUtil's default component, which stays null unless
    // DataBindingUtil.setDefaultComponent is called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRaceBinding>inflateInternal(inflater, R.layout.item_race, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ItemRaceBinding>inflateInternal(inflater, R.layout.item_race, null, false, component);
  }

  public static ItemRaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRaceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds using layout id R.layout.item_race. The cast assumes the view came from that layout.
    return (ItemRaceBinding)bind(component, view, R.layout.item_race);
  }
}
