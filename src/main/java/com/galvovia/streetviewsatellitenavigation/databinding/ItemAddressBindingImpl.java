/*
 * Fills an address row from whichever row object is set, in one deferred pass. The setters record
 * what changed as bits in mDirtyFlags and request a rebind. executeBindings later reads and clears
 * those bits and updates only the affected views. The constructor ends with invalidateAll so that
 * the first pass runs with the full-invalidate bit set.
 */
package com.galvovia.streetviewsatellitenavigation.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galvovia.streetviewsatellitenavigation.BR;
import com.galvovia.streetviewsatellitenavigation.data.bean.AddressBean;

import f5.AddressItem;

/**
 * One row layout for two row types: search results (AddressBean: address and distance, guide icon
 * shown) and saved addresses (AddressItem: its icon, and its label while the address is empty).
 * Dirty bits: 0x1 viewModel, 0x2 onItemClickListener (the root's click), 0x4 full invalidate.
 * Without a row or listener the views are left as they are, because SearchResultFragment fills
 * them and sets the row click itself.
 */
public class ItemAddressBindingImpl extends ItemAddressBinding {
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4 before
     * any pass can run.
     */
    private long mDirtyFlags = -1L;

    public ItemAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivGuide.setTag(null);
        this.leftIcon.setTag(null);
        this.tvAddress.setTag(null);
        this.tvKm.setTag(null);
        setRootTag(root);
        // Schedules the first pass. Until then, the views keep whatever the layout gave them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any earlier bits are dropped. A value of 0x4 alone still
            // refreshes the row texts but not the click listener, which only the 0x2 bit
            // reapplies.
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
        if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((View.OnClickListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel(variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
        synchronized(this) {
            // Setting the same listener again still marks it dirty and reapplies it, because there
            // is no equality check.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable Object viewModel) {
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
            // Copies and clears under the lock, so a setter that runs during this pass sets fresh
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mOnItemClickListener);
        }
        Object viewModel = mViewModel;
        // The text part runs only when the row object changed or everything was invalidated (mask
        // 0x5). For example, flags of 0x2 alone set the click and stop here. A null row also stops
        // here, which leaves the previous row's text in a reused view.
        if ((dirtyFlags & 0x5L) == 0 || viewModel == null) {
            return;
        }
        boolean result = viewModel instanceof AddressBean;
        if (result) {
            AddressBean bean = (AddressBean) viewModel;
            TextViewBindingAdapter.setText(this.tvAddress, bean.getAddress());
            TextViewBindingAdapter.setText(this.tvKm, bean.getDistanceStr());
        } else if (viewModel instanceof AddressItem) {
            AddressItem item = (AddressItem) viewModel;
            String address = item.getAddress();
            // An empty or null address falls back to the label. For example, address "" with label
            // Home shows Home.
            TextViewBindingAdapter.setText(this.tvAddress, TextUtils.isEmpty(address) ? item.getLabel() : address);
            this.leftIcon.setImageResource(item.getIconRes());
        }
        // Any row that is not an AddressBean hides the distance and guide views, including a row
        // of neither type.
        this.tvKm.setVisibility(result ? View.VISIBLE : View.GONE);
        this.ivGuide.setVisibility(result ? View.VISIBLE : View.GONE);
    }
}
