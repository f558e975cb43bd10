/*
 * Looks up Resources through the context in AppContextHolder each time it is called.
 */
package app.resources

import android.content.res.Resources
import app.AppContextHolder

fun getResources(): Resources = AppContextHolder.context.resources
