/*
 * Concrete binding for fragment_bus_page. A one-entry id table lets mapBindings fill two slots,
 * the root and the list, and the constructor hands the list to the parent. The page variable is
 * accepted and stored, but nothing is ever marked dirty or bound.
 */
package com.galvovia.streetviewsatellitenavigation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovia.streetviewsatellitenavigation.BR;
import com.galvovia.streetviewsatellitenavigation.R;
import com.galvovia.streetviewsatellitenavigation.module.bus.BusPageFragment;

public class FragmentBusPageBindingImpl extends FragmentBusPageBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1, because slot 0 is always the root.
        sViewsWithIds.put(R.id.neary_station_bus_rv, 1);
    }

    public FragmentBusPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The null means the layout includes no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentBusPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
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
        // Only the page id is recognised; any other id returns false, and a value that is not a
        // BusPageFragment throws on the cast.
        if (BR.page == variableId) {
            setPage((BusPageFragment) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable BusPageFragment page) {
        // No dirty bit, notification or rebind follows, so hasPendingBindings stays false.
        this.mPage = page;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
