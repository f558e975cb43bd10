/*
 * Abstract binding for the activity_city_select layout. It exposes the two RecyclerViews as final
 * fields and holds two bindable variables: the CitySelectActivity that receives clicks, and the
 * CitySelectViewModel. Every static inflate and bind overload ends in the ViewDataBinding
 * machinery with R.layout.activity_city_select, and that machinery returns the concrete subclass.
 * The setters are abstract, so storing a variable and scheduling a rebind is the subclass's job.
 */
package com.galvovia.streetviewsatellitenavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovia.streetviewsatellitenavigation.R;
import com.galvovia.streetviewsatellitenavigation.module.subway.CitySelectActivity;
import com.galvovia.streetviewsatellitenavigation.module.subway.CitySelectViewModel;

public abstract class ActivityCitySelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final RecyclerView rvHotCity;

  @Bindable
  protected CitySelectActivity mOnClickListener;

  @Bindable
  protected CitySelectViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ActivityCitySelectBindingImpl passes 2, one for each LiveData it registers.
   */
  public ActivityCitySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCity, RecyclerView rvHotCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCity = rvCity;
    this.rvHotCity = rvHotCity;
  }

  public abstract void setOnClickListener(@Nullable CitySelectActivity onClickListener);

  @Nullable
  public CitySelectActivity getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable CitySelectViewModel viewModel);

  @Nullable
  public CitySelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent view, the layout is inflated detached, and DataBindingUtil's default
    // component supplies any binding adapters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: root supplies layout params, and
    // attachToRoot decides whether the new view is added to it.
    return ViewDataBinding.<ActivityCitySelectBinding>inflateInternal(inflater, R.layout.activity_city_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCitySelectBinding>inflateInternal(inflater, R.layout.activity_city_select, null, false, component);
  }

  public static ActivityCitySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCitySelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of an activity_city_select layout, because the
    // framework picks the binding class from the layout id.
    return (ActivityCitySelectBinding)bind(component, view, R.layout.activity_city_select);
  }
}
