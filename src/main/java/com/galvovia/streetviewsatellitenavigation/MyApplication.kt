/*
 * Application entry point that, in onCreate, publishes itself through the companion accessors and
 * AppContextHolder, points SimpleHttpUtil at the API base url, records the location SDK privacy
 * flags, restarts Koin with appModule and finally builds the shared AppViewModel. appModule
 * registers the screen view models, a Moshi singleton and a Retrofit-built SimpleHttpApi whose
 * converter takes that Moshi from the same graph. The steps run in a fixed order: the instance and
 * context are set before Koin starts and before AppViewModel is created.
 */
package com.galvovia.streetviewsatellitenavigation

import android.app.Application
import app.AppContextHolder
import app.viewmodel.factories.AddressViewModelFactory
import app.viewmodel.factories.BusAmapViewModelFactory
import app.viewmodel.factories.BusLineViewModelFactory
import app.viewmodel.factories.BusPageViewModelFactory
import app.viewmodel.factories.GuideViewModelFactory
import app.viewmodel.factories.SearchResultViewModelFactory
import app.viewmodel.factories.SearchViewModelFactory
import com.amap.api.location.AMapLocationClient
import com.galvovia.streetviewsatellitenavigation.data.net.Url
import com.galvovia.streetviewsatellitenavigation.module.AppViewModel
import com.galvovia.streetviewsatellitenavigation.module.home.viewModel.HomePageViewModel
import com.galvovia.streetviewsatellitenavigation.module.home_tab.MainViewModel
import com.galvovia.streetviewsatellitenavigation.module.mine.MineViewModel
import com.galvovia.streetviewsatellitenavigation.module.mine.vip.VipViewModel
import com.galvovia.streetviewsatellitenavigation.module.subway.CitySelectViewModel
import com.galvovia.streetviewsatellitenavigation.module.subway.HomeViewModel
import com.galvovia.streetviewsatellitenavigation.module.subway.NoCityViewModel
import com.galvovia.streetviewsatellitenavigation.module.subway.StationInputViewModel
import com.galvovia.streetviewsatellitenavigation.module.tools.ToolsViewModel
import com.galvovia.streetviewsatellitenavigation.util.MoshiHolder
import com.welsalia.common.util.SimpleHttpUtil
import http.SimpleHttpApi
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class MyApplication : Application() {

    lateinit var appViewModel: AppViewModel
        private set

    override fun onCreate() {
        super.onCreate()
        // The three companion accessors use !!, so they throw NullPointerException if they are
        // called before this line runs.
        sInstance = this
        AppContextHolder.context = this
        // The lambda rebuilds the url on every call, so SimpleHttpUtil and the Retrofit service
        // both use the same scheme, domain and port.
        SimpleHttpUtil.urlProvider = { baseUrl() }
        // The location SDK refuses to build a client before the privacy consent is recorded.
        AMapLocationClient.updatePrivacyShow(this, true, true)
        AMapLocationClient.updatePrivacyAgree(this, true)
        // A previous application (e.g. of the last test) may have left Koin running.
        stopKoin()
        // appModule is a property initialized when the object is constructed, so it is ready here
        // even though it is declared below onCreate.
        startKoin {
            androidContext(this@MyApplication)
            modules(appModule)
        }
        // Assigned last; reading appViewModel before this line has run throws
        // UninitializedPropertyAccessException.
        appViewModel = AppViewModel(this)
    }

    /**
     * View models with a factory object are registered through definition =; the rest get their
     * single constructor argument through get(), which Koin resolves by type from this graph and
     * which fails at creation if nothing matches.
     */
    private val appModule = module {
        viewModel(definition = AddressViewModelFactory)
        viewModel(definition = BusAmapViewModelFactory)
        viewModel(definition = BusLineViewModelFactory)
        viewModel(definition = BusPageViewModelFactory)
        viewModel(definition = GuideViewModelFactory)
        viewModel(definition = SearchResultViewModelFactory)
        viewModel(definition = SearchViewModelFactory)
        viewModel { HomePageViewModel(get()) }
        viewModel { MainViewModel(get()) }
        viewModel { ToolsViewModel(get()) }
        viewModel { MineViewModel(get()) }
        viewModel { VipViewModel(get()) }
        viewModel { CitySelectViewModel(get()) }
        viewModel { NoCityViewModel(get()) }
        viewModel { StationInputViewModel(get()) }
        viewModel { HomeViewModel(get()) }
        // The Moshi singleton that get() inside the Retrofit definition resolves for
        // MoshiConverterFactory.
        single { MoshiHolder.moshi }
        // Every call passes its absolute @Url; the base url only has to be valid.
        single<SimpleHttpApi> {
            // A Koin single is built on first injection and then the same SimpleHttpApi instance
            // is handed to every consumer.
            Retrofit.Builder()
                .baseUrl(baseUrl())
                .addConverterFactory(MoshiConverterFactory.create(get()))
                .build()
                .create(SimpleHttpApi::class.java)
        }
    }

    private fun baseUrl() = "${Url.API_SCHEMA}://${Url.API_DOMAIN}:${Url.API_PORT}/"

    companion object {
        /**
         * Holds the running application; it is assigned only in onCreate and never cleared.
         */
        private var sInstance: MyApplication? = null

        /**
         * Renamed on the JVM because the property's default getter, getInstance, would clash with
         * the getInstance function below.
         */
        @get:JvmName("instanceProperty")
        val instance: MyApplication get() = sInstance!!

        fun getInstance(): MyApplication = sInstance!!

        /**
         * Returns the same object as instance and getInstance(); all three throw
         * NullPointerException before onCreate.
         */
        fun get(): MyApplication = sInstance!!
    }
}
