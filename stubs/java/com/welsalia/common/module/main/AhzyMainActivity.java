// Stand-in for the maker's main-activity base: inflates the binding, sets it as content and calls setupMainScreen.
package com.welsalia.common.module.main;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.welsalia.base.arch.BaseVMActivity;
import com.welsalia.base.arch.BaseViewModel;

public abstract class AhzyMainActivity<VB extends ViewDataBinding> extends BaseVMActivity<VB, BaseViewModel> {
    @Override
    public void onContentCreated(Bundle savedInstanceState) {
        setupMainScreen(savedInstanceState);
    }

    public abstract void setupMainScreen(Bundle savedInstanceState);
}
