/*
 * Shows a city's subway map in a WebView and keeps the trip's start and end stations in the home
 * view model. Each non-blank city from the shared app view model loads that city's map through a
 * JavaScript call, shows the map and clears start and end. Each non-empty city also starts a live
 * weather search. On load, location permission is requested; if it is denied, a no-city screen
 * opens and a fixed default city is set. Stations arrive from the page through the subwayMap
 * bridge or from StationInputActivity results, and a city-picker result reloads the map the same
 * way.
 */
package com.galvovia.streetviewsatellitenavigation.module.subway

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.result.contract.ActivityResultContracts
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.util.AdConfigUtil
import com.amap.api.services.weather.WeatherSearch
import com.amap.api.services.weather.WeatherSearchQuery
import com.galvovia.streetviewsatellitenavigation.MyApplication
import com.galvovia.streetviewsatellitenavigation.databinding.FragmentHomeBinding
import com.galvovia.streetviewsatellitenavigation.module.AppViewModel
import com.galvovia.streetviewsatellitenavigation.util.PermissionHelper
import com.galvovia.streetviewsatellitenavigation.module.subway.DebugLogger
import org.koin.androidx.viewmodel.ext.android.viewModel

class SubwayFragment :
    BaseFragment<FragmentHomeBinding, HomeViewModel>() {

    class AppViewModelProvider : () -> AppViewModel {
        override fun invoke(): AppViewModel {
            return MyApplication.instance.appViewModel
        }
    }

    companion object {
        /**
         * Every "市" is removed before escaping, so a city named O'X市 becomes the call
         * initSubway('O\'X').
         */
        fun loadSubwayMap(fragment: SubwayFragment, cityName: String) {
            // escape backslash and quote so the name stays inside the JS string literal
            val cityArg = cityName.replace("市", "").replace("\\", "\\\\").replace("'", "\\'")
            val jsCall = "javascript:initSubway('" + cityArg + "')"
            DebugLogger.debug("script = $jsCall")
            fragment.getWebView().evaluateJavascript(jsCall, ScriptResultCallback())
        }
    }

    private val homeViewModel: HomeViewModel by viewModel()

    private val appViewModelLazy = lazy(AppViewModelProvider())
    val appViewModel by appViewModelLazy

    /**
     * Both launchers are registered as fields, because the Activity Result API requires
     * registration before the fragment is started. A blank picked name leaves the map and the
     * stations untouched.
     */
    private val cityPickLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), {
            if (it.resultCode == Activity.RESULT_OK) {
                val cityName = CityInputActivity.getResultData(it.data!!)
                if (cityName.isNotBlank()) {
                    loadSubwayMap(this, cityName)
                    mViewModel.showMap.value = true
                    mViewModel.start.value = ""
                    mViewModel.end.value = ""
                }
            }
        })

    /** StationInputActivity answers "type" (1 start, 2 end) and the picked "station". */
    val inputStationLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val data = it.data
            if (it.resultCode == Activity.RESULT_OK && data != null) {
                val station = data.getStringExtra("station") ?: ""
                // A missing type counts as 1 and fills the start station; any other value fills
                // the end station.
                if (data.getIntExtra("type", 1) == 1) viewModel.start.value = station else viewModel.end.value = station
            }
        }

    override fun createViewModel(): BaseViewModel = homeViewModel

    override fun initView() {
        mBinding.viewModel = mViewModel
        mBinding.appViewModel = appViewModel
        mBinding.setOnClickListener(this)
    }

    override fun loadData() {
        // The location request starts only when both location permissions are granted.
        PermissionHelper.requestPermissions(requireActivity(),
            listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
            onAllGranted = {
                LocationHelper.requestLocation(LocationResultHandler(this))
            },
            onDenied = {
                val starter = IntentStarter(requireActivity())
                starter.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                starter.startActivity(NoCityActivity::class.java, null)
                appViewModel.city.value = "北京市"
            })
    }

    override fun observeData() {
        // LiveData also delivers the value it already holds when observation becomes active, so
        // the map reloads each time this observer starts again.
        appViewModel.city.observe(this, LiveDataObserver { cityName: String ->
            if (cityName.isNotBlank()) {
                loadSubwayMap(this, cityName)
                mViewModel.showMap.value = true
                mViewModel.start.value = ""
                mViewModel.end.value = ""
            }
            // A blank but non-empty name such as " " still reaches the weather search, while the
            // map branch above skips it.
            if (cityName.isNotEmpty()) {
                val mQuery = WeatherSearchQuery(cityName, WeatherSearchQuery.WEATHER_TYPE_LIVE)
                val mWeatherSearch = WeatherSearch(mViewModel.app)
                mWeatherSearch.setOnWeatherSearchListener(WeatherLiveListener(mViewModel))
                mWeatherSearch.query = mQuery
                mWeatherSearch.searchWeatherAsyn()
            }
        })
    }

    /**
     * Page script calls these methods through the name given at registration, subwayMap. They run
     * on a WebView background thread, not the main thread.
     */
    class WebEventBridge(onWebEventListener: SubwayJsBridge) {

        val listener: WebEventListener = onWebEventListener

        @JavascriptInterface
        fun androidSetStart(str: String) {
            listener.onStartSet(str)
        }

        @JavascriptInterface
        fun androidSetEnd(str: String) {
            listener.onEndSet(str)
        }
    }

    interface WebEventListener {
        fun onStartSet(value: String)

        fun onEndSet(value: String)
    }


    /**
     * The bridge is added before loadUrl because an added JavaScript interface only becomes
     * visible to pages loaded after it.
     */
    override fun setupAdapters() {
        var settings = getWebView().settings
        settings.javaScriptEnabled = true
        settings.pluginState = WebSettings.PluginState.ON
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.setSupportZoom(false)
        settings.builtInZoomControls = false
        settings.displayZoomControls = true
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        settings.setNeedInitialFocus(true)
        settings.domStorageEnabled = true
        // LOAD_CACHE_ELSE_NETWORK uses any cached copy even if it has expired, and goes to the
        // network only when nothing is cached.
        settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        settings.allowFileAccess = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.loadsImagesAutomatically = true
        settings.defaultTextEncodingName = "utf-8"
        getWebView().requestFocusFromTouch()
        getWebView().overScrollMode = View.OVER_SCROLL_NEVER
        getWebView().addJavascriptInterface(WebEventBridge(SubwayJsBridge(this)), "subwayMap")
        getWebView().webViewClient = SubwayWebViewClient(this)
        getWebView().webChromeClient = WebChromeClientImpl()
        // The value under the key subway_map_uil sets the page address. If it is null, the fixed
        // default address is loaded.
        val url = AdConfigUtil.getString("subway_map_uil")
            ?: "http://subway-map.example:36668/share/rail/index.html"
        getWebView().loadUrl(url)
    }

    override fun setupListeners() {
    }

    /**
     * The value must first be read after mBinding exists. After that the same WebView is returned
     * for the fragment's lifetime.
     */
    private val webViewLazy = lazy { mBinding.webView }

    fun getWebView(): WebView = webViewLazy.value
}
