// Stands in for the unserved androidx data-binding runtime: the data-binding mapper of module com.welsalia.topon, which binds no layouts here.
package com.welsalia.topon;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
