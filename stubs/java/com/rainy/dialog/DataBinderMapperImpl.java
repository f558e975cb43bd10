// Stands in for the unserved androidx data-binding runtime: the data-binding mapper of module com.rainy.dialog, which binds no layouts here.
package com.rainy.dialog;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
