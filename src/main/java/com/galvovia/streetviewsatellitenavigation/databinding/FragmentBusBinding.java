/*
 * Typed binding for the fragment_bus layout, holding final references to its map and three text
 * views. The constructor receives each view already resolved by the subclass, and the factories
 * inflate or bind through ViewDataBinding with the default component.
 */
package com.galvovia.streetviewsatellitenavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.galvovia.streetviewsatellitenavigation.R;

public abstract class FragmentBusBinding extends ViewDataBinding {
  /**
   * Only the view reference is held; this binding forwards no MapView lifecycle calls.
   */
  @NonNull public final MapView mapView;
  @NonNull public final TextView tvConfirm;
  @NonNull public final TextView tvLineName;
  @NonNull public final TextView tvStations;

  /**
   * Arguments must arrive in this order; two TextViews passed in the wrong positions would still
   * compile but would swap the views.
   */
  protected FragmentBusBinding(Object component, View root, int localFieldCount, MapView mapView, TextView tvConfirm, TextView tvLineName, TextView tvStations) {
    super(component, root, localFieldCount);
    this.mapView = mapView;
    this.tvConfirm = tvConfirm;
    this.tvLineName = tvLineName;
    this.tvStations = tvStations;
  }

  @NonNull public static FragmentBusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull public static FragmentBusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach) {
    return ViewDataBinding.<FragmentBusBinding>inflateInternal(inflater, R.layout.fragment_bus, root, attach, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBusBinding bind(@NonNull View view) {
    return (FragmentBusBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_bus);
  }
}
