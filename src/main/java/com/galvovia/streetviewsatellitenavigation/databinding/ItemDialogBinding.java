/*
 * Base binding for a dialog list row that declares no views or variables. It is obtained through
 * inflate, which creates the item_dialog layout, or through bind, which attaches to an existing
 * root. Either way it returns the concrete subclass for that layout.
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

public abstract class ItemDialogBinding extends ViewDataBinding {
  protected ItemDialogBinding(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }

  @NonNull public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach) {
    return ViewDataBinding.<ItemDialogBinding>inflateInternal(inflater, R.layout.item_dialog, root, attach, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDialogBinding bind(@NonNull View view) {
    // The view must be the root of an item_dialog layout.
    return (ItemDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_dialog);
  }
}
