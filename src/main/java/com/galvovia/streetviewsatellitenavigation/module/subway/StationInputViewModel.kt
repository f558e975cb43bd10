/*
 * Holds one city's subway station names, loaded from the bundled station.json asset. loadStations
 * does nothing until city is set. It appends "市" when the name lacks it, so a name with or without
 * the suffix matches the same entry. It parses the whole asset as a list of StationEntity and
 * takes the first entry whose city equals that name.
 */
package com.galvovia.streetviewsatellitenavigation.module.subway

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.module.base.AhzyViewModel
import com.galvovia.streetviewsatellitenavigation.data.entity.StationEntity
import com.galvovia.streetviewsatellitenavigation.util.MoshiHolder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import java.io.IOException
import java.nio.charset.Charset

class StationInputViewModel(app: Application) : AhzyViewModel(app) {

    /**
     * The same list instance is reused on every load and posted as stationList, so clearing it
     * also empties the list observers last received.
     */
    val stationNames = ArrayList<String>()

    val stationList = MutableLiveData<List<String>>()

    val inputText = MutableLiveData<String>()

    lateinit var city: String

    @Throws(IOException::class)
    fun loadStations() {
        if (::city.isInitialized) {
            stationNames.clear()
            val stationCity = if (!city.endsWith("市"))
                "${city}市"
            else
                city

            val stream = app.assets.open("station.json")
            val buffer = ByteArray(stream.available())
            stream.read(buffer)
            stream.close()
            val listType = Types.newParameterizedType(List::class.java, StationEntity::class.java)
            val adapter: JsonAdapter<List<StationEntity>> = MoshiHolder.moshi.adapter(listType)
            // A null parse or no matching city returns early, leaving stationNames cleared and
            // stationList unchanged.
            val entity: StationEntity =
                adapter.fromJson(String(buffer, Charset.forName("UTF-8")))?.find { it.city == stationCity }
                    ?: return
            stationNames.addAll(entity.stationList)
            stationList.value = stationNames

        }

    }
}
