/*
 * Abstract binding for R.layout.layout_head_bar that exposes its back container, back icon, right
 * icon and title as public fields. There are no bindable variables, so callers set these views
 * directly. Inflation and bind use the default DataBindingComponent.
 */
package com.galvovia.streetviewsatellitenavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovia.streetviewsatellitenavigation.R;

public abstract class LayoutHeadBarBinding extends ViewDataBinding {
  @NonNull public final FrameLayout flBack;
  @NonNull public final ImageView ivBack;
  @NonNull public final ImageView ivRight;
  @NonNull public final TextView tvTitle;

  /**
   * The subclass passes the views in the order flBack, ivBack, ivRight, tvTitle, whatever slots
   * they hold in its bindings array.
   */
  protected LayoutHeadBarBinding(Object component, View root, int localFieldCount, FrameLayout flBack, ImageView ivBack, ImageView ivRight, TextView tvTitle) {
    super(component, root, localFieldCount);
    this.flBack = flBack;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.tvTitle = tvTitle;
  }

  @NonNull public static LayoutHeadBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach it.
    return inflate(inflater, null, false);
  }

  @NonNull public static LayoutHeadBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach) {
    return ViewDataBinding.<LayoutHeadBarBinding>inflateInternal(inflater, R.layout.layout_head_bar, root, attach, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutHeadBarBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from layout_head_bar.
    return (LayoutHeadBarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_head_bar);
  }
}
