/*
 * Supplies the fixed list of tiles for the tools grid. There is no I/O; each entry only carries an
 * icon resource.
 */
package com.galvovia.streetviewsatellitenavigation.module.tools

import android.app.Application
import com.galvovia.streetviewsatellitenavigation.R
import com.galvovia.streetviewsatellitenavigation.data.bean.ToolsBean
import com.galvovia.streetviewsatellitenavigation.module.base.MYBaseListViewModel

class ToolsViewModel(app: Application) : MYBaseListViewModel<ToolsBean>(app) {

    /**
     * The order here sets the click positions in ToolsPageFragment.onItemClick. For example, index
     * 0 (the ruling icon) opens the ruler.
     */
    override fun loadData(): Any? {
        return listOf<ToolsBean>(
            ToolsBean(R.drawable.ic_tool_ruling),
            ToolsBean(R.drawable.ic_tool_light_meter),
            ToolsBean(R.drawable.ic_tool_torch),
            ToolsBean(R.drawable.ic_tool_protractor),
            ToolsBean(R.drawable.ic_tool_grade_instrument),
            ToolsBean(R.drawable.ic_tool_decibel_meter),
        )
    }
}
