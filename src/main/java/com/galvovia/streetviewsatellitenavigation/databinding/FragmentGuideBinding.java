/*
 * Typed binding for fragment_guide, holding final references to the MapView, three image views
 * each paired with a QMUIRoundLinearLayout container, and three route cards with a distance and a
 * time TextView each. A GuideFragment page and a GuideViewModel are bindable variables whose
 * setters the concrete subclass supplies, and the getters just read the protected fields. Every
 * inflate and bind overload ends in ViewDataBinding; the plain overloads pass the default binding
 * component to the deprecated overloads that accept one.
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

import com.amap.api.maps.MapView;
import com.galvovia.streetviewsatellitenavigation.R;
import com.galvovia.streetviewsatellitenavigation.module.guide.GuideFragment;
import com.galvovia.streetviewsatellitenavigation.module.guide.viewModel.GuideViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * Binding for fragment_guide. It exposes the route-type buttons, the map and the three route cards,
 * with the fragment as page and the view model as bindable variables.
 */
public abstract class FragmentGuideBinding extends ViewDataBinding {
  /**
   * Paired by number with ivGuide1Layout; both come from fragment_guide and stay fixed for the
   * life of the binding.
   */
  @NonNull
  public final ImageView ivGuide1;

  @NonNull
  public final QMUIRoundLinearLayout ivGuide1Layout;

  @NonNull
  public final ImageView ivGuide2;

  @NonNull
  public final QMUIRoundLinearLayout ivGuide2Layout;

  @NonNull
  public final ImageView ivGuide3;

  @NonNull
  public final QMUIRoundLinearLayout ivGuide3Layout;

  /**
   * Only the view reference is held; this binding forwards no MapView lifecycle calls.
   */
  @NonNull
  public final MapView mapView;

  /**
   * Each route card (One, Two, Three) has its own Distance and Time TextViews; code that fills a
   * card must use the same number on all three fields.
   */
  @NonNull
  public final QMUIRoundLinearLayout routeLineOne;

  @NonNull
  public final TextView routeLineOneDistance;

  @NonNull
  public final TextView routeLineOneTime;

  @NonNull
  public final QMUIRoundLinearLayout routeLineThree;

  @NonNull
  public final TextView routeLineThreeDistance;

  @NonNull
  public final TextView routeLineThreeTime;

  @NonNull
  public final QMUIRoundLinearLayout routeLineTwo;

  @NonNull
  public final TextView routeLineTwoDistance;

  @NonNull
  public final TextView routeLineTwoTime;

  /**
   * Null until the subclass's setPage runs; getPage returns it as is.
   */
  @Bindable
  protected GuideFragment mPage;

  @Bindable
  protected GuideViewModel mViewModel;

  /**
   * Parameters are in alphabetical order rather than One-Two-Three, so routeLineThree comes before
   * routeLineTwo. The subclass must pass views in exactly this order, because same-typed TextViews
   * in the wrong position still compile.
   */
  public FragmentGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGuide1,
      QMUIRoundLinearLayout ivGuide1Layout,
      ImageView ivGuide2,
      QMUIRoundLinearLayout ivGuide2Layout,
      ImageView ivGuide3,
      QMUIRoundLinearLayout ivGuide3Layout,
      MapView mapView,
      QMUIRoundLinearLayout routeLineOne,
      TextView routeLineOneDistance,
      TextView routeLineOneTime,
      QMUIRoundLinearLayout routeLineThree,
      TextView routeLineThreeDistance,
      TextView routeLineThreeTime,
      QMUIRoundLinearLayout routeLineTwo,
      TextView routeLineTwoDistance,
      TextView routeLineTwoTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuide1 = ivGuide1;
    this.ivGuide1Layout = ivGuide1Layout;
    this.ivGuide2 = ivGuide2;
    this.ivGuide2Layout = ivGuide2Layout;
    this.ivGuide3 = ivGuide3;
    this.ivGuide3Layout = ivGuide3Layout;
    this.mapView = mapView;
    this.routeLineOne = routeLineOne;
    this.routeLineOneDistance = routeLineOneDistance;
    this.routeLineOneTime = routeLineOneTime;
    this.routeLineThree = routeLineThree;
    this.routeLineThreeDistance = routeLineThreeDistance;
    this.routeLineThreeTime = routeLineThreeTime;
    this.routeLineTwo = routeLineTwo;
    this.routeLineTwoDistance = routeLineTwoDistance;
    this.routeLineTwoTime = routeLineTwoTime;
  }

  /**
   * Abstract, so the subclass decides whether a new page marks anything dirty or requests a
   * rebind.
   */
  public abstract void setPage(@Nullable GuideFragment page);

  @Nullable
  public GuideFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable GuideViewModel viewModel);

  @Nullable
  public GuideViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot takes effect only when root is non-null.
    return ViewDataBinding.<FragmentGuideBinding>inflateInternal(inflater, R.layout.fragment_guide, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGuideBinding>inflateInternal(inflater, R.layout.fragment_guide, null, false, component);
  }

  public static FragmentGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be a root inflated from fragment_guide; the cast assumes the library returns
    // this layout's binding.
    return (FragmentGuideBinding)bind(component, view, R.layout.fragment_guide);
  }
}
