/*
 * Fills a bus line row in one deferred pass. setViewModel and setOnItemClickListener set bits in
 * mDirtyFlags and call requestRebind. executeBindings later consumes those bits, setting the
 * root's click listener and the two texts. Because the constructor ends with invalidateAll, the
 * first pass writes the texts even if no line was set.
 */
package com.galvovia.streetviewsatellitenavigation.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galvovia.streetviewsatellitenavigation.BR;
import com.galvovia.streetviewsatellitenavigation.data.net.rtbus.luxian.LuXianBusRes;

/**
 * Shows one bus line: its name, and its first and last stop.
 * Dirty bits: 0x1 viewModel, 0x2 onItemClickListener (the root's click), 0x4 full invalidate.
 */
public class ItemBusLineBindingImpl extends ItemBusLineBinding {
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    private long mDirtyFlags = -1L;

    public ItemBusLineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemBusLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root, slot 1 shows the line name and slot 2 shows the stops.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the starting value of -1 with 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        // Unknown ids return false. A value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((LuXianBusRes) variable);
            return true;
        }
        if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable LuXianBusRes viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Because the flags are cleared under the lock, bits set by a setter during this pass
            // wait for the next one.
            mDirtyFlags = 0;
        }
        // Only the 0x2 bit reapplies the click listener. A full invalidate (0x4) leaves the root's
        // current listener as it is.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mOnItemClickListener);
        }
        // Mask 0x5 covers the line bit and the full-invalidate bit. A change to the listener alone
        // stops here without touching the texts.
        if ((dirtyFlags & 0x5L) == 0) {
            return;
        }
        LuXianBusRes viewModel = mViewModel;
        // Both stay null for a null line, so both text views are cleared.
        String name = null;
        String stops = null;
        if (viewModel != null) {
            name = viewModel.getLine_name();
            String start = viewModel.getStart_station();
            String end = viewModel.getEnd_station();
            // A missing end becomes an empty string, so start A with no end gives "A → ". When
            // both ends are null, the second text stays null.
            if (start != null || end != null) {
                stops = (start != null ? start : "") + " → " + (end != null ? end : "");
            }
        }
        TextViewBindingAdapter.setText(this.mboundView1, name);
        TextViewBindingAdapter.setText(this.mboundView2, stops);
    }
}
