/*
 * Abstract binding for the content_fragment layout. It holds the pager container, two arrow
 * buttons and the tab title, plus five bindable variables that drive them. The setters are
 * abstract, so ContentFragmentBindingImpl stores each value, marks it dirty and schedules a
 * rebind; the getters only return the stored fields. The static inflate and bind factories inflate
 * or attach R.layout.content_fragment and cast the result, using DataBindingUtil's default
 * component unless a component is passed.
 */
package com.zallario.biathlon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallario.biathlon.live.R;
import com.zallario.biathlon.live.ui.page_adapters.IntermediatesPageAdapter;
import com.zallario.biathlon.live.ui.views.NewViewPager;

public abstract class ContentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final NewViewPager container;

  @NonNull
  public final ImageButton leftArrow;

  @NonNull
  public final ImageButton rightArrow;

  @NonNull
  public final TextView tabName;

  @Bindable
  protected String mRoundName;

  @Bindable
  protected IntermediatesPageAdapter mPagerAdapter;

  /**
   * Number of rounds. Together with currentPosition, it decides which arrow buttons are visible.
   */
  @Bindable
  protected int mMaxRounds;

  /**
   * Zero-based page index, compared against maxRounds to hide the arrow at either end.
   */
  @Bindable
  protected int mCurrentPosition;

  /**
   * The pager that the arrow clicks act on; it is set separately from the container field.
   */
  @Bindable
  protected NewViewPager mViewPager;

  protected ContentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewViewPager container, ImageButton leftArrow, ImageButton rightArrow, TextView tabName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
    this.tabName = tabName;
  }

  public abstract void setRoundName(@Nullable String roundName);

  @Nullable
  public String getRoundName() {
    return mRoundName;
  }

  public abstract void setPagerAdapter(
      @Nullable IntermediatesPageAdapter pagerAdapter);

  @Nullable
  public IntermediatesPageAdapter getPagerAdapter() {
    return mPagerAdapter;
  }

  public abstract void setMaxRounds(int maxRounds);

  public int getMaxRounds() {
    return mMaxRounds;
  }

  public abstract void setCurrentPosition(int currentPosition);

  public int getCurrentPosition() {
    return mCurrentPosition;
  }

  public abstract void setViewPager(@Nullable NewViewPager viewPager);

  @Nullable
  public NewViewPager getViewPager() {
    return mViewPager;
  }

  @NonNull
  public static ContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so there is one code path for both overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.content_fragment and returns its binding, which is cast to
    // this type.
    return (ContentFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.content_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ContentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the inflated view is never attached.
    return (ContentFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.content_fragment, null, false, component);
  }

  public static ContentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The view must come from content_fragment for the cast
    // to hold.
    return (ContentFragmentBinding)bind(component, view, R.layout.content_fragment);
  }
}
