/*
 * Binds the home page's five entry views to click handlers that act on the page fragment and its
 * view model. Setting either variable ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the flags under the same lock, and if any bit was set it
 * reattaches a listener to each entry view. Listeners are created lazily, one per entry, and
 * reused across rebinds, with each refreshed to the current page and view model. When no page is
 * set, every entry gets a null listener, so clicks do nothing.
 */
package com.galvovia.streetviewsatellitenavigation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.galvovia.streetviewsatellitenavigation.BR;
import com.galvovia.streetviewsatellitenavigation.R;
import com.galvovia.streetviewsatellitenavigation.module.address.AddressFragment;
import com.galvovia.streetviewsatellitenavigation.module.bus.BusLineFragment;
import com.galvovia.streetviewsatellitenavigation.module.bus.BusPageFragment;
import com.galvovia.streetviewsatellitenavigation.module.home.HomePageFragment;
import com.galvovia.streetviewsatellitenavigation.module.home.HomePageRefreshFunction;
import com.galvovia.streetviewsatellitenavigation.module.home.SearchFragment;
import com.galvovia.streetviewsatellitenavigation.module.home.viewModel.HomePageViewModel;
import com.welsalia.base.util.IntentStarter;

/**
 * Dirty bits: 0x1 page, 0x2 viewModel, 0x4 full invalidate. The five entry views get their click
 * handlers once a page is set.
 */
public class FragmentHomePageBindingImpl extends FragmentHomePageBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // mapBindings places map_view into slot 6 and rv_bus into slot 7; it fills the other slots
        // without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 6);
        sViewsWithIds.put(R.id.rv_bus, 7);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * Indexed by entry number, which is also the position in the views array built in
     * executeBindings.
     */
    private final OnClickListenerImpl[] mListeners = new OnClickListenerImpl[5];
    /**
     * Starts at -1L so every bit reads as dirty until the constructor's invalidateAll replaces the
     * value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, four text views, the locate image, the map and the bus list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentHomePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (MapView) bindings[6]
            , (RecyclerView) bindings[7]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.ivLocation.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass only after every handle has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x4 alone is enough to pass the 0x7 check in
            // executeBindings and rebind everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.page == variableId) {
            setPage((HomePageFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((HomePageViewModel) variable);
        } else {
            // Returning false reports the id as unknown to this layout.
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable HomePageFragment page) {
        this.mPage = page;
        synchronized(this) {
            // The lock pairs with the read-and-clear in executeBindings, so a bit set during a
            // binding pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable HomePageViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs property listeners, and the following rebind refreshes the
        // viewModel held by every attached listener.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (local field count 0), so nothing is ever reported as
        // changed.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Any of the three bits causes a full pass; the loop does not check which bit was set.
        if ((dirtyFlags & 0x7L) == 0) {
            return;
        }
        // Position i receives the listener built with entry i, so reordering this array changes
        // which action each view runs.
        View[] views = {mboundView1, mboundView2, mboundView3, mboundView4, ivLocation};
        for (int i = 0; i < views.length; i++) {
            OnClickListenerImpl listener = null;
            if (mPage != null) {
                if (mListeners[i] == null) {
                    mListeners[i] = new OnClickListenerImpl(i);
                }
                // Here page is non-null, so setValue returns the listener itself; with a null
                // page, listener stays null and setOnClickListener(null) removes the view's click
                // handler.
                listener = mListeners[i].setValue(mPage, mViewModel);
            }
            views[i].setOnClickListener(listener);
        }
    }

    /**
     * One handler per entry: 0 search bar, 1 saved addresses, 2 nearby bus, 3 bus lines, 4 locate.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * Fixed at construction; it selects the branch taken in onClick.
         */
        private final int entry;
        private HomePageFragment value;
        private HomePageViewModel viewModel;

        OnClickListenerImpl(int entry) {
            this.entry = entry;
        }

        public OnClickListenerImpl setValue(HomePageFragment value, HomePageViewModel viewModel) {
            this.value = value;
            this.viewModel = viewModel;
            // Returns null when no fragment is given, so the caller can pass the result straight
            // to setOnClickListener.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            switch (entry) {
                case 0:
                case 1:
                    // Entries 0 and 1 share one path: both pass the current location, or null when
                    // there is no view model, and differ only in the target fragment.
                    IntentStarter.create(value)
                        .with("locationInfo", viewModel != null ? viewModel.getLocationBean().getValue() : null)
                        .startFragment(entry == 0 ? SearchFragment.class : AddressFragment.class);
                    break;
                case 2:
                    IntentStarter.create(value).startFragment(BusPageFragment.class);
                    break;
                case 3:
                    // Passes the fragment's city info and current position. value is non-null here
                    // because executeBindings attaches this listener only when a page is set.
                    IntentStarter.create(value)
                        .with("intent_city_list_params", value.getCityInfo())
                        .with("intent_lu_xian_bus_lng", value.getCurrentLatLng())
                        .startFragment(BusLineFragment.class);
                    break;
                default:
                    // Entry 4, the locate image, and any other entry number run the refresh
                    // function on the fragment.
                    new HomePageRefreshFunction(value).invoke();
            }
        }
    }
}
