/*
 * Connects the city-selection layout to a CitySelectActivity and a CitySelectViewModel. Setting
 * either variable, or a change in one of two observed LiveData values, sets bits in mDirtyFlags
 * and requests a rebind. executeBindings then snapshots those bits and updates only the views
 * whose masks match. The location text and the location-status flag come from the view model, and
 * the two clickable views get cached Function0 stubs that forward to the activity.
 */
package com.galvovia.streetviewsatellitenavigation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galvovia.streetviewsatellitenavigation.BR;
import com.galvovia.streetviewsatellitenavigation.R;
import com.galvovia.streetviewsatellitenavigation.module.subway.CitySelectActivity;
import com.galvovia.streetviewsatellitenavigation.module.subway.CitySelectViewModel;
import com.hjq.shape.layout.ShapeLinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import util.ViewVisibilityUtil;

public class ActivityCitySelectBindingImpl extends ActivityCitySelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 5 and 6 in the bindings
        // array, after the tagged bound views in slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_hot_city, 5);
        sViewsWithIds.put(R.id.rv_city, 6);
    }

    /**
     * The stubs are created once and reused on later rebinds; only the activity they point at is
     * swapped through setValue.
     */
    private Function0Impl1 mOnClickListenerClickGetLocationKotlinJvmFunctionsFunction0;
    private Function0Impl mOnClickListenerClickLocationCityKotlinJvmFunctionsFunction0;
    /**
     * Bits: 0x1 location text LiveData, 0x2 isGetLocation LiveData, 0x4 onClickListener, 0x8
     * viewModel, 0x10 full rebind. Starting at -1 marks everything dirty before the first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ShapeLinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    public ActivityCitySelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 7 slots: five tagged views plus the two id-mapped RecyclerViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCitySelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 reserves local field ids 0 and 1 for the two LiveData registrations. Slot 6
        // is rv_city and slot 5 is rv_hot_city, as set up in the static block.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags removes the layout's binding markers once the views have been
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ShapeLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask executeBindings tests (0x14, 0x19, 0x1a and 0x1b), so
                // this forces a complete pass.
                mDirtyFlags = 0x10L;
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

    /**
     * Returns false for any variable id this layout does not declare, so the caller can tell the
     * variable was ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onClickListener == variableId) {
            setOnClickListener((CitySelectActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((CitySelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable CitySelectActivity OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // 0x4 selects only the click-handler block, which is mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable CitySelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of both 0x19 and 0x1a, so a new view model re-registers both LiveData
            // observers and refreshes the text, the image and the button label.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id passed to updateLiveDataRegistration: 0 is the location text
        // and 1 is the isGetLocation flag.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLocationText((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsGetLocation((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLocationText(MutableLiveData<String> ViewModelLocationText, int fieldId) {
        // Only a whole-value change (BR._all) marks the view dirty. Any other field id is reported
        // as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGetLocation(MutableLiveData<Boolean> ViewModelIsGetLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a change that arrives while views are
            // being updated lands in mDirtyFlags and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CitySelectActivity onClickListener = mOnClickListener;
        CitySelectViewModel viewModel = mViewModel;
        Function0Impl onClickListenerClickLocationCity;
        Function0Impl1 onClickListenerClickGetLocation;

        // 0x14 is the listener bit 0x4 combined with the full bit 0x10. A null listener leaves
        // both stubs null, which clears the click handlers below.
        if ((dirtyFlags & 0x14L) != 0 && onClickListener != null) {
            Function0Impl locationCityFunction = this.mOnClickListenerClickLocationCityKotlinJvmFunctionsFunction0;
            if (locationCityFunction == null) {
                locationCityFunction = new Function0Impl();
                this.mOnClickListenerClickLocationCityKotlinJvmFunctionsFunction0 = locationCityFunction;
            }
            // setValue returns the stub itself for a non-null activity, so the shared cached
            // instance is what gets installed.
            onClickListenerClickLocationCity = locationCityFunction.setValue(onClickListener);
            Function0Impl1 getLocationFunction = this.mOnClickListenerClickGetLocationKotlinJvmFunctionsFunction0;
            if (getLocationFunction == null) {
                getLocationFunction = new Function0Impl1();
                this.mOnClickListenerClickGetLocationKotlinJvmFunctionsFunction0 = getLocationFunction;
            }
            onClickListenerClickGetLocation = getLocationFunction.setValue(onClickListener);
        } else {
            onClickListenerClickGetLocation = null;
            onClickListenerClickLocationCity = null;
        }

        String locationButtonText;
        boolean notGetLocation;
        String viewModelLocationTextGetValue;
        // 0x1b combines the text, flag, viewModel and full bits, so this block runs when either
        // LiveData value might need re-reading.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<String> viewModelLocationText = viewModel != null ? viewModel.getLocationStatus() : null;
                // Registering under id 0 routes later text changes to onFieldChange case 0. A null
                // LiveData drops the previous observer.
                updateLiveDataRegistration(0, viewModelLocationText);
                viewModelLocationTextGetValue = viewModelLocationText != null ? viewModelLocationText.getValue() : null;
            } else {
                viewModelLocationTextGetValue = null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<Boolean> viewModelIsGetLocation = viewModel != null ? viewModel.isGetLocation : null;
                updateLiveDataRegistration(1, viewModelIsGetLocation);
                // safeUnbox maps null to false. With no view model or an unset value, the flag is
                // false, notGetLocation becomes true and the second label string is chosen.
                boolean isGetLocation = ViewDataBinding.safeUnbox(viewModelIsGetLocation != null ? viewModelIsGetLocation.getValue() : null);
                dirtyFlags |= isGetLocation ? 0x40L : 0x20L;
                // read ViewModel.isGetLocation.getValue() ? "重新定位" : "去开启"
                locationButtonText = isGetLocation ? "重新定位" : "去开启";
                notGetLocation = ViewDataBinding.safeUnbox(Boolean.valueOf(!isGetLocation));
            } else {
                notGetLocation = false;
                locationButtonText = null;
            }
        } else {
            notGetLocation = false;
            viewModelLocationTextGetValue = null;
            locationButtonText = null;
        }
        // Click handlers are reattached only when the listener changed or a full rebind was
        // requested.
        if ((dirtyFlags & 0x14L) != 0) {
            ViewVisibilityUtil.setOnClick(this.mboundView1, onClickListenerClickLocationCity);
            ViewVisibilityUtil.setOnClick(this.mboundView4, onClickListenerClickGetLocation);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelLocationTextGetValue);
        }
        // The image visibility and the button label both derive from the same flag, so they are
        // updated under the same 0x1a mask.
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewVisibilityUtil.setGone(this.mboundView3, notGetLocation);
            TextViewBindingAdapter.setText(this.mboundView4, locationButtonText);
        }
    }
    // Listener Stub Implementations
    public static class Function0Impl1 implements Function0<Unit> {
        /**
         * The activity is stored here and called on click; invoke assumes setValue was given a
         * non-null activity, which is the only case where this stub gets installed.
         */
        private CitySelectActivity value;
        @Override
        public Unit invoke() {
            this.value.clickGetLocation();
            return null;
        }
        public Function0Impl1 setValue(CitySelectActivity value) {
            this.value = value;
            return (value == null) ? null : this;
        }
    }
    public static class Function0Impl implements Function0<Unit> {
        private CitySelectActivity value;
        @Override
        public Unit invoke() {
            CitySelectActivity value = this.value;
            // The value comes from the activity's own view model, read at click time rather than
            // at bind time.
            String locationCity = value.getViewModel().getSelectedCityName().getValue();
            // Only a non-null, non-blank city is published to the shared city before the
            // screen closes. Otherwise the click does nothing.
            if (locationCity != null && !StringsKt.isBlank(locationCity)) {
                // appViewModelLazy is resolved on first use; assigning the city name to its city
                // LiveData makes it available to observers of that shared model.
                value.appViewModelLazy.getValue().getCity().setValue(locationCity);
                value.finish();
            }
            return null;
        }
        public Function0Impl setValue(CitySelectActivity value) {
            this.value = value;
            return (value == null) ? null : this;
        }
    }
}
