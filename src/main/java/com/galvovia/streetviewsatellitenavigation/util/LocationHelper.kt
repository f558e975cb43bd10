/*
 * Passes a fragment's activity, the permissions and the callbacks, through one shared instance, to
 * the library PermissionHelper.
 */
package com.galvovia.streetviewsatellitenavigation.util

import androidx.fragment.app.Fragment

/** Asks for the location permissions of a fragment's activity. */
class LocationHelper private constructor() {

    fun requestPermission(
        fragment: Fragment,
        permissions: List<String>,
        onDenied: () -> Unit,
        onGranted: () -> Unit,
    ) {
        // requireActivity throws if the fragment is not attached. The library call takes denied
        // before granted, which matches this method's own parameter order.
        com.welsalia.permission.PermissionHelper.request(fragment.requireActivity(), permissions, onDenied, { false }, onGranted)
    }

    companion object {
        private val instance = LocationHelper()

        fun getInstance(): LocationHelper = instance
    }
}
