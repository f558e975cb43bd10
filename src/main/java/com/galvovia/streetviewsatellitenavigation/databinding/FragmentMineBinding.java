/*
 * Declares fragment_mine's native ad container handle and two bindable variables, the page
 * fragment and its view model, plus inflate and bind helpers fixed to that layout. The concrete
 * subclass implements the setters. The getters return whatever the last setter stored, or null
 * before any call.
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

import com.anythink.nativead.api.ATNativeAdView;
import com.galvovia.streetviewsatellitenavigation.R;
import com.galvovia.streetviewsatellitenavigation.module.mine.MineFragment;
import com.galvovia.streetviewsatellitenavigation.module.mine.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Holds the ad view mapped by the subclass; it is assigned once in the constructor.
   */
  @NonNull public final ATNativeAdView nativeAdView;
  @Bindable protected MineFragment mPage;
  @Bindable protected MineViewModel mViewModel;

  protected FragmentMineBinding(Object component, View root, int localFieldCount, ATNativeAdView nativeAdView) {
    super(component, root, localFieldCount);
    this.nativeAdView = nativeAdView;
  }

  public abstract void setPage(@Nullable MineFragment page);

  @Nullable public MineFragment getPage() { return mPage; }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable public MineViewModel getViewModel() { return mViewModel; }

  @NonNull public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Both inflate forms use the default binding component; the single-argument form inflates
   * without a parent and does not attach.
   */
  @NonNull public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attach, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_mine layout for the cast to succeed.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return (FragmentMineBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mine);
  }
}
