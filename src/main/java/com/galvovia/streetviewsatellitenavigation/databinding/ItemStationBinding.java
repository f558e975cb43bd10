/*
 * Abstract binding for R.layout.item_station that holds one bindable String. The Impl subclass
 * implements setItem and the text update. The static inflate and bind entry points all use the
 * default DataBindingComponent.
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

import com.galvovia.streetviewsatellitenavigation.R;

public abstract class ItemStationBinding extends ViewDataBinding {
  /**
   * Null until setItem runs. getItem returns it exactly as stored.
   */
  @Bindable protected String mItem;

  protected ItemStationBinding(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }

  public abstract void setItem(@Nullable String item);

  @Nullable public String getItem() { return mItem; }

  @NonNull public static ItemStationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so no parent's layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull public static ItemStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach) {
    return ViewDataBinding.<ItemStationBinding>inflateInternal(inflater, R.layout.item_station, root, attach, DataBindingUtil.getDefaultComponent());
  }

  public static ItemStationBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from item_station.
    return (ItemStationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_station);
  }
}
