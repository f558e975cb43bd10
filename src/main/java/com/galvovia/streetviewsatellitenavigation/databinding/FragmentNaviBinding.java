/*
 * Lets callers inflate or bind fragment_navi through the binding API, although the layout exposes
 * no view handles or variables. The class only forwards its construction arguments to
 * ViewDataBinding.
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

public abstract class FragmentNaviBinding extends ViewDataBinding {
  protected FragmentNaviBinding(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }

  /**
   * Inflates without a parent and without attaching, using the default component.
   */
  @NonNull public static FragmentNaviBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull public static FragmentNaviBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach) {
    return ViewDataBinding.<FragmentNaviBinding>inflateInternal(inflater, R.layout.fragment_navi, root, attach, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast requires a view inflated from fragment_navi.
   */
  public static FragmentNaviBinding bind(@NonNull View view) {
    return (FragmentNaviBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_navi);
  }
}
