/*
 * Puts a city name into a single text view that is also the layout root. setItem records bit 0x1
 * and requests a rebind. executeBindings later reads and clears the bits under a lock and writes
 * the text once per pass.
 */
package com.galvovia.streetviewsatellitenavigation.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galvovia.streetviewsatellitenavigation.BR;
import com.galvovia.streetviewsatellitenavigation.data.entity.CityEntity;

/**
 * Shows one city name.
 * Dirty bits: 0x1 item, 0x2 full invalidate.
 */
public class ItemCityBindingImpl extends ItemCityBinding {
    @NonNull
    private final TextView mboundView0;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the item id is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.item == variableId) {
            setItem((CityEntity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable CityEntity item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means that a setItem call made during this pass marks work
            // for the next pass.
            mDirtyFlags = 0;
        }
        // Mask 0x3 is the item bit plus the full-invalidate bit, so the text is written after
        // either setItem or invalidateAll. With no bits set, the pass does nothing.
        if ((dirtyFlags & 0x3L) == 0) {
            return;
        }
        CityEntity item = mItem;
        // A null item clears the text rather than leaving the previous city in a reused row.
        TextViewBindingAdapter.setText(this.mboundView0, item != null ? item.getCityname() : null);
    }
}
