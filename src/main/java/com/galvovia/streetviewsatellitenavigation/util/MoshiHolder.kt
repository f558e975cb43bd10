/*
 * Builds the Moshi instance on first access and returns that same instance afterwards. lazy
 * synchronizes the first build.
 */
package com.galvovia.streetviewsatellitenavigation.util

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/** The app's one Moshi; the Kotlin adapter factory reads the Kotlin data classes. */
object MoshiHolder {
    val moshi: Moshi by lazy { Moshi.Builder().add(KotlinJsonAdapterFactory()).build() }
}
