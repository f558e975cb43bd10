/*
 * Holds the map, locate image and bus list handles of fragment_home_page, with the page fragment
 * and its view model as bindable variables. It also offers inflate and bind entry points fixed to
 * that layout. Both inflate overloads end in inflateInternal with the default binding component,
 * and the one-argument form inflates without a parent and without attaching.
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
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.galvovia.streetviewsatellitenavigation.R;
import com.galvovia.streetviewsatellitenavigation.module.home.HomePageFragment;
import com.galvovia.streetviewsatellitenavigation.module.home.viewModel.HomePageViewModel;

public abstract class FragmentHomePageBinding extends ViewDataBinding {
  @NonNull public final ImageView ivLocation;
  @NonNull public final MapView mapView;
  @NonNull public final RecyclerView rvBus;
  @Bindable protected HomePageFragment mPage;
  @Bindable protected HomePageViewModel mViewModel;

  /**
   * The subclass passes in the views it maps; localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentHomePageBinding(Object component, View root, int localFieldCount, ImageView ivLocation, MapView mapView, RecyclerView rvBus) {
    super(component, root, localFieldCount);
    this.ivLocation = ivLocation;
    this.mapView = mapView;
    this.rvBus = rvBus;
  }

  /**
   * The setters are abstract, and until one runs its getter returns null.
   */
  public abstract void setPage(@Nullable HomePageFragment page);

  @Nullable public HomePageFragment getPage() { return mPage; }

  public abstract void setViewModel(@Nullable HomePageViewModel viewModel);

  @Nullable public HomePageViewModel getViewModel() { return mViewModel; }

  @NonNull public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach) {
    return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, root, attach, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding found or created for the view is cast to this type, so the view must be the root
   * of a fragment_home_page layout for the cast to hold.
   */
  public static FragmentHomePageBinding bind(@NonNull View view) {
    return (FragmentHomePageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home_page);
  }
}
