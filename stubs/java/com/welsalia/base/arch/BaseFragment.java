// Stand-in for the maker's BaseFragment: inflates the generic binding and calls setupView (at once or lazily).
package com.welsalia.base.arch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.welsalia.base.util.ViewBindingInflater;

public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {
    public VB mViewBinding;
    private boolean viewSetUp;

    public boolean getIsLazyLoad() {
        return false;
    }

    public void setupView(View view, Bundle savedInstanceState) {
    }

    protected View createView(LayoutInflater inflater, ViewGroup container) {
        mViewBinding = ViewBindingInflater.inflate(this, inflater, container);
        return mViewBinding.getRoot();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewSetUp = !getIsLazyLoad();
        if (viewSetUp) {
            setupView(view, savedInstanceState);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!viewSetUp && getView() != null) {
            viewSetUp = true;
            setupView(getView(), null);
        }
    }

    /** Closes the page: finishes the host activity. */
    public void finishPage() {
        requireActivity().finish();
    }

    /** Goes back as the back key would. */
    public void goBack() {
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
