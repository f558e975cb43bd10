/*
 * Typed view holder for the activity_splash layout, exposing its progress bar and status text. The
 * static inflate overloads and bind all delegate to ViewDataBinding with the default binding
 * component and return the concrete binding the library maps to this layout. The layout declares
 * no variables, so callers only read the two view fields.
 */
package com.galvovia.streetviewsatellitenavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovia.streetviewsatellitenavigation.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull public final ProgressBar progressBar;
  @NonNull public final TextView statusText;

  protected ActivitySplashBinding(Object component, View root, int localFieldCount, ProgressBar progressBar, TextView statusText) {
    super(component, root, localFieldCount);
    this.progressBar = progressBar;
    this.statusText = statusText;
  }

  @NonNull public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params from a root are applied and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attach, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return (ActivitySplashBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_splash);
  }
}
