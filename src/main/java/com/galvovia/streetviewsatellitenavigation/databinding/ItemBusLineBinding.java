/*
 * Base binding for a bus line row. It holds a click listener and a LuXianBusRes line object as
 * bindable variables. It exposes no view fields, so the row's text views are reachable only
 * through ItemBusLineBindingImpl's private fields. Callers create it with inflate or bind and then
 * set both variables.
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
import com.galvovia.streetviewsatellitenavigation.data.net.rtbus.luxian.LuXianBusRes;

public abstract class ItemBusLineBinding extends ViewDataBinding {
  @Bindable protected View.OnClickListener mOnItemClickListener;
  /**
   * Read by the subclass's executeBindings, which takes the line name and both end stations from
   * it.
   */
  @Bindable protected LuXianBusRes mViewModel;

  protected ItemBusLineBinding(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }

  public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

  @Nullable public View.OnClickListener getOnItemClickListener() { return mOnItemClickListener; }

  public abstract void setViewModel(@Nullable LuXianBusRes viewModel);

  @Nullable public LuXianBusRes getViewModel() { return mViewModel; }

  @NonNull public static ItemBusLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller places the root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull public static ItemBusLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach) {
    // With attach false, root only supplies layout parameters. With true, the row is added to it
    // straight away.
    return ViewDataBinding.<ItemBusLineBinding>inflateInternal(inflater, R.layout.item_bus_line, root, attach, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBusLineBinding bind(@NonNull View view) {
    return (ItemBusLineBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_bus_line);
  }
}
