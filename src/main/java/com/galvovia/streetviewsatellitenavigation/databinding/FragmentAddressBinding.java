/*
 * Typed binding for the fragment_address layout. It keeps the list view from the layout and holds
 * an AddressFragment as its bindable page variable, whose setter a concrete subclass must supply.
 * Every inflate and bind overload ends in ViewDataBinding; the plain overloads pass the default
 * binding component to the deprecated overloads that take a component explicitly.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galvovia.streetviewsatellitenavigation.R;
import com.galvovia.streetviewsatellitenavigation.module.address.AddressFragment;

/**
 * Binding for fragment_address. It exposes the address list and holds the fragment as page.
 */
public abstract class FragmentAddressBinding extends ViewDataBinding {
  /**
   * Filled from the view with the matching id in fragment_address; because it is final, it stays
   * the same view for the life of this binding.
   */
  @NonNull
  public final RecyclerView rlTitle;

  /**
   * Only the subclass writes this, through setPage; getPage returns it unchanged, and it is null
   * until set.
   */
  @Bindable
  protected AddressFragment mPage;

  public FragmentAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlTitle = rlTitle;
  }

  /**
   * Implemented by the subclass, which decides whether setting the page triggers a rebind.
   */
  public abstract void setPage(@Nullable AddressFragment page);

  @Nullable
  public AddressFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressBinding>inflateInternal(inflater, R.layout.fragment_address, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressBinding>inflateInternal(inflater, R.layout.fragment_address, null, false, component);
  }

  public static FragmentAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddressBinding)bind(component, view, R.layout.fragment_address);
  }
}
