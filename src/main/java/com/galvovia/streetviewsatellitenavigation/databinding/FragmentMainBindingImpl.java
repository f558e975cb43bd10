/*
 * Maps the single tab host view of fragment_main and does nothing else. With no variables and no
 * observed fields, every binding hook is empty or returns false, so a binding pass is never
 * scheduled or run.
 */
package com.galvovia.streetviewsatellitenavigation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welsalia.base.widget.tab.StableFragmentTabHost;

public class FragmentMainBindingImpl extends FragmentMainBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view is looked up by id, because the only mapped view sits in slot 0.
        sViewsWithIds = null;
    }

    public FragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (StableFragmentTabHost) bindings[0]);
        this.tabhost.setTag(null);
        // No invalidateAll call follows, because executeBindings has no work to do.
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
        // Returns false for every id, so setting any variable on this binding has no effect.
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
