// Stand-in for the maker's bound dialog: a DialogFragment showing layoutRes through data binding.
package com.rainy.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

open class CommonBindDialog<VB : ViewDataBinding> : DialogFragment() {
    var layoutRes: Int = 0

    /** Called once the layout is bound, with the binding and the dialog. */
    var action: ((VB, Dialog) -> Unit)? = null

    private var widthScale = 0f
    private var gravity = Gravity.CENTER
    private var cancelOutside = true

    /** Width as a share of the screen width (0 = wrap the content). */
    fun widthScale(scale: Float) {
        widthScale = scale
    }

    fun gravity(gravity: Int) {
        this.gravity = gravity
    }

    fun cancelOutside(cancel: Boolean) {
        cancelOutside = cancel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (layoutRes == 0) {
            // A dialog configured without a layout (e.g. HeightResultDialogConfig) has nothing to show.
            dismissAllowingStateLoss()
            return null
        }
        val binding = DataBindingUtil.inflate<VB>(inflater, layoutRes, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        action?.invoke(binding, requireDialog())
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog ?: return
        dialog.setCanceledOnTouchOutside(cancelOutside)
        dialog.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val width = if (widthScale > 0f) {
                (resources.displayMetrics.widthPixels * widthScale).toInt()
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setGravity(gravity)
        }
    }

    fun show(fragment: Fragment) {
        show(fragment.childFragmentManager, javaClass.name)
    }
}

/** A CommonBindDialog configured by [block]; show it with show(fragment). */
fun <VB : ViewDataBinding> bindDialog(block: CommonBindDialog<VB>.() -> Unit): CommonBindDialog<VB> =
    CommonBindDialog<VB>().apply(block)
