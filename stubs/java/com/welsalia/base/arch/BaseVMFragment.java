// Stand-in for the maker's BaseVMFragment: a BaseFragment that also obtains its view model.
package com.welsalia.base.arch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.welsalia.base.util.ViewBindingInflater;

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

    /** Default: the view model class of the generic superclass, from this fragment's ViewModelProvider. */
    public BaseViewModel provideViewModel() {
        Class<? extends BaseViewModel> cls = ViewBindingInflater.findTypeArgument(getClass(), BaseViewModel.class);
        if (cls == null) {
            throw new IllegalStateException("No view model for " + getClass().getName());
        }
        return new ViewModelProvider(this).get(cls);
    }

    public boolean isLazyLoad() {
        return false;
    }

    @Override
    public boolean getIsLazyLoad() {
        return isLazyLoad();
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
