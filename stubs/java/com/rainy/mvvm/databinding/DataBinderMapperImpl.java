// Stands in for the unserved androidx data-binding runtime: the data-binding mapper of module com.rainy.mvvm.databinding, which binds no layouts here.
package com.rainy.mvvm.databinding;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
