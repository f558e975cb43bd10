package com.galvovia.streetviewsatellitenavigation.module.guide.viewModel

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.galvovia.streetviewsatellitenavigation.data.bean.AddressBean
import com.galvovia.streetviewsatellitenavigation.module.base.MYBaseViewModel

class GuideViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {
    // 参数中传入的地址对象
    val addressBean: AddressBean? = bundle.getParcelable("addressBean")
    
    // 状态
    val showProgress = MutableLiveData<Boolean>(false)
    val showEmpty = MutableLiveData<Boolean>(false)
    val showError = MutableLiveData<Boolean>(false)
    val showContent = MutableLiveData<Boolean>(false)
    
    // 数据
    val titleText = MutableLiveData<String>("我的位置")
    /**
     * The bundle must carry a non-null "addressBean"; otherwise construction throws a
     * NullPointerException here, and the address text starts from its address field.
     */
    val addressText = MutableLiveData<String>(addressBean!!.address)
    val selectedIndex = MutableLiveData<Int>(0)

    // Names the binding uses for the same LiveData.
    val isShowLineOne get() = showProgress
    val isShowLineTwo get() = showEmpty
    val isShowLineThree get() = showError
    val startAddress get() = titleText
    val endAddress get() = addressText
    val locationType get() = selectedIndex
}
