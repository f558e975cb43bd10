/*
 * Declares a generic Parcelable class that carries no data of its own.
 */
package com.galvovia.streetviewsatellitenavigation.data.net.rtbus.ptnear

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class BusList<T> : Parcelable
