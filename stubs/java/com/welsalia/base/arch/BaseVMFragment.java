// Stand-in for the maker's BaseVMFragment: a BaseFragment that also obtains its view model.
package com.welsalia.base.arch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import windowutil.ActivityWindowUtil;

/**
 * Binding: field mViewBinding/mBinding, getBinding(), obtainBinding(). View model: getViewModel() (override it
 * to supply the model), or override createViewModel()/provideViewModel(); field mViewModel, obtainViewModel().
 * The bounds ViewBinding/ViewModel keep these getters apart from same-named properties of Kotlin subclasses
 * whose type parameters have narrower bounds.
 */
public abstract class BaseVMFragment<VB extends ViewBinding, VM extends ViewModel> extends BaseFragment<VB> {
    public VB mBinding;
    public VM mViewModel;

    public VB getBinding() {
        return mViewBinding;
    }

    public VB obtainBinding() {
        return mViewBinding;
    }

    @SuppressWarnings("unchecked")
    public VM getViewModel() {
        if (mViewModel == null) {
            mViewModel = (VM) createViewModel();
        }
        return mViewModel;
    }

    public VM obtainViewModel() {
        return getViewModel();
    }

    public BaseViewModel createViewModel() {
        return provideViewModel();
    }

    /** Every page supplies its view model (by this, createViewModel or getViewModel). */
    public BaseViewModel provideViewModel() {
        throw new IllegalStateException("No view model for " + getClass().getName());
    }

    public boolean isLazyLoad() {
        return false;
    }

    public boolean useDefaultStatusBar() {
        return true;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        View view = super.createView(inflater, container);
        mBinding = mViewBinding;
        mViewModel = getViewModel();
        if (useDefaultStatusBar()) {
            ActivityWindowUtil.initWindowStyle(requireActivity());
        }
        return view;
    }
}
