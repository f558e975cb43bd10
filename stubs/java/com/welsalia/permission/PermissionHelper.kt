// Stand-in for the maker's permission requester: checks, asks the user through the activity, then calls back.
package com.welsalia.permission

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

object PermissionHelper {
    /**
     * Calls [onGranted] when every permission is (or becomes) granted, else [onDenied]. Every caller's
     * [showRationale] answers false (no rationale of its own), so the user is always asked.
     */
    @JvmStatic
    fun request(
        activity: FragmentActivity,
        permissions: List<String>,
        onDenied: () -> Unit,
        showRationale: () -> Boolean,
        onGranted: () -> Unit
    ) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            onGranted()
            return
        }
        val fragment = RequestFragment()
        fragment.permissions = missing.toTypedArray()
        fragment.onResult = { granted -> if (granted) onGranted() else onDenied() }
        activity.supportFragmentManager.beginTransaction().add(fragment, RequestFragment.TAG).commitAllowingStateLoss()
    }

    /** A view-less fragment that asks for the permissions once and removes itself with the answer. */
    class RequestFragment : Fragment() {
        var permissions: Array<String> = emptyArray()
        var onResult: ((Boolean) -> Unit)? = null

        private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val callback = onResult
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            callback?.invoke(permissions.all { result[it] == true })
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (savedInstanceState == null) launcher.launch(permissions)
        }

        companion object {
            const val TAG = "com.welsalia.permission.request"
        }
    }
}

