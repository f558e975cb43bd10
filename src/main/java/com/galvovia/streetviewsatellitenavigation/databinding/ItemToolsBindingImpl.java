/*
 * Binds a ToolsBean's icon and a click listener to the single ImageView that is the layout root.
 * Each setter sets its own bit and schedules a rebind. executeBindings consumes all bits at once
 * and applies only what they call for. The listener and the icon are handled separately, so
 * changing one does not reapply the other.
 */
package com.galvovia.streetviewsatellitenavigation.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galvovia.streetviewsatellitenavigation.BR;
import com.galvovia.streetviewsatellitenavigation.data.bean.ToolsBean;

/**
 * Shows the icon of one tool.
 * Dirty bits: 0x1 viewModel, 0x2 onItemClickListener (the root's click), 0x4 full invalidate.
 */
public class ItemToolsBindingImpl extends ItemToolsBinding {
    @NonNull
    private final ImageView mboundView0;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces this with 0x4
     * alone.
     */
    private long mDirtyFlags = -1L;

    public ItemToolsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One bound view and no id-only views, so bindings[0] is the root ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemToolsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only bit 0x4. That redraws the icon on the first pass but does not apply a listener
        // until setOnItemClickListener is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone leaves the click listener untouched. For example, after invalidateAll, 0x4
            // & 0x2 is 0, so only the icon step runs.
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
        if (BR.viewModel == variableId) {
            // Each recognised id is cast to its type. A mismatched value throws
            // ClassCastException, and unknown ids return false.
            setViewModel((ToolsBean) variable);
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
            // Only this bit lets executeBindings reapply the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ToolsBean viewModel) {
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
            // The flags are read and reset under one lock, so bits set by a setter meanwhile wait
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is reapplied only when its own bit is set. A null listener clears any
        // earlier one.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mOnItemClickListener);
        }
        // 0x5 covers the viewModel bit and the full-invalidate bit. For example, flags 0x2 alone
        // pass the check above and then stop here.
        if ((dirtyFlags & 0x5L) == 0) {
            return;
        }
        ToolsBean viewModel = mViewModel;
        // A null viewModel leaves the previously set image in place instead of clearing it.
        if (viewModel != null) {
            this.mboundView0.setImageResource(viewModel.getIcon());
        }
    }
}
