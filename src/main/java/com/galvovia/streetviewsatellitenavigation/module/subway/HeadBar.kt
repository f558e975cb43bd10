/*
 * Header bar that inflates its own layout and reads optional title, back-icon and right-icon
 * attributes from XML. It applies them through the same lambda setters that callers use from code.
 * The right icon stays hidden until setRightIcon runs.
 */
package com.galvovia.streetviewsatellitenavigation.module.subway

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.galvovia.streetviewsatellitenavigation.R
import com.galvovia.streetviewsatellitenavigation.databinding.LayoutHeadBarBinding

class HeadBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs, 0) {

    companion object {
        const val DEFAULT_FLAG = 0x0
    }

    /**
     * Initializers run in declaration order, so this binding is attached to the bar before init
     * uses it.
     */
    val binding: LayoutHeadBarBinding = LayoutHeadBarBinding.inflate(LayoutInflater.from(context), this, true)
    var title: String = ""
    /**
     * -1 marks an unset icon. getResourceId returns it when the attribute is absent, and init then
     * skips applying that icon.
     */
    private var backIcon: Int = -1
    private var rightIcon: Int = -1
    val backIconRes: Int get() = backIcon
    val rightIconRes: Int get() = rightIcon

    init {
        attrs?.let { attrs ->
            val a = context.obtainStyledAttributes(attrs, R.styleable.HeadBar)
            // A missing title attribute keeps the empty default.
            title = a.getString(R.styleable.HeadBar_head_title) ?: title
            backIcon = a.getResourceId(R.styleable.HeadBar_head_back_icon, -1)
            rightIcon = a.getResourceId(R.styleable.HeadBar_head_right_icon, -1)
            // the flag attribute is read but its value is not used
            a.getInt(R.styleable.HeadBar_head_flag, 2)
            // Every value must be read from the TypedArray before it is recycled here.
            a.recycle()
        }
        binding.ivRight.visibility = View.GONE
        binding.flBack.setOnClickListener(HeadBarBackListener(this))
        binding.ivRight.setOnClickListener(ActionClickListener(0, this))
        // This runs even when XML gives no title, so the text view is set to an empty string.
        setTitle { text = title }
        if (backIcon != -1) setBackIcon { setImageResource(backIcon) }
        if (rightIcon != -1) setRightIcon { setImageResource(rightIcon) }
    }


    fun setBackIcon(backIconSetting: ImageView.() -> Unit) {
        binding.ivBack.backIconSetting()
    }

    /**
     * Each call makes the icon visible, so setting a right icon from code reveals it even when XML
     * gave none.
     */
    fun setRightIcon(rightIconSetting: ImageView.() -> Unit) {
        binding.ivRight.visibility = View.VISIBLE
        binding.ivRight.rightIconSetting()
    }

    fun setTitle(titleSetting: TextView.() -> Unit) {
        binding.tvTitle.titleSetting()
    }
}
