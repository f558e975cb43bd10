/*
 * Writes the title of the bound PtnearList into a TextView inside a LinearLayout root, and passes
 * the FlowLayout up to the base class without touching it. setViewModel sets bit 0x1 and schedules
 * a rebind. executeBindings clears the flags under the lock and writes the title, or empties the
 * text when there is no view model.
 */
package com.galvovia.streetviewsatellitenavigation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galvovia.streetviewsatellitenavigation.BR;
import com.galvovia.streetviewsatellitenavigation.R;
import com.galvovia.streetviewsatellitenavigation.data.net.rtbus.ptnear.PtnearList;
import flowlayout.FlowLayout;

/**
 * Shows one nearby stop by name; the fragment fills flowBus with its lines.
 * Dirty bits: 0x1 viewModel, 0x2 full invalidate.
 */
public class ItemNearbyBusBindingImpl extends ItemNearbyBusBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Lists views that have an id but no expression. flow_bus gets slot 2 of the bindings
        // array, which is where the constructor reads it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flow_bus, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    private long mDirtyFlags = -1L;

    public ItemNearbyBusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the LinearLayout root, 1 is the tagged title TextView, and 2 is the
        // FlowLayout found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemNearbyBusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FlowLayout) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with just the full-invalidate bit. The first pass
        // then writes whatever viewModel holds, which is null unless it was already set.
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
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if something other than a PtnearList is passed
            // under the viewModel id.
            setViewModel((PtnearList) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PtnearList viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the change before the rebind is queued.
        notifyPropertyChanged(BR.viewModel);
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
            // Reading and zeroing happen together under the lock, so a concurrent setter's bit
            // survives for the next pass.
            mDirtyFlags = 0;
        }
        // Only the viewModel bit or the full-invalidate bit needs a refresh. Any pass with neither
        // set returns at once.
        if ((dirtyFlags & 0x3L) == 0) {
            return;
        }
        PtnearList viewModel = mViewModel;
        // Only the title is bound here. The lines in flowBus are never touched, so they stay as
        // the caller left them across rebinds.
        TextViewBindingAdapter.setText(this.mboundView1, viewModel != null ? viewModel.getTitle() : null);
    }
}
