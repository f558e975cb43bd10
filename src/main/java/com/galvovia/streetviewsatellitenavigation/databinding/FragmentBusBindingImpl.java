/*
 * Concrete binding for fragment_bus. A static table maps view ids to slots, mapBindings walks the
 * root to fill a five-slot array, and the private constructor casts each slot into the parent's
 * fields. With no variables, the binding hooks do nothing.
 */
package com.galvovia.streetviewsatellitenavigation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.amap.api.maps.MapView;
import com.galvovia.streetviewsatellitenavigation.R;

public class FragmentBusBindingImpl extends FragmentBusBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is reserved for the root, so the ids use slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_line_name, 1);
        sViewsWithIds.put(R.id.tv_stations, 2);
        sViewsWithIds.put(R.id.map_view, 3);
        sViewsWithIds.put(R.id.tv_confirm, 4);
    }

    public FragmentBusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root plus the four views with ids; the null is the included-layouts
        // argument, and this layout includes none.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentBusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the id table, not the constructor's order: bindings[3] (map_view) becomes
        // mapView and bindings[4] (tv_confirm) becomes tvConfirm.
        super(bindingComponent, root, 0
            , (MapView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]);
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
