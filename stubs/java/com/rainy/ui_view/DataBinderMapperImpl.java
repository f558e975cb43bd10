// Stands in for the unserved androidx data-binding runtime: the data-binding mapper of module com.rainy.ui_view, which binds no layouts here.
package com.rainy.ui_view;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
