/*
 * Typed binding for fragment_bus_page, holding one RecyclerView and a bindable BusPageFragment
 * page variable. The page setter is left to the subclass and the getter reads the protected field;
 * the factories go through ViewDataBinding with the default component.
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
import com.galvovia.streetviewsatellitenavigation.module.bus.BusPageFragment;

public abstract class FragmentBusPageBinding extends ViewDataBinding {
  @NonNull public final RecyclerView nearyStationBusRv;
  /**
   * Null until the subclass setter runs, and only that setter writes it.
   */
  @Bindable protected BusPageFragment mPage;

  protected FragmentBusPageBinding(Object component, View root, int localFieldCount, RecyclerView nearyStationBusRv) {
    super(component, root, localFieldCount);
    this.nearyStationBusRv = nearyStationBusRv;
  }

  /**
   * The subclass stores the value without notifying or requesting a rebind, since no expression
   * reads it.
   */
  public abstract void setPage(@Nullable BusPageFragment page);

  @Nullable public BusPageFragment getPage() { return mPage; }

  @NonNull public static FragmentBusPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull public static FragmentBusPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach) {
    return ViewDataBinding.<FragmentBusPageBinding>inflateInternal(inflater, R.layout.fragment_bus_page, root, attach, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBusPageBinding bind(@NonNull View view) {
    return (FragmentBusPageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_bus_page);
  }
}
