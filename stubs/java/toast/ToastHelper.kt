// Stand-in for the maker's toast helper: short toasts on the application context.
package toast

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.AppContextHolder
import com.rainy.dialog.CommonBindDialog

object ToastHelper {
    @JvmStatic
    fun show(context: Context, msg: String) {
        Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).show()
    }

    /** Works after the fragment has left its activity (it falls back to the application). */
    @JvmStatic
    fun show(fragment: Fragment, msg: String) {
        show(fragment.context ?: AppContextHolder.context, msg)
    }

    @JvmStatic
    fun showToast(activity: Activity, msg: String) = show(activity, msg)

    @JvmStatic
    fun showToast(fragment: Fragment, msg: String) = show(fragment, msg)

    @JvmStatic
    fun showDialogToast(dialog: CommonBindDialog<*>, msg: String) = show(dialog, msg)
}
