// Stand-in for the maker's request description helper: method, url, params, headers of one HTTP call.
package com.welsalia.common.util

object SimpleHttpUtil {
    /** Base url of new requests, set by the application. */
    @JvmStatic
    var urlProvider: (() -> String)? = null

    /** The app only sends GET requests. */
    enum class SimpleRequestMethod { Get }

    class SimpleRequest {
        val method = SimpleRequestMethod.Get
        val url: String = urlProvider?.invoke() ?: ""
        val params: MutableMap<String, Any> = LinkedHashMap()
        val headers: MutableMap<String, String> = LinkedHashMap()
        /** For a POST: send params as a JSON body rather than form fields (never asked here). */
        val jsonBody = false

        fun addParam(value: Any, key: String): SimpleRequest {
            params[key] = value
            return this
        }

        // The builder() names of the same request.
        fun set(value: Any, key: String) = addParam(value, key)
        val requestMethod get() = method
        val queries get() = params
        val isJson get() = jsonBody
    }

    @JvmStatic
    fun newRequest() = SimpleRequest()

    @JvmStatic
    fun builder() = SimpleRequest()
}
