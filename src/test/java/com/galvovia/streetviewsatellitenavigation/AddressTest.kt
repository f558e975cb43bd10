/*
 * Robolectric tests for the saved-address page. Each test opens AddressFragment over two seeded
 * unset slots, home type 1 and company type 2. It then drives the page through its list rows, the
 * row menu dialog and the search results page that the address page starts. After each change, the
 * checks compare both the row texts on screen and the stored rows, which are read through saved().
 */
package com.galvovia.streetviewsatellitenavigation

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.galvovia.streetviewsatellitenavigation.data.bean.AddressBean
import com.galvovia.streetviewsatellitenavigation.data.bean.LocationBean
import com.galvovia.streetviewsatellitenavigation.data.dao.MyDatabase
import com.galvovia.streetviewsatellitenavigation.module.address.AddressFragment
import com.galvovia.streetviewsatellitenavigation.module.guide.GuideFragment
import com.galvovia.streetviewsatellitenavigation.module.home.SearchResultFragment
import com.rainy.dialog.CommonBindDialog
import com.welsalia.base.util.FragmentContainerActivity
import f5.AddressItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AddressTest {
    /**
     * Flattens every stored row to "type:address:set", where set is true once lat is non-zero; an
     * unset home slot gives "1::false" and a picked custom place gives "0:<name>:true".
     */
    private fun saved() = db { addressDao().listRecord()!!.map { "${it.type}:${it.address}:${it.lat != 0.0}" } }

    /**
     * Seeds unset home and company rows before launch, so every test starts from those two slots;
     * the LocationBean under "locationInfo" is the position later expected as the guide's origin.
     */
    private fun open(): Pair<ActivityController<FragmentContainerActivity>, AddressFragment> {
        db {
            addressDao().insert(AddressItem("", 0.0, 0.0, 1))
            addressDao().insert(AddressItem("", 0.0, 0.0, 2))
        }
        return launchFragment(AddressFragment::class.java, bundleOf("locationInfo" to LocationBean("北京市", 39.909187, 116.39745)))
    }

    /**
     * The address list is the RecyclerView bound as rlTitle.
     */
    private fun rv(f: AddressFragment) = f.mViewBinding.rlTitle

    /**
     * Reads tvAddress from attached children only, so rows that are not laid out are not listed;
     * an unset slot reads as its label plus two spaces, e.g. "家  ".
     */
    private fun shown(f: AddressFragment) =
        rv(f).let { r -> (0 until r.childCount).map { r.getChildAt(it).findViewById<TextView>(R.id.tvAddress).text.toString() } }

    // The results page as the starter opened it: search [keyword], pick the first place
    private fun pick(intent: Intent, keyword: String) {
        // Building from the captured intent gives the results page the same extras the address
        // page sent, including its addressType.
        val c = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup()
        idle()
        // The container tags its fragment with the fragment's class name.
        val f = c.get().supportFragmentManager.findFragmentByTag(SearchResultFragment::class.java.name) as SearchResultFragment
        f.mViewBinding.etKeyword.setText(keyword)
        f.requireView().tap("搜索")
        // Waits for at least one result row before picking.
        idleUntil(20_000) { f.mViewBinding.rvData.childCount > 0 }
        f.mViewBinding.rvData.getChildAt(0).performClick()
        // Picking a result must close the results page; the address page is expected to update
        // from that pick alone.
        assertTrue(c.get().isFinishing)
        // Tears the results activity down so it does not outlive the pick.
        c.pause().stop().destroy()
    }

    /**
     * Opens the row menu through its left icon; last() takes the newest CommonBindDialog, since
     * earlier menus from the same test can still sit in the child fragment manager.
     */
    private fun menu(f: AddressFragment, row: Int): View {
        rv(f).getChildAt(row).findViewById<View>(R.id.leftIcon).performClick()
        idle(200)
        return f.childFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>().last().requireView()
    }

    // J8: home/company rows listed; adding an address through the results page inserts and lists it; a set row opens the guide
    @Test
    fun addAddressIsSavedAndListed() {
        val (c, f) = open()
        // Before any change, only the two unset slots are listed, home first.
        idleUntil(20_000) { shown(f) == listOf("家  ", "公司  ") }
        f.requireView().tap("添加地址")
        val i = nextStarted(f.requireActivity())!!
        assertEquals(SearchResultFragment::class.java.name, i.getStringExtra("fragment_class"))
        // Adding sends addressType 2, the add type of AddressSelectedEvent.
        assertEquals(2, i.getIntExtra("addressType", -1))
        pick(i, "天坛")
        // A new place is appended after the home and company rows.
        idleUntil(20_000) { shown(f) == listOf("家  ", "公司  ", "天坛公园") }
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast())
        // The place is stored as type 0 with non-zero coordinates, while both slots stay unset.
        assertEquals(listOf("1::false", "2::false", "0:天坛公园:true"), saved())
        // Tapping the address text of a set row starts the guide with an AddressBean.
        rv(f).getChildAt(2).findViewById<View>(R.id.tvAddress).performClick()
        val bean = nextStarted(f.requireActivity())!!.getParcelableExtra<AddressBean>("addressBean")!!
        assertEquals("天坛公园", bean.address)
        // nowLat carries the launch position, so the guide's origin is the page's LocationBean,
        // not the picked place.
        assertEquals(39.909187, bean.nowLat, 0.0)
        c.pause().stop().destroy()
    }

    // J8 rule: a rebuilt view of the address page lists the rows again
    @Test
    fun rebuiltAddressViewListsRows() {
        val (c, f) = open()
        idleUntil(20_000) { shown(f) == listOf("家  ", "公司  ") }
        val fm = c.get().supportFragmentManager
        // Detach then attach destroys and recreates the view on the same fragment instance, so the
        // list must be filled again on the new view.
        fm.beginTransaction().detach(f).commitNow()
        fm.beginTransaction().attach(f).commitNow()
        idleUntil(20_000) { shown(f) == listOf("家  ", "公司  ") }
        c.pause().stop().destroy()
    }

    // J8 rules: edit home (type 1 result), clearing home keeps the row with empty address, deleting a custom place removes it
    @Test
    fun editClearAndDeleteAddresses() {
        // Inserted before the page opens, the custom place is listed first, ahead of the home and
        // company rows.
        db { addressDao().insert(AddressItem("景山公园", 39.9254, 116.3963, 0)) }
        val (c, f) = open()
        idleUntil(20_000) { shown(f) == listOf("景山公园", "家  ", "公司  ") }
        // Row 1 is the home slot here, since the custom place sits at row 0.
        var dialog = menu(f, 1)
        dialog.tap("修改")
        val i = nextStarted(f.requireActivity())!!
        // Editing sends addressType 1 and passes the row's shown text, label and spaces included,
        // as the keyword.
        assertEquals(1, i.getIntExtra("addressType", -1))
        assertEquals("家  ", i.getStringExtra("keyword"))
        pick(i, "天坛")
        // Waits until both the row text and the stored home row show the picked place.
        idleUntil(20_000) { shown(f)[1] == "家  天坛公园" && saved()[1] == "1:天坛公园:true" }

        dialog = menu(f, 1)
        // The delete view is hidden for the home slot, but performClick still runs its listener,
        // and for this slot that clears it rather than removing the row.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.tv_delete).visibility)
        dialog.findViewById<View>(R.id.tv_delete).performClick()
        // A cleared slot shows just its label, without the two trailing spaces that a seeded unset
        // row has.
        idleUntil(20_000) { shown(f)[1] == "家" }
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        // The home row is kept, with an empty address and zero coordinates.
        assertEquals("1::false", saved()[1])

        dialog = menu(f, 0)
        // Custom places do show the delete action.
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.tv_delete).visibility)
        dialog.tap("删除")
        // Deleting removes the custom row from both the database and the list, leaving the two
        // slots.
        idleUntil(20_000) { saved() == listOf("1::false", "2::false") && shown(f) == listOf("家  ", "公司  ") }
        c.pause().stop().destroy()
    }
}
