// Stand-in for the maker's preferences helper (one default SharedPreferences file).
package prefs

import android.content.Context
import android.content.SharedPreferences

object SharedPrefsUtil {
    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    @JvmStatic
    fun getBoolean(context: Context, key: String, default: Boolean): Boolean = prefs(context).getBoolean(key, default)

    /** Stores [value] and applies it; the editor is returned for a commit. */
    @JvmStatic
    fun putValue(context: Context, key: String, value: Boolean): SharedPreferences.Editor {
        val editor = prefs(context).edit().putBoolean(key, value)
        editor.apply()
        return editor
    }
}
