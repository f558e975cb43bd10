/*
 * Fetches a City over HTTP. A SimpleHttpUtil builder supplies the URL, method, queries and
 * headers. The request goes out as a GET, a JSON POST or a form POST through a SimpleHttpApi taken
 * from Koin, and the body of a successful reply is parsed with Moshi. Any failure, including an
 * error status, a missing body or JSON that cannot be parsed, returns null instead of throwing.
 */
package com.galvovia.streetviewsatellitenavigation.module.bus.viewModel

import http.SimpleHttpApi

import com.welsalia.common.util.SimpleHttpUtil
import com.galvovia.streetviewsatellitenavigation.data.net.rtbus.City
import com.squareup.moshi.Moshi

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.koin.java.KoinJavaComponent

import retrofit2.HttpException

suspend fun fetchCity(): City? {
    val requestBody = SimpleHttpUtil.builder().apply {
        set("city", "optype")
        set("user@mail.example", "uname")
    }
    // The same Moshi instance encodes the JSON request body and parses the response.
    val moshi: Moshi = KoinJavaComponent.get(Moshi::class.java, null, null)

    // Any failure of the request or of parsing yields null
    return runCatching {
        val response = when (requestBody.requestMethod) {
            SimpleHttpUtil.SimpleRequestMethod.Get -> {
                // GET and form posts turn every query value into a string, while the JSON branch
                // below keeps the typed values.
                KoinJavaComponent.get<SimpleHttpApi>(SimpleHttpApi::class.java, null, null).get(
                    requestBody.url,
                    requestBody.queries.mapValues { it.value.toString() },
                    requestBody.headers
                )
            }

            else -> {
                if (requestBody.isJson) {
                    // MapTypeToken supplies the Map<String, Any> type so Moshi can write the
                    // queries as a JSON object.
                    KoinJavaComponent.get<SimpleHttpApi>(SimpleHttpApi::class.java, null, null).postJson(
                        requestBody.url,
                        moshi.adapter<Map<String, Any>>(MapTypeToken().type)
                            .toJson(requestBody.queries)
                            .toRequestBody("application/json".toMediaTypeOrNull()),
                        requestBody.headers
                    )
                } else {
                    KoinJavaComponent.get<SimpleHttpApi>(SimpleHttpApi::class.java, null, null).postForm(
                        requestBody.url,
                        requestBody.queries.mapValues { it.value.toString() },
                        requestBody.headers
                    )
                }
            }
        }

        val httpCode = response.code()
        val httpMessage = response.message()
        // Only a 2xx reply is read. Any other status becomes an HttpException, which runCatching
        // turns into null.
        val responseBody = if (response.isSuccessful) {
            response.body()?.use { it.string() }
                ?: throw Throwable("httpCode: $httpCode, httpMessage: $httpMessage, response body is null")
        } else {
            throw HttpException(response)
        }

        // fromJson can return null, for example for a body of JSON null. The assertion turns that
        // into an exception, so the function returns null.
        moshi.adapter(City::class.java).fromJson(responseBody)!!
    }.getOrNull()
}
