/*
 * Connects the no-city screen to a NoCityActivity. Its only binding work is attaching two click
 * handlers: the text view opens city selection, and the button requests location permissions.
 * Setting the listener marks bit 0x1 and requests a rebind. executeBindings installs cached
 * Function0 stubs that hold the activity, and nothing is observed, so no LiveData triggers
 * rebinds.
 */
package com.galvovia.streetviewsatellitenavigation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsalia.base.arch.BaseActivity;
import com.welsalia.permission.PermissionHelper;
import com.galvovia.streetviewsatellitenavigation.BR;
import com.galvovia.streetviewsatellitenavigation.R;
import com.galvovia.streetviewsatellitenavigation.module.subway.CitySelectActivity;
import com.galvovia.streetviewsatellitenavigation.module.subway.EmptyUnitAction;
import com.galvovia.streetviewsatellitenavigation.module.subway.FalseSupplier;
import com.galvovia.streetviewsatellitenavigation.module.subway.NoCityActivity;
import com.galvovia.streetviewsatellitenavigation.module.subway.NoCityStartLocating;
import com.galvovia.streetviewsatellitenavigation.module.subway.NoCityViewModel;
import com.hjq.shape.view.ShapeButton;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import util.ViewVisibilityUtil;

public class ActivityNoCityBindingImpl extends ActivityNoCityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_no_city and head go to slots 3 and 4, after the three tagged views in slots 0 to 2.
        sViewsWithIds.put(R.id.iv_no_city, 3);
        sViewsWithIds.put(R.id.head, 4);
    }

    private Function0Impl mOnClickListenerClickGetCityKotlinJvmFunctionsFunction0;
    private Function0Impl1 mOnClickListenerClickSelectCityKotlinJvmFunctionsFunction0;
    /**
     * Bits: 0x1 onClickListener, 0x4 full rebind. Starting at -1 forces the first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    public ActivityNoCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityNoCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the button, passed up as sbtGetCity, which is why its tag is cleared through
        // the inherited field.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (ShapeButton) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.sbtGetCity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of mask 0x5 in executeBindings, so a full pass reattaches both click
                // handlers.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onClickListener == variableId) {
            setOnClickListener((NoCityActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((NoCityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable NoCityActivity OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable NoCityViewModel ViewModel) {
        // The view model is only stored. No expression in executeBindings reads it, so no dirty
        // bit or rebind is needed.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is registered, so there are never field changes to
        // handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NoCityActivity onClickListener = mOnClickListener;
        Function0Impl onClickListenerClickGetCity;
        Function0Impl1 onClickListenerClickSelectCity;

        // 0x5 is the listener bit 0x1 plus the full bit 0x4. A null listener leaves both stubs
        // null, which clears the handlers.
        if ((dirtyFlags & 0x5L) != 0 && onClickListener != null) {
            Function0Impl getCityFunction = this.mOnClickListenerClickGetCityKotlinJvmFunctionsFunction0;
            if (getCityFunction == null) {
                getCityFunction = new Function0Impl();
                this.mOnClickListenerClickGetCityKotlinJvmFunctionsFunction0 = getCityFunction;
            }
            onClickListenerClickGetCity = getCityFunction.setValue(onClickListener);
            Function0Impl1 selectCityFunction = this.mOnClickListenerClickSelectCityKotlinJvmFunctionsFunction0;
            if (selectCityFunction == null) {
                selectCityFunction = new Function0Impl1();
                this.mOnClickListenerClickSelectCityKotlinJvmFunctionsFunction0 = selectCityFunction;
            }
            onClickListenerClickSelectCity = selectCityFunction.setValue(onClickListener);
        } else {
            onClickListenerClickGetCity = null;
            onClickListenerClickSelectCity = null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Text view 2 opens city selection, and the button starts the permission request.
            ViewVisibilityUtil.setOnClick(this.mboundView2, onClickListenerClickSelectCity);
            ViewVisibilityUtil.setOnClick(this.sbtGetCity, onClickListenerClickGetCity);
        }
    }
    // Listener Stub Implementations
    public static class Function0Impl1 implements Function0<Unit> {
        /**
         * Clicking starts CitySelectActivity from this activity, then finishes this one so it
         * leaves the back stack.
         */
        private NoCityActivity value;
        @Override
        public Unit invoke() {
            BaseActivity value = this.value;
            CitySelectActivity.Companion.start(value);
            value.finish();
            return null;
        }
        public Function0Impl1 setValue(NoCityActivity value) {
            this.value = value;
            return (value == null) ? null : this;
        }
    }
    public static class Function0Impl implements Function0<Unit> {
        private NoCityActivity value;
        @Override
        public Unit invoke() {
            NoCityActivity value = this.value;
            // Both coarse and fine location permissions are requested together in a single call.
            List<String> permissions = CollectionsKt.listOf(new String[]{"android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.ACCESS_FINE_LOCATION"});
            NoCityStartLocating startLocating = new NoCityStartLocating(value);
            // PermissionHelper.request receives the activity, the permission list and three
            // callback objects. The last one, NoCityStartLocating, holds the activity.
            PermissionHelper.request(value, permissions, EmptyUnitAction.INSTANCE, FalseSupplier.INSTANCE, startLocating);
            return null;
        }
        public Function0Impl setValue(NoCityActivity value) {
            this.value = value;
            return (value == null) ? null : this;
        }
    }
}
