/*
 * Gives typed access to five views of the R.layout.item_event layout (two images and three texts)
 * and to the Event they display. Every inflate and bind overload routes into ViewDataBinding with
 * R.layout.item_event and returns this type. A concrete subclass implements setEvent to store the
 * Event in mEvent and refresh the views. getEvent only returns what was last stored there.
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
import com.zallario.biathlon.live.vo.model.Event;

public abstract class ItemEventBinding extends ViewDataBinding {
  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView eventStatus;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView shortName;

  /**
   * Read by the subclass on each rebind. It is null until setEvent runs, and setEvent accepts
   * null, in which case ItemEventBindingImpl binds null texts and a zero image.
   */
  @Bindable
  protected Event mEvent;

  /**
   * The subclass passes views it has already located in the inflated tree. The fields are final,
   * so each binding stays tied to one view tree.
   */
  protected ItemEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView countryFlag, TextView date, ImageView eventStatus, TextView name,
      TextView shortName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryFlag = countryFlag;
    this.date = date;
    this.eventStatus = eventStatus;
    this.name = name;
    this.shortName = shortName;
  }

  public abstract void setEvent(@Nullable Event event);

  @Nullable
  public Event getEvent() {
    return mEvent;
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever DataBindingUtil.setDefaultComponent last stored,
    // possibly null. ItemEventBindingImpl throws on a null component, so one must be set before
    // inflating this way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEventBinding>inflateInternal(inflater, R.layout.item_event, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned view is not attached and the XML
    // root's layout params are not applied, so the caller must add it to a parent.
    return ViewDataBinding.<ItemEventBinding>inflateInternal(inflater, R.layout.item_event, null, false, component);
  }

  public static ItemEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEventBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEventBinding)bind(component, view, R.layout.item_event);
  }
}
