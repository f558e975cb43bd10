/*
 * Concrete binding for fragment_bus_line. It maps six view slots and tracks changes in mDirtyFlags
 * under a lock. Setting the view model schedules a rebind, and executeBindings then attaches a
 * cached click listener to the search TextView.
 */
package com.galvovia.streetviewsatellitenavigation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovia.streetviewsatellitenavigation.BR;
import com.galvovia.streetviewsatellitenavigation.R;
import com.galvovia.streetviewsatellitenavigation.module.bus.BusLineFragment;
import com.galvovia.streetviewsatellitenavigation.module.bus.viewModel.BusLineViewModel;

/**
 * Dirty bits: 0x1 page, 0x2 viewModel, 0x4 full invalidate. The search button (slot 1) passes the
 * text of etKeyword to viewModel.searchLine.
 */
public class FragmentBusLineBindingImpl extends FragmentBusLineBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root and slot 1 is the search TextView, which has no id here and is found
        // by its binding tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_keyword, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.search_bus_line_ll, 4);
        sViewsWithIds.put(R.id.search_bus_line_rv, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    private OnClickListenerImpl mViewModelSearchLineAndroidViewViewOnClickListener;
    /**
     * Begins as -1 (all bits set); invalidateAll in the constructor then replaces it with just the
     * full-invalidate bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentBusLineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentBusLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (RecyclerView) bindings[3]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Must run last, so the first pass wires the listener only after the views and the root
        // tag are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any earlier bits are replaced by the full-invalidate
            // bit, which executeBindings treats like a view model change.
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
        // Returns true only for the page or viewModel ids and casts the value; a value of the
        // wrong type throws ClassCastException.
        if (BR.page == variableId) {
            setPage((BusLineFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((BusLineViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable BusLineFragment page) {
        // No expression reads the page, so it is only stored.
        this.mPage = page;
    }

    @Override
    public void setViewModel(@Nullable BusLineViewModel viewModel) {
        // Stores the model first, then sets bit 0x2, notifies observers of viewModel and schedules
        // a rebind, so executeBindings reads the new model when it runs.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Takes a snapshot and clears it under the lock, so a setter that runs during binding
            // sets its bit again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BusLineViewModel viewModel = mViewModel;
        OnClickListenerImpl searchLine = null;
        // 0x6 covers viewModel (0x2) and full invalidate (0x4). Example: setViewModel(vm) leaves
        // 0x2, and 0x2 & 0x6 = 2, so the listener is created once and pointed at vm.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            if (mViewModelSearchLineAndroidViewViewOnClickListener == null) {
                // Created once and reused on later rebinds; it holds etKeyword, which never
                // changes for this binding.
                mViewModelSearchLineAndroidViewViewOnClickListener = new OnClickListenerImpl(this.etKeyword);
            }
            searchLine = mViewModelSearchLineAndroidViewViewOnClickListener.setValue(viewModel);
        }
        // With a null view model, searchLine stays null, so this clears the click listener instead
        // of leaving a stale one.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setOnClickListener(searchLine);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private final EditText keyword;
        private BusLineViewModel value;

        OnClickListenerImpl(EditText keyword) {
            this.keyword = keyword;
        }

        public OnClickListenerImpl setValue(BusLineViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Reads and trims the text at click time, so '  12 ' is passed on as '12'.
            value.searchLine(keyword.getText().toString().trim());
        }
    }
}
