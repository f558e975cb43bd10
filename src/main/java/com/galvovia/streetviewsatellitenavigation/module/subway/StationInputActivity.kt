/*
 * Lets the user pick a subway station of the current city and hands it back to the caller.
 * loadData copies the shared city into the view model and asks it to load that city's stations. If
 * the city is blank, the screen closes at once. observeData feeds each new station list into the
 * adapter. A row tap returns the tapped name together with the caller's "type" extra, then
 * finishes.
 */
package com.galvovia.streetviewsatellitenavigation.module.subway

import android.content.Intent
import com.welsalia.base.arch.BaseViewModel
import com.galvovia.streetviewsatellitenavigation.MyApplication
import com.galvovia.streetviewsatellitenavigation.databinding.ActivityStationInputBinding
import com.galvovia.streetviewsatellitenavigation.util.RecyclerClickBinder
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastHelper

class StationInputActivity : BaseActivity<ActivityStationInputBinding, StationInputViewModel>() {

    private class StationAdapterFactory : () -> StationAdapter {
        override fun invoke() = StationAdapter()
    }

    private class CityNameSupplier : () -> String {
        override fun invoke(): String {
            return MyApplication.instance.appViewModel.city.value ?: ""
        }
    }

    private val stationViewModel: StationInputViewModel by viewModel()
    private val adapterLazy = lazy(StationAdapterFactory())
    /**
     * This is read lazily because the intent is only available once the activity exists. A missing
     * extra defaults to 1, and the value is sent back unchanged in the result.
     */
    private val typeLazy = lazy { intent.getIntExtra("type", 1) }
    private val type by typeLazy
    private val cityLazy = lazy(CityNameSupplier())
    override fun createViewModel(): BaseViewModel = stationViewModel

    override fun loadData() {
        mViewModel.city = cityLazy.value
        // A failure while reading or parsing the stations asset only shows a toast. The blank-city
        // check below still decides whether the screen stays open.
        runCatching { mViewModel.loadStations() }.onFailure {
            ToastHelper.show(mViewModel.app, "未获取到城市地铁")
        }
        if (cityLazy.value.isBlank()) {
            ToastHelper.show(this, "未获取到城市，无法选择站点")
            finish()
        }
    }

    override fun observeData() {
        mViewModel.stationList.observe(this, TaggedObserver(0, { list: List<String>? ->
            adapterLazy.value.setList(list)
        }))
    }

    override fun bindViews() {
        mBinding.setOnClickListener(this)
        mBinding.viewModel = mViewModel
    }

    override fun initAdapters() {
        mBinding.rvStation.adapter = adapterLazy.value
    }

    override fun setupListeners() {
        // Positions index stationList, the same list given to the adapter. A tap before any list
        // has arrived returns without setting a result.
        RecyclerClickBinder.bindItemClick(adapterLazy.value) { position ->
            val name = mViewModel.stationList.value?.get(position) ?: return@bindItemClick
            setResult(RESULT_OK, Intent().apply {
                putExtra("type", this@StationInputActivity.type)
                putExtra("station", name)
            })
            finish()
        }
    }
}
