/*
 * Concrete station-input binding that keeps etStation and viewModel.inputText in step in both
 * directions. Setting the view model, or a change in the observed LiveData, sets a dirty bit and
 * asks for a rebind. executeBindings then clears the bits under the lock, re-registers the
 * observer on the current inputText and writes its value into the EditText only when the text
 * differs. In the other direction a TextWatcher pushes each edit into inputText, again only when
 * it differs, which stops the two updates from feeding each other.
 */
package com.galvovia.streetviewsatellitenavigation.databinding;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovia.streetviewsatellitenavigation.BR;
import com.galvovia.streetviewsatellitenavigation.R;
import com.galvovia.streetviewsatellitenavigation.module.subway.HeadBar;
import com.galvovia.streetviewsatellitenavigation.module.subway.StationInputActivity;
import com.galvovia.streetviewsatellitenavigation.module.subway.StationInputViewModel;

/**
 * Dirty bits: 0x1 viewModel.inputText, 0x2 viewModel, 0x4 full invalidate. etStation is bound both
 * ways to viewModel.inputText.
 */
public class ActivityStationInputBindingImpl extends ActivityStationInputBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only views without binding expressions are found by id; etStation has an expression, so
        // the library finds it by tag and puts it in slot 1.
        sViewsWithIds.put(R.id.head_bar, 2);
        sViewsWithIds.put(R.id.rv_station, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set; the invalidateAll call in the constructor replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;

    /**
     * Writes the typed text back into viewModel.inputText (the inverse of the text binding).
     */
    private final TextWatcher etStationandroidTextAttrChanged = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            StationInputViewModel viewModel = mViewModel;
            // With no view model, edits stay only in the EditText.
            if (viewModel != null) {
                MutableLiveData<String> inputText = viewModel.getInputText();
                String text = s.toString();
                // Example: the user types ab and inputText becomes ab. Its observer marks 0x1,
                // executeBindings finds the field already reads ab and skips setText, so the
                // cursor is kept and no second text event fires.
                if (!TextUtils.equals(text, inputText.getValue())) {
                    inputText.setValue(text);
                }
            }
        }
    };

    public ActivityStationInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, etStation at 1, headBar at 2 and rvStation at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityStationInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, inputText, which executeBindings registers at index 0.
        super(bindingComponent, root, 1
            , (EditText) bindings[1]
            , (HeadBar) bindings[2]
            , (RecyclerView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etStation.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings attach the watcher and show the current text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough, because 0x4 alone falls inside the 0x7 mask that
            // recomputes the text.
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
        // Unknown ids return false, which tells the caller that this layout has no such variable.
        if (BR.onClickListener == variableId) {
            setOnClickListener((StationInputActivity) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((StationInputViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setOnClickListener(@Nullable StationInputActivity onClickListener) {
        // No expression reads the activity, so it is only stored.
        this.mOnClickListener = onClickListener;
    }

    @Override
    public void setViewModel(@Nullable StationInputViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read inputText from the new view model.
            mDirtyFlags |= 0x2L;
        }
        // Lets anything observing this binding's viewModel property see the change before the
        // rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is inputText. A LiveData change arrives with fieldId _all, and returning
        // true makes the library schedule a rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Bits are read and cleared together, so a change that arrives mid-pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StationInputViewModel viewModel = mViewModel;
        // Any of the three bits recomputes the text. Example: if only setViewModel ran, the flags
        // are 0x2, 0x2 & 0x7 is nonzero and the text is rebound, while 0x2 & 0x4 is zero and the
        // watcher is left alone.
        if ((dirtyFlags & 0x7L) != 0) {
            MutableLiveData<String> inputText = viewModel != null ? viewModel.getInputText() : null;
            // Moves observation to the current view model's inputText, or drops it when there is
            // none, so an old view model's LiveData no longer triggers rebinds.
            updateLiveDataRegistration(0, inputText);
            String text = inputText != null ? inputText.getValue() : null;
            // A null value compares as empty text, and equal text skips setText, which keeps the
            // cursor and avoids a round trip through the watcher.
            if (!TextUtils.equals(text == null ? "" : text, this.etStation.getText())) {
                this.etStation.setText(text);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Removing the watcher first means repeated full invalidations never stack a second
            // watcher on the EditText.
            this.etStation.removeTextChangedListener(etStationandroidTextAttrChanged);
            this.etStation.addTextChangedListener(etStationandroidTextAttrChanged);
        }
    }
}
