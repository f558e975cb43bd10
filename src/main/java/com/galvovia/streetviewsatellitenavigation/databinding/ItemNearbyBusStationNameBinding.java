/*
 * Abstract binding for R.layout.item_nearby_bus_station_name. It declares no variables and no id'd
 * views, so its only members are the static inflate and bind entry points, which all use the
 * default DataBindingComponent.
 */
package com.galvovia.streetviewsatellitenavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovia.streetviewsatellitenavigation.R;

public abstract class ItemNearbyBusStationNameBinding extends ViewDataBinding {
  protected ItemNearbyBusStationNameBinding(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }

  @NonNull public static ItemNearbyBusStationNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull public static ItemNearbyBusStationNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach) {
    return ViewDataBinding.<ItemNearbyBusStationNameBinding>inflateInternal(inflater, R.layout.item_nearby_bus_station_name, root, attach, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNearbyBusStationNameBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from item_nearby_bus_station_name.
    return (ItemNearbyBusStationNameBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_nearby_bus_station_name);
  }
}
