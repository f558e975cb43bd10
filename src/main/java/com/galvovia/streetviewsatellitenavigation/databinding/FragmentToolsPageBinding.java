/*
 * Exposes the native ad container and the list of fragment_tools_page, with no bindable variables,
 * plus inflate and bind helpers tied to that layout. Both inflate forms use the default binding
 * component, and the short form inflates without a parent and without attaching.
 */
package com.galvovia.streetviewsatellitenavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.nativead.api.ATNativeAdView;
import com.galvovia.streetviewsatellitenavigation.R;

public abstract class FragmentToolsPageBinding extends ViewDataBinding {
  @NonNull public final ATNativeAdView nativeAdView;
  @NonNull public final RecyclerView recyclerView;

  /**
   * Stores the two views supplied by the subclass; neither can change afterward.
   */
  protected FragmentToolsPageBinding(Object component, View root, int localFieldCount, ATNativeAdView nativeAdView, RecyclerView recyclerView) {
    super(component, root, localFieldCount);
    this.nativeAdView = nativeAdView;
    this.recyclerView = recyclerView;
  }

  @NonNull public static FragmentToolsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull public static FragmentToolsPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach) {
    return ViewDataBinding.<FragmentToolsPageBinding>inflateInternal(inflater, R.layout.fragment_tools_page, root, attach, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from fragment_tools_page for the cast to hold.
   */
  public static FragmentToolsPageBinding bind(@NonNull View view) {
    return (FragmentToolsPageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_tools_page);
  }
}
