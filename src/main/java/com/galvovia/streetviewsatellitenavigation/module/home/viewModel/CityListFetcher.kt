/*
 * Sends a request built by SimpleHttpUtil through a SimpleHttpApi taken from Koin, then parses the
 * JSON reply into a City. The request's method and jsonBody flag choose between GET, JSON POST and
 * form POST. A non-success status, a null body or a failed parse each give a null result, because
 * runCatching catches every throwable and getOrNull turns it into null.
 */
package com.galvovia.streetviewsatellitenavigation.module.home.viewModel

import com.welsalia.common.util.SimpleHttpUtil
import com.galvovia.streetviewsatellitenavigation.data.net.rtbus.City
import com.squareup.moshi.Moshi
import http.SimpleHttpApi
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.java.KoinJavaComponent
import retrofit2.HttpException

class CityListFetcher {
    suspend operator fun invoke(): City? {
        val request = SimpleHttpUtil.newRequest()
        request.addParam("city", "optype")
        request.addParam("user@mail.example", "uname")
        // The same Moshi instance encodes the JSON request body and decodes the reply.
        val moshiBase: Moshi = KoinJavaComponent.get(Moshi::class.java, null, null)
        return runCatching {
            val method = SimpleHttpUtil.SimpleRequestMethod.Get
            request.let {
                // GET and form POST send the params as strings; otherwise they go as a JSON body
                val response = when {
                    // Only an exact match with Get takes this branch; any other method falls
                    // through to the jsonBody check.
                    it.method == method -> {
                        val api: SimpleHttpApi = KoinJavaComponent.get(SimpleHttpApi::class.java, null, null)
                        api.get(
                            it.url, it.params.mapValues { it.value.toString() }, it.headers
                        )
                    }
                    it.jsonBody -> {
                        val api: SimpleHttpApi = KoinJavaComponent.get(SimpleHttpApi::class.java, null, null)
                        api.postJson(
                            it.url,
                            moshiBase.adapter<Map<String, Any>>(ParamsMapType().type).toJson(it.params)
                                .toRequestBody("application/json".toMediaTypeOrNull()),
                            it.headers
                        )
                    }
                    else -> {
                        val api: SimpleHttpApi = KoinJavaComponent.get(SimpleHttpApi::class.java, null, null)
                        api.postForm(
                            it.url, it.params.mapValues { it.value.toString() }, it.headers
                        )
                    }
                }
                // The code and message are read before the success check so that the null-body
                // error below can report them.
                val code = response.code()
                val msg = response.message()
                if (!response.isSuccessful) {
                    // HttpException keeps the failed response; runCatching catches it, so the
                    // caller receives null rather than the exception.
                    throw HttpException(response)
                }
                // use closes the response body once its text has been read.
                response.body()?.use { it.string() }
                    ?: throw Throwable("httpCode: $code, httpMessage: $msg, response body is null")
            }.let {
                // A reply that parses to null fails the !! check, and getOrNull then turns that
                // failure into null too.
                moshiBase.adapter(City::class.java).fromJson(it)!!
            }
        }.getOrNull()
    }
}
