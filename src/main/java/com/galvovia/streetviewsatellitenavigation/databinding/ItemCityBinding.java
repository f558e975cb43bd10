/*
 * Base binding for a city row whose only variable is a CityEntity item. ItemCityBindingImpl sets
 * the row text from the item's city name. It is created through inflate or bind, and callers then
 * pass the city through setItem.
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

public abstract class ItemCityBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setItem, which also schedules the text update. getItem just
   * returns it.
   */
  @Bindable protected CityEntity mItem;

  protected ItemCityBinding(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }

  public abstract void setItem(@Nullable CityEntity item);

  @Nullable public CityEntity getItem() { return mItem; }

  @NonNull public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull public static ItemCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach) {
    return ViewDataBinding.<ItemCityBinding>inflateInternal(inflater, R.layout.item_city, root, attach, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCityBinding bind(@NonNull View view) {
    // The view must be the root of an item_city layout.
    return (ItemCityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_city);
  }
}
