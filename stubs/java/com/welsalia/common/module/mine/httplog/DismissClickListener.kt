// Stand-in for the maker's click listener that closes a dialog (the app uses only kind 2, "dismiss").
package com.welsalia.common.module.mine.httplog

import android.app.Dialog
import android.view.View

class DismissClickListener(private val target: Any, kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        (target as Dialog).dismiss()
    }
}
