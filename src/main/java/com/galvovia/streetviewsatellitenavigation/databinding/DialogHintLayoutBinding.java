/*
 * Typed entry point for the dialog_hint_layout resource; the layout exposes no views with ids and
 * no variables, so the class offers only factories. Both inflate overloads and bind pass the
 * default binding component to ViewDataBinding.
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

public abstract class DialogHintLayoutBinding extends ViewDataBinding {
  protected DialogHintLayoutBinding(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }

  @NonNull public static DialogHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull public static DialogHintLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach) {
    return ViewDataBinding.<DialogHintLayoutBinding>inflateInternal(inflater, R.layout.dialog_hint_layout, root, attach, DataBindingUtil.getDefaultComponent());
  }

  public static DialogHintLayoutBinding bind(@NonNull View view) {
    // Casts the binding the library returns; the view is expected to be the root of a
    // dialog_hint_layout inflation.
    return (DialogHintLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_hint_layout);
  }
}
