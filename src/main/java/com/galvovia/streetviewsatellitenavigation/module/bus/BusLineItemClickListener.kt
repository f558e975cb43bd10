/*
 * Opens the route map for a tapped bus line. It starts BusAmapFragment from the adapter's host
 * fragment and waits for a result. The intent carries the line, the city info and the coordinates
 * from the adapter's view model, under string keys that the map screen must read back.
 */
package com.galvovia.streetviewsatellitenavigation.module.bus

import android.view.View
import com.welsalia.base.util.IntentStarter
import com.galvovia.streetviewsatellitenavigation.data.net.rtbus.luxian.LuXianBusRes
import app.adapter.listeners.OnItemClickCallback

class BusLineItemClickListener(private val adapter: BusLineFragment.BusLineAdapter) : OnItemClickCallback<LuXianBusRes> {
  override fun onItemClick(itemView: View, view: View, item: LuXianBusRes, i: Int) {
             val fragment = adapter.busLineFragment
             val viewModel = adapter.viewModel
             // open the route map of the chosen line, waiting for a result
             val starter = IntentStarter.create(fragment)
             // Whatever result comes back is returned to the host fragment under this request
             // code.
             starter.requestCode = 1101
             starter.withData("intent_out_rt_bus", item)
             starter.withData("intent_city_list_params", viewModel.cityInfo)
             starter.withData("intent_lu_xian_bus_lng", viewModel.latLng)
             starter.startFragment(BusAmapFragment::class.java)
  }
}
