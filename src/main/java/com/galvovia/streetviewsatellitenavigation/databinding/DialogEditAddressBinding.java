/*
 * Typed access to the three text views of dialog_edit_address, held in the fields tvCancel,
 * tvDelete and tvModify. There are no variables, so the binding carries no click handlers of its
 * own. The constructor takes the views in alphabetical field order, and the concrete class must
 * match that order when it hands over its mapped slots.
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

import com.galvovia.streetviewsatellitenavigation.R;

public abstract class DialogEditAddressBinding extends ViewDataBinding {
  @NonNull public final TextView tvCancel;
  @NonNull public final TextView tvDelete;
  @NonNull public final TextView tvModify;

  /**
   * The parameter order tvCancel, tvDelete, tvModify is alphabetical, not the order in which the
   * views are mapped.
   */
  protected DialogEditAddressBinding(Object component, View root, int localFieldCount, TextView tvCancel, TextView tvDelete, TextView tvModify) {
    super(component, root, localFieldCount);
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvModify = tvModify;
  }

  @NonNull public static DialogEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull public static DialogEditAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach) {
    return ViewDataBinding.<DialogEditAddressBinding>inflateInternal(inflater, R.layout.dialog_edit_address, root, attach, DataBindingUtil.getDefaultComponent());
  }

  public static DialogEditAddressBinding bind(@NonNull View view) {
    return (DialogEditAddressBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_edit_address);
  }
}
