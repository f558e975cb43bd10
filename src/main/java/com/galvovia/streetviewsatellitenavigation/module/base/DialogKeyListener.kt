package com.galvovia.streetviewsatellitenavigation.module.base

import android.content.DialogInterface
import android.view.KeyEvent

class DialogKeyListener(val dialogFragment: MYBaseDialogFragment<*>) : DialogInterface.OnKeyListener {
    // Consumes every key event sent to the dialog
    override fun onKey(dialogInterface: DialogInterface?, keyCode: Int, keyEvent: KeyEvent?): Boolean {
        // This also swallows Back, so the dialog cannot be dismissed by key.
        return true
    }
}
