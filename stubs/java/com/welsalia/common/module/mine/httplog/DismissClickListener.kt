// Stand-in for the maker's click listener that closes a dialog (kind 2).
package com.welsalia.common.module.mine.httplog

import android.app.Dialog
import android.view.View

class DismissClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 2) (target as Dialog).dismiss()
    }
}
