/*
 * Base binding for the common address row, with no view fields or variables. inflate and bind are
 * its only entry points, and they return the subclass for item_common_address. Callers use getRoot
 * to reach its views.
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

public abstract class ItemCommonAddressBinding extends ViewDataBinding {
  protected ItemCommonAddressBinding(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }

  @NonNull public static ItemCommonAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller adds the root view.
    return inflate(inflater, null, false);
  }

  @NonNull public static ItemCommonAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach) {
    return ViewDataBinding.<ItemCommonAddressBinding>inflateInternal(inflater, R.layout.item_common_address, root, attach, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCommonAddressBinding bind(@NonNull View view) {
    // The view must be the root of an item_common_address layout.
    return (ItemCommonAddressBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_common_address);
  }
}
