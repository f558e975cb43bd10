// Stand-in for the maker's BaseFragment: inflates the generic binding and calls setupView.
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

    /** Every page answers false (no lazy set-up), so setupView runs as soon as the view exists. */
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
        setupView(view, savedInstanceState);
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
