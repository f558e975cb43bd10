/*
 * Declares the view handles and bindable variables for the fragment_home layout, and the static
 * ways to obtain them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_home, and both bind overloads end in the base bind with the same layout id.
 * Callers therefore receive a concrete subclass instance typed as this class. The three bindable
 * fields are written only through the abstract setters, which a subclass implements, and are read
 * back through the plain getters.
 */
package com.galvovia.streetviewsatellitenavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovia.streetviewsatellitenavigation.R;
import com.galvovia.streetviewsatellitenavigation.module.AppViewModel;
import com.galvovia.streetviewsatellitenavigation.module.subway.HomeViewModel;
import com.galvovia.streetviewsatellitenavigation.module.subway.SubwayFragment;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Binding for fragment_home, the subway page. It exposes the search row, the search button and the
 * map web view, with the shared app view model, the fragment as click listener and the page view
 * model as bindable variables.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Each handle is final and assigned once in the constructor from the views the subclass maps, so
   * it cannot be reassigned afterward.
   */
  @NonNull
  public final LinearLayout llSearchModules;

  @NonNull
  public final QMUIRoundButton searchBtn;

  @NonNull
  public final WebView webView;

  /**
   * Bindable fields stay null until the matching setter runs, so each getter returns null before
   * then.
   */
  @Bindable
  protected AppViewModel mAppViewModel;

  @Bindable
  protected SubwayFragment mOnClickListener;

  @Bindable
  protected HomeViewModel mViewModel;

  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSearchModules,
      QMUIRoundButton searchBtn,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSearchModules = llSearchModules;
    this.searchBtn = searchBtn;
    this.webView = webView;
  }

  public abstract void setAppViewModel(@Nullable AppViewModel appViewModel);

  @Nullable
  public AppViewModel getAppViewModel() {
    return mAppViewModel;
  }

  public abstract void setOnClickListener(@Nullable SubwayFragment onClickListener);

  @Nullable
  public SubwayFragment getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component, so the
   * caller must add the root view itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads take an explicit component; the non-deprecated ones pass
   * DataBindingUtil.getDefaultComponent() to them.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Binds a view that is already inflated and casts the result, so the view must be the root of a
   * fragment_home layout.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
