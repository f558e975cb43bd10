/*
 * City picker screen. It loads a city list from a bundled JSON asset into CitySelectViewModel and
 * filters out a fixed set of hot cities. Observers push both lists into two adapters. Tapping a
 * row stores the chosen name in the app-wide AppViewModel, shows it in a toast, sets it as the
 * activity result under intent_city_name, and finishes. Location permission is requested while
 * loading, and a separate button path starts a location request once permission is granted.
 */
package com.galvovia.streetviewsatellitenavigation.module.subway

import android.Manifest
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.ActivityResultHelper
import com.welsalia.base.util.IntentStarter
import com.welsalia.permission.PermissionHelper as PermissionRequester
import com.galvovia.streetviewsatellitenavigation.MyApplication
import com.galvovia.streetviewsatellitenavigation.data.entity.CityEntity
import com.galvovia.streetviewsatellitenavigation.databinding.ActivityCitySelectBinding
import com.galvovia.streetviewsatellitenavigation.module.AppViewModel
import com.galvovia.streetviewsatellitenavigation.util.MoshiHolder
import com.galvovia.streetviewsatellitenavigation.util.PermissionHelper
import com.galvovia.streetviewsatellitenavigation.util.RecyclerClickBinder
import com.squareup.moshi.Types
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastHelper
import java.nio.charset.Charset

class CitySelectActivity: BaseActivity<ActivityCitySelectBinding, CitySelectViewModel>() {

    private val cityAdapter by lazy { CityAdapter() }
    private val hotCityAdapter by lazy { HotCityAdapter() }
    /**
     * Resolved on first use from the application instance, so every screen shares the same
     * AppViewModel.
     */
    @JvmField val appViewModelLazy = lazy { MyApplication.getInstance().appViewModel }
    private val appViewModel: AppViewModel by appViewModelLazy

    override fun createViewModel(): BaseViewModel {
        // Koin supplies this instance. The base class's lazy getViewModel wraps it.
        return cityViewModel
    }

    private val cityViewModel: CitySelectViewModel by viewModel()

    override fun bindViews() {
        getBinding().setOnClickListener(this)
        getBinding().viewModel = getViewModel()
    }

    override fun initAdapters() {
        getBinding().rvCity.adapter = cityAdapter
        getBinding().rvHotCity.adapter = hotCityAdapter
    }

    override fun loadData() {
        // 从 assets/city.json 读取城市数据
        val cityList = getViewModel().app.assets.let { assetManager ->
            val inputStream = assetManager.open("city.json")
            // The whole asset is read into one buffer sized from available() and decoded as UTF-8.
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            val json = String(buffer, Charset.forName("UTF-8"))
            // If the JSON is a literal null, the result is an empty list instead of null.
            MoshiHolder.moshi.adapter<List<CityEntity>>(
                Types.newParameterizedType(List::class.java, CityEntity::class.java)
            ).fromJson(json) ?: emptyList()
        }
        // Setting this value fills cityAdapter through the observer registered in observeData.
        getViewModel().cities.value = cityList
        //热门城市
        val hotCities = cityList.filter {
            // Keeps the cities whose cityname matches one of twelve fixed names, in the file's
            // order and not the order of this list.
            it.cityname in listOf("北京市", "上海市", "广州市", "深圳市","天津市","成都市","重庆市","佛山市","青岛市","沈阳市","南京市","西安市")
        }
        getViewModel().hotCities.value = hotCities
        // 请求定位权限
        PermissionHelper.requestPermissions(
            this,
            listOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ),
            CitySelectReloadAction(this),
            CitySelectPermissionTip(this)
        )
    }

    /**
     * 请求定位权限
     */
    fun requestLocationPermission() {
        val permissions = listOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        // The status text and the isGetLocation flag change only inside the trailing block, after
        // permission is granted.
        PermissionRequester.request(this, permissions, {}, { false }) {
            // 权限申请通过后开始定位
            getViewModel().locationStatus.value = "正在定位..."
            getViewModel().isGetLocation.value = true
            LocationHelper.requestLocation(CitySelectLocationCallback(this))
        }
    }

    fun clickGetLocation() = requestLocationPermission()

    override fun setupListeners() {
        // The tapped city is looked up by position in the ViewModel's list, which matches the
        // adapter because the observer copies that list. A null list ignores the tap.
        RecyclerClickBinder.bindItemClick(cityAdapter) { position ->
            val city = getViewModel().cities.value?.get(position) ?: return@bindItemClick
            appViewModel.city.value = city.cityname
            ToastHelper.show(this, city.cityname)

            val extras = Bundle().apply {
                putString("intent_city_name", city.cityname)
            }
            // The caller reads the chosen name from the key intent_city_name. The app-wide city
            // LiveData is also updated first.
            ActivityResultHelper.setResult(true, this, extras)

            finish()
        }
        // Same flow as the full list, but indexed into hotCities.
        RecyclerClickBinder.bindItemClick(hotCityAdapter) { position ->
            val city = getViewModel().hotCities.value?.get(position) ?: return@bindItemClick
            appViewModel.city.value = city.cityname
            ToastHelper.show(this, city.cityname)

            val extras = Bundle().apply {
                putString("intent_city_name", city.cityname)
            }
            ActivityResultHelper.setResult(true, this, extras)

            finish()
        }
    }

    override fun observeData() {
        // setList replaces each adapter's whole contents on every change. The lists can be null
        // here.
        getViewModel().cities.observe(this) {
            cityAdapter.setList(it)
        }
        getViewModel().hotCities.observe(this) {
            hotCityAdapter.setList(it)
        }
    }

    companion object {
        fun start(context: FragmentActivity) {
            val starter = IntentStarter(context)
            // Started with request code 1102 so the caller can match the returned result.
            starter.requestCode = 1102
            starter.startActivity(CitySelectActivity::class.java, null)
        }
    }
}
