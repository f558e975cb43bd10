/*
 * Abstract binding for R.layout.item_hot_city that holds one bindable CityEntity. The Impl
 * subclass supplies setItem and the view updates. Every static inflate and bind entry point goes
 * through the default DataBindingComponent.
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
import com.galvovia.streetviewsatellitenavigation.data.entity.CityEntity;

public abstract class ItemHotCityBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setter. getItem returns it exactly as last set, so it is null
   * until setItem runs.
   */
  @Bindable protected CityEntity mItem;

  protected ItemHotCityBinding(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }

  public abstract void setItem(@Nullable CityEntity item);

  @Nullable public CityEntity getItem() { return mItem; }

  @NonNull public static ItemHotCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent's layout params are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull public static ItemHotCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach) {
    return ViewDataBinding.<ItemHotCityBinding>inflateInternal(inflater, R.layout.item_hot_city, root, attach, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHotCityBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from item_hot_city.
    return (ItemHotCityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_hot_city);
  }
}
