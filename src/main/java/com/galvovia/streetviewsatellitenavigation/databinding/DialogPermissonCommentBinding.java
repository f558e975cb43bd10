/*
 * Typed entry point for the dialog_permisson_comment resource, exposing only static factories
 * because the layout has no views with ids and no variables. inflate creates a fresh view tree,
 * while bind wraps a tree that already exists.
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

public abstract class DialogPermissonCommentBinding extends ViewDataBinding {
  protected DialogPermissonCommentBinding(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }

  @NonNull public static DialogPermissonCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull public static DialogPermissonCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach) {
    return ViewDataBinding.<DialogPermissonCommentBinding>inflateInternal(inflater, R.layout.dialog_permisson_comment, root, attach, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPermissonCommentBinding bind(@NonNull View view) {
    // The view must be the root of this layout; bind does not inflate anything.
    return (DialogPermissonCommentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_permisson_comment);
  }
}
