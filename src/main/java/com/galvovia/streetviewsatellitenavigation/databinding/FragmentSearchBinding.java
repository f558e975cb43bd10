/*
 * Holds the search page's keyword field, history chip layout, history and favourite sections, and
 * native ad container, with the page fragment as the only bindable variable. All inflate overloads
 * route through inflateInternal with R.layout.fragment_search. Both bind overloads route through
 * the base bind with the same id, and each returns the concrete subclass typed as this class.
 */
package com.galvovia.streetviewsatellitenavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.anythink.nativead.api.ATNativeAdView;
import com.galvovia.streetviewsatellitenavigation.R;
import com.galvovia.streetviewsatellitenavigation.module.home.SearchFragment;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

/**
 * Binding for fragment_search. It exposes the keyword field, the history chips, the history and
 * favourite sections and the ad container, with the fragment as page.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final QMUIFloatLayout flayKeyword;

  @NonNull
  public final LinearLayout llayHistory;

  @NonNull
  public final LinearLayout llayMyFav;

  @NonNull
  public final ATNativeAdView nativeAdLayout;

  @Bindable
  protected SearchFragment mPage;

  /**
   * The subclass supplies the mapped views in this order; each is stored once and cannot be
   * reassigned.
   */
  public FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etKeyword,
      QMUIFloatLayout flayKeyword,
      LinearLayout llayHistory,
      LinearLayout llayMyFav,
      ATNativeAdView nativeAdLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKeyword = etKeyword;
    this.flayKeyword = flayKeyword;
    this.llayHistory = llayHistory;
    this.llayMyFav = llayMyFav;
    this.nativeAdLayout = nativeAdLayout;
  }

  /**
   * The subclass implements this setter, and getPage returns null until it runs.
   */
  public abstract void setPage(@Nullable SearchFragment page);

  @Nullable
  public SearchFragment getPage() {
    return mPage;
  }

  /**
   * Inflates with no parent and with attachToRoot false, so the caller must add the root view
   * itself.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated forms take an explicit component; the non-deprecated ones pass
   * DataBindingUtil.getDefaultComponent() to them.
   */
  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  /**
   * Expects the root view of a fragment_search layout, because the result is cast to this type.
   */
  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
