/*
 * Supplies top-level data binding adapters that layouts reach through custom XML attributes: shape
 * fill color, strikethrough, visibility switches (one gated by AdConfigUtil.isOnline), date and
 * number text, a RecyclerView adapter, image loading, and status-bar offsets. Each function acts
 * only on the view passed in and keeps no state between calls. The two status-bar adapters share
 * one height lookup and the same dp-to-px rounding, but apply the result as top margin or as top
 * padding.
 */
package com.galvovia.streetviewsatellitenavigation.databinding

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.common.util.AdConfigUtil
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import shapeview.ShapeDrawableHost

/**
 * View 设置图形
 */
@BindingAdapter(value = ["setShapeSolidColor"])
fun setShapeSolidColor(view: View, @ColorInt color: Int) {
    // Views that do not implement ShapeDrawableHost are left unchanged.
    if (view is ShapeDrawableHost) {
        val builder = view.shapeDrawableBuilder
        builder.solidColor = color
        // Gradient colors are cleared on the builder before intoBackground applies it.
        builder.solidGradientColors = null
        builder.intoBackground()
    }
}

/**
 * TextView 添加删除线
 */
@BindingAdapter("delLine")
fun delLine(textView: TextView, value: Boolean) {
    if (value) {
        textView.paintFlags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        // The inverted mask clears only the strike flag and keeps all other paint flags.
        textView.paintFlags = textView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}

/**
 * View是否显示
 * 使用场景:RecyclerView的条目内容不一样的情况下，可以通过实体类
 * 字段值设置是否显示某个View
 */
@BindingAdapter(value = ["isInvisible"])
fun invisible(view: View, isInvisible: Boolean) {
    if (isInvisible) {
        //为true的时候显示
        view.visibility = View.VISIBLE
    } else {
        //为false的时候隐藏
        view.visibility = View.INVISIBLE
    }
}

/**
 * 是否显示
 */
@BindingAdapter(value = ["isShow"])
fun isShow(view: View, isShow: Boolean) {
    // GONE removes the view from layout, unlike the isInvisible adapter above, which keeps its
    // space with INVISIBLE.
    if (isShow) {
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}

/**
 * 在线才显示
 */
@BindingAdapter(value = ["isShowOnlyInOnLine"])
fun isShowOnlyInOnLine(view: View, isShow: Boolean) {
    // The view is visible only when both conditions hold. If either is false, the view is GONE.
    view.visibility =
        if (AdConfigUtil.isOnline() && isShow) View.VISIBLE else View.GONE
}


/**
 * 时间戳的处理方式
 * yyyy-MM-dd HH:mm:ss
 */
@BindingAdapter(value = ["setDateWithTime"])
fun setDateWithTime(textView: TextView, date: Long) {
    // The value is read as milliseconds since the epoch and formatted in the default time zone. A
    // new formatter is built on each call.
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    textView.text = sdf.format(Date(date))
}


/**
 * Same input as setDateWithTime but shows only the date part, so 0L in UTC gives "1970-01-01".
 */
@BindingAdapter(value = ["setDateWithoutTime"])
fun setDateWithoutTime(textView: TextView, date: Long) {
    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    textView.text = sdf.format(Date(date))
}

/**
 * Uses the number's own toString, so a Double 3.0 shows "3.0" and an Int 3 shows "3".
 */
@BindingAdapter(value = ["setTextWithNumber"])
fun setTextWithNumber(textView: TextView, number: Number) {
    textView.text = number.toString()
}

@BindingAdapter("setRvAdapter")
fun setRvAdapter(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>) {
    recyclerView.adapter = adapter
}

@BindingAdapter(value = ["loadImageDrawable"])
fun loadImageDrawable(imageView: ImageView, drawable: Drawable) {
    imageView.setImageDrawable(drawable)
}

/**
 * Glide loads the resource asynchronously, and the request is tied to the ImageView's lifecycle.
 */
@BindingAdapter(value = ["loadImageRes"])
fun loadImageRes(imageView: ImageView, imgResId: Int) {
    Glide.with(imageView).load(imgResId).into(imageView)
}

/**
 * Description 设置状态栏的Margin 状态栏的高度+一个自定义偏差值
 * 像一些页面的头部组件,布局嵌套可以减少，直接使用此方法设置即可
 */
@BindingAdapter(value = ["marginStatusBar"])
fun marginStatusBar(view: View, statusBarLimit: Int) {
    // The fallback of 24 is used as pixels as it stands, without density scaling, when the system
    // dimen is not found.
    var height = 24
    val resourceId = view.context.resources.getIdentifier(
        "status_bar_height", "dimen",
        "android"
    )
    if (resourceId > 0) {
        height = view.context.resources.getDimensionPixelSize(resourceId)
    }
    var limit = 0
    // The extra offset is in dp and converted to px with rounding, e.g. 10 at density 3.0 gives
    // 10*3.0+0.5=30.5, so 30 px. That is added to a 72 px bar for a top margin of 102.
    if (statusBarLimit != 0) {
        limit = (statusBarLimit * view.context.resources.displayMetrics.density + 0.5f).toInt()
    }
    // The cast throws if the view's parent did not give it MarginLayoutParams. The existing top
    // margin is replaced, not added to.
    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
    view.layoutParams = layoutParams.also {
        it.topMargin = height + limit
    }
}

/**
 * Description 设置状态栏的padding 状态栏的高度+一个自定义偏差值
 * 像一些页面的头部组件,布局嵌套可以减少，直接使用此方法设置即可
 */
@BindingAdapter(value = ["paddingStatusBar"])
fun paddingStatusBar(view: View, statusBarLimit: Int) {
    var height = 24
    val resourceId = view.context.resources.getIdentifier(
        "status_bar_height", "dimen",
        "android"
    )
    if (resourceId > 0) {
        height = view.context.resources.getDimensionPixelSize(resourceId)
    }
    // The bar height here is added before rounding, e.g. 10 at density 2.75 with a 72 px bar gives
    // 27.5+72+0.5=100. Left, right and bottom padding are kept.
    var top = height
    if (statusBarLimit != 0) {
        top = (statusBarLimit * view.context.resources.displayMetrics.density + height + 0.5f).toInt()
    }
    view.setPadding(
        view.paddingLeft,
        top,
        view.paddingRight,
        view.paddingBottom
    )
}
