// Stands in for the unserved androidx data-binding runtime: the data-binding mapper of module com.welsalia.base, which binds no layouts here.
package com.welsalia.base;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
