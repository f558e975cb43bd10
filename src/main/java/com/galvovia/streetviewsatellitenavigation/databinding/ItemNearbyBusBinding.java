/*
 * Abstract binding for R.layout.item_nearby_bus. It exposes the flowBus FlowLayout as a public
 * field for outside code to fill, and it keeps a bindable PtnearList whose setter the Impl
 * subclass supplies. Inflation and bind both go through the default DataBindingComponent.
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
import com.galvovia.streetviewsatellitenavigation.data.net.rtbus.ptnear.PtnearList;
import flowlayout.FlowLayout;

public abstract class ItemNearbyBusBinding extends ViewDataBinding {
  /**
   * Handed in by the subclass constructor from the mapped views. No expression is bound to it, so
   * only callers change its content.
   */
  @NonNull public final FlowLayout flowBus;
  /**
   * Null until setViewModel is called.
   */
  @Bindable protected PtnearList mViewModel;

  protected ItemNearbyBusBinding(Object component, View root, int localFieldCount, FlowLayout flowBus) {
    super(component, root, localFieldCount);
    this.flowBus = flowBus;
  }

  public abstract void setViewModel(@Nullable PtnearList viewModel);

  @Nullable public PtnearList getViewModel() { return mViewModel; }

  @NonNull public static ItemNearbyBusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull public static ItemNearbyBusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach) {
    return ViewDataBinding.<ItemNearbyBusBinding>inflateInternal(inflater, R.layout.item_nearby_bus, root, attach, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNearbyBusBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from item_nearby_bus.
    return (ItemNearbyBusBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_nearby_bus);
  }
}
