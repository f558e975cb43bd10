// Stand-in for the maker's BaseVMActivity: inflates the generic binding, obtains the view model, calls onContentCreated.
package com.welsalia.base.arch;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import com.welsalia.base.util.ViewBindingInflater;

import windowutil.ActivityWindowUtil;

/**
 * The binding and view model are public fields (binding/mBinding, viewModel/mViewModel) rather than getters,
 * so subclasses may declare their own getBinding()/getViewModel().
 */
public abstract class BaseVMActivity<VB extends ViewBinding, VM extends ViewModel> extends BaseActivity {
    public VB binding;
    public VB mBinding;
    public VM viewModel;
    public VM mViewModel;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (useDefaultStatusBar()) {
            ActivityWindowUtil.initWindowStyle(this);
        }
        binding = obtainBinding();
        viewModel = mViewModel = (VM) createViewModel();
        setContentView(binding.getRoot());
        onContentCreated(savedInstanceState);
    }

    public boolean useDefaultStatusBar() {
        return true;
    }

    /** Called once the content view is set. */
    public void onContentCreated(Bundle savedInstanceState) {
    }

    /** The inflated binding; inflated on the first call. */
    public VB obtainBinding() {
        if (mBinding == null) {
            mBinding = ViewBindingInflater.inflate(this, getLayoutInflater(), null);
        }
        return mBinding;
    }

    public BaseViewModel createViewModel() {
        return provideViewModel();
    }

    /** Every page supplies its view model (by this, createViewModel or getViewModel). */
    public BaseViewModel provideViewModel() {
        throw new IllegalStateException("No view model for " + getClass().getName());
    }
}
