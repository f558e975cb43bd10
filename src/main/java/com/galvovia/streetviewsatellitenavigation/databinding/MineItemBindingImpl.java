/*
 * Binding built from an array of root views that has nothing to bind. Only its constructor does
 * work, and every hook does nothing or returns false.
 */
package com.galvovia.streetviewsatellitenavigation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class MineItemBindingImpl extends MineItemBinding {
    public MineItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // root[0] serves as the base root, so an empty array throws ArrayIndexOutOfBoundsException
        // here.
        super(bindingComponent, root[0], 0);
        root[0].setTag(null);
        // The whole array goes to setRootTag, so every root view links back to this binding, not
        // only the first.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
