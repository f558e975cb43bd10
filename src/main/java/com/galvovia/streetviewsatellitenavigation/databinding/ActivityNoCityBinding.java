/*
 * Abstract binding for the activity_no_city layout. It exposes the head image, the empty-state
 * image and the get-city button as final fields, and declares two bindable variables: the
 * NoCityActivity that handles clicks and the NoCityViewModel. Every static inflate and bind
 * overload ends in the ViewDataBinding machinery with R.layout.activity_no_city. The concrete
 * subclass implements the abstract setters.
 */
package com.galvovia.streetviewsatellitenavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovia.streetviewsatellitenavigation.R;
import com.galvovia.streetviewsatellitenavigation.module.subway.NoCityActivity;
import com.galvovia.streetviewsatellitenavigation.module.subway.NoCityViewModel;
import com.hjq.shape.view.ShapeButton;

public abstract class ActivityNoCityBinding extends ViewDataBinding {
  /**
   * head and ivNoCity have ids but no expressions; the subclass reads them from id-mapped slots 4
   * and 3.
   */
  @NonNull
  public final ImageView head;

  @NonNull
  public final ImageView ivNoCity;

  /**
   * sbtGetCity is the one field view that carries a binding expression, which is its click
   * handler.
   */
  @NonNull
  public final ShapeButton sbtGetCity;

  @Bindable
  protected NoCityActivity mOnClickListener;

  @Bindable
  protected NoCityViewModel mViewModel;

  /**
   * _localFieldCount is 0 in ActivityNoCityBindingImpl, because this layout observes no LiveData
   * or observable fields.
   */
  public ActivityNoCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView head, ImageView ivNoCity, ShapeButton sbtGetCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.ivNoCity = ivNoCity;
    this.sbtGetCity = sbtGetCity;
  }

  public abstract void setOnClickListener(@Nullable NoCityActivity onClickListener);

  @Nullable
  public NoCityActivity getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable NoCityViewModel viewModel);

  @Nullable
  public NoCityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNoCityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated detached and uses DataBindingUtil's default component
    // for adapters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNoCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate semantics for layout params and
    // attachment.
    return ViewDataBinding.<ActivityNoCityBinding>inflateInternal(inflater, R.layout.activity_no_city, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNoCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNoCityBinding>inflateInternal(inflater, R.layout.activity_no_city, null, false, component);
  }

  public static ActivityNoCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of an activity_no_city layout.
    return (ActivityNoCityBinding)bind(component, view, R.layout.activity_no_city);
  }
}
