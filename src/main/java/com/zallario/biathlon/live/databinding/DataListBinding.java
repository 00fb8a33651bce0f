/*
 * Abstract binding for the data_list layout: a RecyclerView and a ProgressBar, with isLoading,
 * hasTitle and dataTitle as bindable variables. The setters are abstract and implemented by a
 * subclass, while the getters return the stored fields. How the variables affect the views is
 * decided by that subclass and the layout. The static factories inflate or bind R.layout.data_list
 * and cast the result, falling back to DataBindingUtil's default component.
 */
package com.zallario.biathlon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallario.biathlon.live.R;

public abstract class DataListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  protected boolean mIsLoading;

  @Bindable
  protected boolean mHasTitle;

  @Bindable
  protected String mDataTitle;

  protected DataListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dataList, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataList = dataList;
    this.progressBar = progressBar;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setHasTitle(boolean hasTitle);

  public boolean getHasTitle() {
    return mHasTitle;
  }

  public abstract void setDataTitle(@Nullable String dataTitle);

  @Nullable
  public String getDataTitle() {
    return mDataTitle;
  }

  @NonNull
  public static DataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the overloads share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.data_list into root, and attaches it only when attachToRoot is true.
    return (DataListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.data_list, root, attachToRoot, component);
  }

  @NonNull
  public static DataListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is never attached.
    return (DataListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.data_list, null, false, component);
  }

  public static DataListBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DataListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a data_list layout for this cast to succeed.
    return (DataListBinding)bind(component, view, R.layout.data_list);
  }
}
