// Stand-in for the maker's VIP page: offers in C(), agreement in A(), purchase re-check in B() (answers unpaid).
package com.welsalia.common.module.mine.vip

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.BaseFragment
import toast.ToastHelper

open class AhzyVipFragment : BaseFragment<ViewDataBinding>() {

    /** The offer list's adapter, set up in p(). */
    var n_3: PlanAdapter? = null

    open fun t(): AhzyVipViewModel? = null

    /** Layout of the page. */
    open fun z(): Int? = null

    /** BR id the view model is bound to. */
    open fun y(): Int? = null

    /** The re-check button. */
    open fun B(): TextView? = null

    /** The offer list. */
    open fun C(): RecyclerView? = null

    /** The agreement text. */
    open fun A(): TextView? = null

    /** Lazy set-up (the stand-in always sets up at once). */
    open fun o(): Boolean = false

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        mViewBinding = DataBindingUtil.inflate(inflater, z()!!, container, false)
        y()?.let { mViewBinding.setVariable(it, t()) }
        return mViewBinding.root
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) = p(view, savedInstanceState)

    open fun p(view: View, savedInstanceState: Bundle?) {
        val model = t() ?: return
        n_3 = PlanAdapter(model.plans)
        C()?.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = n_3
        }
        A()?.text = "开通即表示同意《会员服务协议》"
        B()?.setOnClickListener {
            model.recheckVip { paid -> ToastHelper.show(this, if (paid) "已开通会员" else "未开通会员") }
        }
    }

    /** One row per offer; the selected offer is highlighted. */
    class PlanAdapter(private val plans: List<AhzyVipViewModel.Plan>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var selected = 0
            private set

        /** Selects the offer with this id, or the first one. */
        fun o(id: String) {
            selected = plans.indexOfFirst { it.id == id }.coerceAtLeast(0)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = TextView(parent.context)
            val pad = (12 * parent.resources.displayMetrics.density).toInt()
            view.setPadding(pad, pad, pad, pad)
            view.textSize = 16f
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val view = holder.itemView as TextView
            view.text = "${plans[position].title}  ${plans[position].price}"
            view.setTextColor(if (position == selected) Color.WHITE else Color.BLACK)
            view.setBackgroundColor(if (position == selected) Color.rgb(0xF5, 0x9A, 0x23) else Color.TRANSPARENT)
            view.setOnClickListener { o(plans[holder.bindingAdapterPosition].id) }
        }

        override fun getItemCount() = plans.size
    }
}
