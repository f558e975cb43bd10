/*
 * The object implements the function type itself, so a single shared instance can be passed
 * directly wherever the dialog's configuration lambda is expected.
 */
package com.shem.ceju.module.measure.height.result

import androidx.databinding.ViewDataBinding
import com.rainy.dialog.CommonBindDialog

/** Configuration block of the height-result dialog, passed to `com.rainy.dialog.bindDialog`; it sets nothing beyond the dialog's defaults. */
object HeightResultDialogConfig : (CommonBindDialog<ViewDataBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<ViewDataBinding>) {}
}
