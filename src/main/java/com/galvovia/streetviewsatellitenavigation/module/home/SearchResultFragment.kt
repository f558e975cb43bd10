/*
 * Shows POI search results for a keyword as an address list, with the keyword highlighted and the
 * distance from the stored location. Launchers put the location, keyword and search type into the
 * fragment's arguments, which Koin hands to the view model. For the default type, setupView starts
 * an asynchronous POI search behind a loading dialog. The callback maps each POI to an
 * AddressBean, sorts by distance, records history and submits the list to the adapter, whose row
 * bindings read the keyword field.
 */
package com.galvovia.streetviewsatellitenavigation.module.home

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.base.util.IntentStarter
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.galvovia.streetviewsatellitenavigation.BR
import com.galvovia.streetviewsatellitenavigation.R
import com.galvovia.streetviewsatellitenavigation.data.bean.AddressBean
import com.galvovia.streetviewsatellitenavigation.data.bean.LocationBean
import com.galvovia.streetviewsatellitenavigation.databinding.FragmentSearchResultBinding
import com.galvovia.streetviewsatellitenavigation.databinding.ItemAddressBinding
import com.galvovia.streetviewsatellitenavigation.module.base.MYBaseListFragment
import com.galvovia.streetviewsatellitenavigation.module.home.viewModel.SearchResultViewmodel
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import entity.SearchHistoryRecord
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SearchResultFragment : MYBaseListFragment<FragmentSearchResultBinding, SearchResultViewmodel, AddressBean>() {

    /**
     * Read by the adapter for highlighting and passed to the history handler; setupView sets it
     * before any search runs.
     */
    var keyword: String = ""

    private val mViewModel: SearchResultViewmodel by viewModel { parametersOf(arguments) }

    override fun getViewModel() = mViewModel

    /**
     * No paging: results arrive as one page of up to 30 requested POIs.
     */
    override val loadMoreType: LoadMoreType = LoadMoreType.NONE

    /**
     * Binds each row by hand: the highlighted address, the distance label, the guide icon (shown
     * only for SEARCH_TYPE_DEFAULT) and a click listener that carries the bound item.
     */
    private val mAdapter = object : CommonAdapter<AddressBean>(BR.viewModel, BR.onItemClickListener, ListHelper.getSimpleItemCallback()) {
        override val layoutRes: Int = R.layout.item_address

        override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
            val it = (holder.binding as ItemAddressBinding)
            val item = getItem(position)
            // Only the first occurrence is coloured: for the address "Parkside Park" and the
            // keyword "Park", indexOf gives 0 and end is 4, and the second "Park" stays plain.
            if (item.address.contains(keyword)) {
                val index = item.address.indexOf(keyword, 0)
                val end = index + keyword.length
                val style = SpannableString(item.address)
                style.setSpan(
                    ForegroundColorSpan(Color.parseColor("#0087FF")),
                    index,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                it.tvAddress.text = style
            } else {
                it.tvAddress.text = item.address
            }

            it.tvKm.text = item.distanceStr
            it.ivGuide.visibility = if (mViewModel.type == SEARCH_TYPE_DEFAULT) View.VISIBLE else View.GONE
            it.root.setOnClickListener(AddressItemClickListener(this@SearchResultFragment, item))
        }
    }

    override val adapter: CommonAdapter<AddressBean> get() {
        return mAdapter
    }

    override fun onItemViewBound(itemView: View, view: View, item: AddressBean, bindingAdapterPosition: Int) {
    }

    /**
     * Starts SearchResultFragment from the calling fragment, with the location, keyword and search
     * type under the keys locationInfo, keyword and addressType.
     */
    class SearchResultLauncher {
        companion object {
            @JvmStatic
            fun launch(fragment: BaseVMFragment<*, *>, locationBean: LocationBean, keyWord: String, searchType: Int) {
                val starter = IntentStarter.create(fragment)
                starter.with("locationInfo", locationBean)
                starter.with("keyword", keyWord)
                starter.with("addressType", searchType)
                starter.startFragment(SearchResultFragment::class.java)
            }
        }
    }

    /**
     * Sorts in ascending order of whole-kilometre distance. sortWith is stable, so equal distances
     * keep the search's order, including the all-zero case when no location is known.
     */
    private class DistanceComparator : Comparator<AddressBean> {
        override fun compare(lhs: AddressBean, rhs: AddressBean): Int {
            return compareValues(lhs.distance, rhs.distance)
        }
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        super.setupView(view, savedInstanceState)
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this

        mViewBinding.etKeyword.setText(mViewModel.keyword)
        // The !! throws if the view model has no keyword. The field must be set here because bound
        // rows and the history handler read it.
        keyword = mViewModel.keyword!!

        mViewModel.loadData()

        if (mViewModel.type == SEARCH_TYPE_DEFAULT) {
            searchPois(mViewModel.keyword!!, mViewModel.locationBean!!.cityName)
        }
    }

    // Returns true when no history record holds this keyword yet
    fun isNewKeyword(keyword: String, records: List<SearchHistoryRecord>): Boolean {
        return records.none { it.keyword == keyword }
    }

    private fun searchPois(keyword: String, city: String) {
        val builder = QMUITipDialog.Builder(requireContext())
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
        builder.setTipWord("搜索中...")
        val dialog = builder.create()
        // Kept in the inherited tipDialog field so the search callbacks can dismiss it.
        tipDialog = dialog
        dialog.show()
        // Asks for the first page (pageNum 0) of up to 30 POIs within the given city.
        val query = PoiSearch.Query(keyword, "", city)
        query.pageSize = 30
        query.pageNum = 0
        val poiSearch = PoiSearch(requireContext(), query)
        poiSearch.searchPOIAsyn()
        poiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {

            override fun onPoiSearched(poiResult: PoiResult?, i: Int) {
                // The loading dialog is dismissed whether or not a result came back; a null result
                // leaves the list unchanged.
                if (tipDialog != null && tipDialog!!.isShowing) {
                    tipDialog?.dismiss()
                }

                if (poiResult != null) {
                    val beanList: MutableList<AddressBean> = ArrayList()
                    for (poiItem in poiResult.pois) {
                        var distance = 0
                        var distanceStr = ""
                        // Distance is computed only when both stored coordinates are nonzero;
                        // otherwise it stays 0 with an empty label.
                        if (mViewModel.locationBean!!.lat != 0.0 && mViewModel.locationBean!!.lng != 0.0) {
                            // calculateLineDistance returns metres. Dividing by 1000 and
                            // truncating with toInt gives whole kilometres, so 1999.6 m becomes 1.
                            distance = (AMapUtils.calculateLineDistance(
                                LatLng(
                                    mViewModel.locationBean!!.lat,
                                    mViewModel.locationBean!!.lng,
                                ),
                                LatLng(
                                    poiItem.latLonPoint.latitude,
                                    poiItem.latLonPoint.longitude
                                )
                            ) / 1000).toInt()
                            distanceStr = "${distance}公里"
                        }
                        // The address concatenates cityName, adName, snippet and title; rows
                        // search this text for the keyword.
                        beanList.add(
                            AddressBean(
                                poiItem.title,
                                poiItem.cityName + poiItem.adName + poiItem.snippet + poiItem.title,
                                distance,
                                distanceStr,
                                poiItem.latLonPoint.latitude,
                                poiItem.latLonPoint.longitude,
                                mViewModel.locationBean!!.lat,
                                mViewModel.locationBean!!.lng
                            )
                        )
                    }

                    if (beanList.isNotEmpty() && beanList.size > 1) {
                        beanList.sortWith(DistanceComparator())
                    }

                    // History is recorded only for the default type, using the keyword field
                    // rather than this search's keyword argument.
                    if (mViewModel.type == SEARCH_TYPE_DEFAULT) {
                        mViewModel.addAllHistoryRecords(
                            SearchResultHistoryHandler(this@SearchResultFragment, this@SearchResultFragment.keyword)
                        )
                    }

                    mAdapter.submitList(beanList)
                }
            }

            // This search requests no single-item lookups, but this callback still dismisses the
            // loading dialog.
            override fun onPoiItemSearched(poiItem: PoiItem?, i: Int) {
                if (tipDialog != null && tipDialog!!.isShowing) {
                    tipDialog?.dismiss()
                }
            }
        })
    }

    /**
     * A public entry that runs the same search, with a new loading dialog, for any keyword and
     * city.
     */
    fun search(keyword: String, city: String) = searchPois(keyword, city)

    /**
     * SEARCH_TYPE_DEFAULT turns on the POI search, the guide icon and history recording; start
     * only forwards to SearchResultLauncher.launch.
     */
    companion object Launcher {
        const val SEARCH_TYPE_DEFAULT = 0

        fun start(fragment: BaseVMFragment<*, *>, locationBean: LocationBean, keyWord: String, searchType: Int) =
            SearchResultLauncher.launch(fragment, locationBean, keyWord, searchType)
    }
}
