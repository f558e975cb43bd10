/*
 * Handles a tap on one search-result address row; the result page ViewModel's type decides between
 * opening the guide screen for that address and handing the address back through EventBus.
 */
package com.galvovia.streetviewsatellitenavigation.module.home

import android.view.View
import com.galvovia.streetviewsatellitenavigation.data.bean.AddressBean
import com.galvovia.streetviewsatellitenavigation.module.guide.GuideFragment
import event.AddressSelectedEvent
import org.greenrobot.eventbus.EventBus

/**
 * 地址项点击：type 为 0 时跳转 GuideFragment，否则投递选中地址事件并结束页面。
 */
class AddressItemClickListener(
    private val resultFragment: SearchResultFragment,
    private val addressItem: AddressBean
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (this.resultFragment.viewModel.type == 0) {
            // 跳转到 GuideFragment
            GuideFragment.Launcher.launch(
                    this.resultFragment,
                    this.addressItem
            )
            // Returning here keeps type 0 from also posting the event and finishing the activity.
            return
        }
        // 投递选中地址事件并关闭结果页
        EventBus.getDefault().post(
                AddressSelectedEvent(
                        this.addressItem,
                        this.resultFragment.viewModel.type
                )
        )
        this.resultFragment.requireActivity().finish()
    }
}
