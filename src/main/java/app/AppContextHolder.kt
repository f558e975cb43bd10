/*
 * Process-wide Context slot; reading context before it is assigned throws
 * UninitializedPropertyAccessException.
 */
package app

import android.content.Context

/** The application context, set by MyApplication.onCreate. */
object AppContextHolder {
    lateinit var context: Context
}
