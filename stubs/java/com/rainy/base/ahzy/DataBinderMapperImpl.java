// Stands in for the unserved androidx data-binding runtime: the data-binding mapper of module com.rainy.base.ahzy, which binds no layouts here.
package com.rainy.base.ahzy;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
