/*
 * Loads saved addresses from the database for the list and runs insert, update and delete on them.
 * buildItems turns each stored record into a display item, adding a label prefix and an icon
 * according to its type. Each write runs through execute and calls its callback only on success.
 */
package com.galvovia.streetviewsatellitenavigation.module.address

import android.app.Application
import android.os.Bundle
import com.galvovia.streetviewsatellitenavigation.R
import com.galvovia.streetviewsatellitenavigation.data.bean.LocationBean
import com.galvovia.streetviewsatellitenavigation.data.dao.MyDatabase
import com.galvovia.streetviewsatellitenavigation.module.base.MYBaseListViewModel
import f5.AddressItem

class AddressViewmodel(
    app: Application,
    bundle: Bundle,
) :
    MYBaseListViewModel<AddressItem>(app) {

    internal val dao = MyDatabase.getInstance(app).addressDao()
    /**
     * Read from the "locationInfo" entry of the fragment arguments; it is null when that entry is
     * absent, which the listeners' !! does not allow.
     */
    val location: LocationBean? = bundle.getParcelable("locationInfo")
    val currentLocation get() = location

    override fun buildItems(): ArrayList<AddressItem> {
        val alist = ArrayList<AddressItem>()
        // A null result from listRecord gives an empty list.
        dao.listRecord()?.run {
            forEach {
                // Type 1 is home and 2 is company; the labels are added only to the loaded objects
                // and are not written back here.
                val iconRes = when (it.type) {
                    1 -> {
                        it.address = "家  " + it.address
                        R.drawable.ic_home_mark
                    }

                    2 -> {
                        it.address = "公司  " + it.address
                        R.drawable.ic_company_mark
                    }

                    else -> {
                        R.drawable.ic_address_search
                    }
                }
                it.iconRes = iconRes
                alist.add(it)
            }
        }
        return alist
    }

    fun insertAddress(record: AddressItem, success: () -> Unit) {
        execute { dao.insert(record) }.onSuccess { success() }
    }

    fun update(record: AddressItem, success: () -> Unit) {
        execute { dao.update(record) }.onSuccess { success() }
    }

    fun delete(record: AddressItem, success: () -> Unit) {
        execute { dao.delete(record) }.onSuccess { success() }
    }

}
