/*
 * Loads the subway map for the current city once each WebView page finishes loading. The other
 * overrides only defer to the WebViewClient defaults.
 */
package com.galvovia.streetviewsatellitenavigation.module.subway

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class SubwayWebViewClient(private val fragment:SubwayFragment):WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        return super.shouldOverrideUrlLoading(view, request)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // A blank city skips loadSubwayMap. The city value must already be non-null by the time a
        // page finishes loading.
        if (fragment.appViewModel.city.value!!.isNotBlank()) {
            SubwayFragment.loadSubwayMap(fragment, fragment.appViewModel.city.value!!)
        }
    }
}
