/*
 * Base binding for the VIP page layout. It holds the price list, the protocol text and the
 * re-check text as final fields, along with the page and view model variables. Instances come from
 * the static inflate or bind methods, which return the concrete subclass for fragment_vip. Callers
 * then pass the page and the view model through the abstract setters.
 */
package com.galvovia.streetviewsatellitenavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovia.streetviewsatellitenavigation.R;
import com.galvovia.streetviewsatellitenavigation.module.mine.vip.VipFragment;
import com.galvovia.streetviewsatellitenavigation.module.mine.vip.VipViewModel;

public abstract class FragmentVipBinding extends ViewDataBinding {
  @NonNull public final RecyclerView priceRecyclerView;
  @NonNull public final TextView protocol;
  @NonNull public final TextView reCheckVip;
  /**
   * These are written only through setPage and setViewModel in the subclass, and the getters below
   * just read them back.
   */
  @Bindable protected VipFragment mPage;
  @Bindable protected VipViewModel mViewModel;

  protected FragmentVipBinding(Object component, View root, int localFieldCount, RecyclerView priceRecyclerView, TextView protocol, TextView reCheckVip) {
    super(component, root, localFieldCount);
    this.priceRecyclerView = priceRecyclerView;
    this.protocol = protocol;
    this.reCheckVip = reCheckVip;
  }

  public abstract void setPage(@Nullable VipFragment page);

  @Nullable public VipFragment getPage() { return mPage; }

  public abstract void setViewModel(@Nullable VipViewModel viewModel);

  @Nullable public VipViewModel getViewModel() { return mViewModel; }

  @NonNull public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach) {
    // With attach true the new root is added to root straight away. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, root, attach, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVipBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_vip layout.
    return (FragmentVipBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_vip);
  }
}
