/*
 * Abstract binding for R.layout.item_tools with two bindable values, a click listener and a
 * ToolsBean. Their setters live in the Impl subclass, which applies them to the views. The static
 * inflate and bind entry points go through the default DataBindingComponent.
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
import com.galvovia.streetviewsatellitenavigation.data.bean.ToolsBean;

public abstract class ItemToolsBinding extends ViewDataBinding {
  /**
   * Null until setOnItemClickListener runs. Once bound, a null value removes the click handler.
   */
  @Bindable protected View.OnClickListener mOnItemClickListener;
  /**
   * Null until setViewModel runs.
   */
  @Bindable protected ToolsBean mViewModel;

  protected ItemToolsBinding(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }

  public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

  @Nullable public View.OnClickListener getOnItemClickListener() { return mOnItemClickListener; }

  public abstract void setViewModel(@Nullable ToolsBean viewModel);

  @Nullable public ToolsBean getViewModel() { return mViewModel; }

  @NonNull public static ItemToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull public static ItemToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach) {
    return ViewDataBinding.<ItemToolsBinding>inflateInternal(inflater, R.layout.item_tools, root, attach, DataBindingUtil.getDefaultComponent());
  }

  public static ItemToolsBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from item_tools.
    return (ItemToolsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_tools);
  }
}
