/*
 * Holds the guide screen's state as LiveData: four visibility flags that start false, plus route
 * data seeded from the AddressBean passed in the Bundle under "addressBean".
 */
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
    val isShowLineOne = MutableLiveData<Boolean>(false)
    val isShowLineTwo = MutableLiveData<Boolean>(false)
    val isShowLineThree = MutableLiveData<Boolean>(false)
    val showContent = MutableLiveData<Boolean>(false)
    
    // 数据
    val startAddress = MutableLiveData<String>("我的位置")
    /**
     * Requires the bundle to carry an addressBean; if it is absent, the !! throws while the view
     * model is built.
     */
    val endAddress = MutableLiveData<String>(addressBean!!.address)
    val locationType = MutableLiveData<Int>(0)
}
