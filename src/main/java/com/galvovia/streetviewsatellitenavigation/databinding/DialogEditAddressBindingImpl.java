/*
 * Concrete edit-address binding. mapBindings fills four slots, the root LinearLayout at 0 and
 * tv_modify, tv_delete and tv_cancel at 1, 2 and 3, and the constructor passes them to the parent
 * fields. Nothing is bound, so all the binding overrides do nothing.
 */
package com.galvovia.streetviewsatellitenavigation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galvovia.streetviewsatellitenavigation.R;

public class DialogEditAddressBindingImpl extends DialogEditAddressBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_modify, 1);
        sViewsWithIds.put(R.id.tv_delete, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
    }

    public DialogEditAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogEditAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in reverse: bindings[3] is tv_cancel for tvCancel, bindings[2] is
        // tv_delete for tvDelete and bindings[1] is tv_modify for tvModify. Swapping them would
        // put a view in the wrong field.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]);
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
