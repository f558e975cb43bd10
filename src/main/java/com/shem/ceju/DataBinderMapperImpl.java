package com.shem.ceju;

/** Data-binding mapper of the tools module: its layouts are inflated without data binding, so it maps none. */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
