/*
 * Base binding for a bus station row. It declares no views or variables and only offers inflate
 * and bind, which return the concrete subclass for item_bus_station. Callers reach its views
 * through getRoot.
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

public abstract class ItemBusStationBinding extends ViewDataBinding {
  protected ItemBusStationBinding(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }

  @NonNull public static ItemBusStationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull public static ItemBusStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach) {
    return ViewDataBinding.<ItemBusStationBinding>inflateInternal(inflater, R.layout.item_bus_station, root, attach, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBusStationBinding bind(@NonNull View view) {
    // The view must already be the root of an item_bus_station layout.
    return (ItemBusStationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_bus_station);
  }
}
