/*
 * Exposes the tab host handle of fragment_main and the ways to inflate or bind that layout. The
 * layout has no bindable variables, so the binding carries only the view reference.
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
import com.welsalia.base.widget.tab.StableFragmentTabHost;

public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull public final StableFragmentTabHost tabhost;

  protected FragmentMainBinding(Object component, View root, int localFieldCount, StableFragmentTabHost tabhost) {
    super(component, root, localFieldCount);
    this.tabhost = tabhost;
  }

  /**
   * Inflates detached from any parent and uses the default binding component.
   */
  @NonNull public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attach, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view was inflated from fragment_main.
   */
  public static FragmentMainBinding bind(@NonNull View view) {
    return (FragmentMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_main);
  }
}
