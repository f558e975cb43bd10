/*
 * Wires the VIP text row of fragment_mine to open VipFragment from the bound page. Setting the
 * page marks bit 0x1 and requests a rebind. executeBindings then builds or reuses one listener
 * holding that page and attaches it, or attaches null when no page is set. The view model is kept
 * only for its getter and never schedules a pass, and the ad view is mapped but bound to no value.
 */
package com.galvovia.streetviewsatellitenavigation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.anythink.nativead.api.ATNativeAdView;
import com.galvovia.streetviewsatellitenavigation.BR;
import com.galvovia.streetviewsatellitenavigation.R;
import com.galvovia.streetviewsatellitenavigation.module.mine.MineFragment;
import com.galvovia.streetviewsatellitenavigation.module.mine.MineViewModel;
import com.galvovia.streetviewsatellitenavigation.module.mine.vip.VipFragment;
import com.welsalia.base.util.IntentStarter;

/**
 * Dirty bits: 0x1 page, 0x2 full invalidate. The VIP row (slot 1) opens VipFragment.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The ad view is found by id and placed in slot 2; slots 0 and 1 hold the root layout and
        // the VIP text.
        sViewsWithIds.put(R.id.native_ad_view, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * Created on the first pass that has a page and reused afterward, with only its stored page
     * replaced.
     */
    private OnClickListenerImpl mPageOpenVipAndroidViewViewOnClickListener;
    /**
     * The value -1L marks everything dirty until invalidateAll in the constructor sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ATNativeAdView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 alone passes the 0x3 check in executeBindings, which forces the listener to be
            // reattached.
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
        if (BR.page == variableId) {
            setPage((MineFragment) variable);
        } else if (BR.viewModel == variableId) {
            // The view model is accepted and stored but, unlike setPage, causes no rebind.
            setViewModel((MineViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable MineFragment page) {
        this.mPage = page;
        synchronized(this) {
            // Guarded by the same lock as the read-and-clear in executeBindings, so a change made
            // during a pass is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MineViewModel viewModel) {
        // No expression reads the view model, so it is only stored.
        this.mViewModel = viewModel;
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
            mDirtyFlags = 0;
        }
        // Reads the field once so that both checks below use the same page.
        MineFragment page = mPage;
        OnClickListenerImpl pageOpenVip = null;
        if ((dirtyFlags & 0x3L) != 0 && page != null) {
            if (mPageOpenVipAndroidViewViewOnClickListener == null) {
                mPageOpenVipAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            pageOpenVip = mPageOpenVipAndroidViewViewOnClickListener.setValue(page);
        }
        // With no bit set, the current listener stays in place. Otherwise the VIP row gets the new
        // listener, or null when page is null, which removes click handling.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(pageOpenVip);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private MineFragment value;

        public OnClickListenerImpl setValue(MineFragment value) {
            this.value = value;
            // Returns null for a null fragment, so the caller can clear the click listener with
            // the result.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            // value is non-null whenever this listener is attached, because executeBindings
            // attaches it only with a page.
            IntentStarter.create(value).startFragment(VipFragment.class);
        }
    }
}
