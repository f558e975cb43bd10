// Stand-in for the maker's preferences helper (one default SharedPreferences file).
package prefs

import android.content.Context
import android.content.SharedPreferences

object SharedPrefsUtil {
    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    @JvmStatic
    fun getBoolean(context: Context, key: String, default: Boolean): Boolean = prefs(context).getBoolean(key, default)

    /** Stores [value] (String, Int, Long, Float or Boolean) and applies it; the editor is returned for a commit. */
    @JvmStatic
    fun putValue(context: Context, key: String, value: Any): SharedPreferences.Editor {
        val editor = prefs(context).edit()
        when (value) {
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Boolean -> editor.putBoolean(key, value)
            else -> throw IllegalArgumentException("Unsupported preference value: $value")
        }
        editor.apply()
        return editor
    }
}
