/*
 * Base binding for an address row. It exposes the guide icon, the left icon, the address text and
 * the distance text, and it holds a click listener and a row object. The row object is typed as
 * Object because ItemAddressBindingImpl accepts either of two bean types. A row of any other type
 * is stored but leaves the texts unchanged.
 */
package com.galvovia.streetviewsatellitenavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovia.streetviewsatellitenavigation.R;

public abstract class ItemAddressBinding extends ViewDataBinding {
  @NonNull public final ImageView ivGuide;
  @NonNull public final ImageView leftIcon;
  @NonNull public final TextView tvAddress;
  @NonNull public final TextView tvKm;
  /**
   * When bindings run, this listener is attached to the row's root view, not to any child view.
   */
  @Bindable protected View.OnClickListener mOnItemClickListener;
  @Bindable protected Object mViewModel;

  protected ItemAddressBinding(Object component, View root, int localFieldCount, ImageView ivGuide, ImageView leftIcon, TextView tvAddress, TextView tvKm) {
    super(component, root, localFieldCount);
    this.ivGuide = ivGuide;
    this.leftIcon = leftIcon;
    this.tvAddress = tvAddress;
    this.tvKm = tvKm;
  }

  public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

  @Nullable public View.OnClickListener getOnItemClickListener() { return mOnItemClickListener; }

  /**
   * Accepts any object. Only AddressBean and AddressItem fill the texts when the pass runs.
   */
  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable public Object getViewModel() { return mViewModel; }

  @NonNull public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach) {
    // With attach false, root only supplies layout parameters. With true, the row is added to it
    // at once.
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, root, attach, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAddressBinding bind(@NonNull View view) {
    return (ItemAddressBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_address);
  }
}
