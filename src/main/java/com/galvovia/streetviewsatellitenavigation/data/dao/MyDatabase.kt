/*
 * Room database holding the AddressItem and SearchHistoryRecord tables. It is reached through a
 * companion that keeps one open instance tied to the application context that opened it; placeDao
 * and getDatabase are plain aliases.
 */
package com.galvovia.streetviewsatellitenavigation.data.dao

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import entity.SearchHistoryRecord
import f5.AddressItem

@Database(entities = [AddressItem::class, SearchHistoryRecord::class], version = 1, exportSchema = false)
abstract class MyDatabase : RoomDatabase() {

    abstract fun addressDao(): AddressDao

    fun placeDao(): AddressDao = addressDao()

    abstract fun historyDao(): SearchHistoryDao

    companion object {
        private var instance: MyDatabase? = null
        private var owner: Context? = null

        /** One database per application; a new application (e.g. the next test) opens it anew. */
        @Synchronized
        fun getInstance(context: Context): MyDatabase {
            val app = context.applicationContext
            // Reused only for the same Application object; otherwise the old database is closed
            // before a new one is built and remembered together with its owner.
            instance?.takeIf { owner === app }?.let { return it }
            instance?.close()
            return Room.databaseBuilder(app, MyDatabase::class.java, "app_database.db").build()
                .also { instance = it; owner = app }
        }

        fun getDatabase(context: Context): MyDatabase = getInstance(context)
    }
}
