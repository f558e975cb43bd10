/*
 * Passes the activity, permissions and callbacks straight to the library PermissionHelper of the
 * same name. The full package name keeps the two apart.
 */
package com.galvovia.streetviewsatellitenavigation.util

import androidx.fragment.app.FragmentActivity

/** Asks for permissions and reports whether all were granted. */
object PermissionHelper {
    fun requestPermissions(
        activity: FragmentActivity,
        permissions: List<String>,
        onAllGranted: () -> Unit,
        onDenied: () -> Unit,
    ) {
        // The library takes the denied callback first and the granted one last, the reverse of
        // this method's own parameters.
        com.welsalia.permission.PermissionHelper.request(activity, permissions, onDenied, { false }, onAllGranted)
    }
}
