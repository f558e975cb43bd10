// Stand-in for the maker's VIP view model; the billing stand-in sells nothing, so the state is unpaid.
package com.welsalia.common.module.mine.vip

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.util.AdConfigUtil

open class AhzyVipViewModel(app: Application) : AhzyViewModel(app) {

    /** A VIP offer: its id, name and price text. */
    data class Plan(val id: String, val title: String, val price: String)

    /** The offers the billing stand-in lists. */
    val plans = listOf(Plan("vip_month", "月度会员", "¥18"), Plan("vip_quarter", "季度会员", "¥45"), Plan("vip_year", "年度会员", "¥128"))

    /** Asks the billing stand-in again; [done] gets the answer on the main thread. */
    fun recheckVip(done: (Boolean) -> Unit) {
        execute { AdConfigUtil.isPurchase() }.onSuccess { done(it) }
    }
}
