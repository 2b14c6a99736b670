/*
 * Room database holding the contacts and measurements tables, handed out as one lazily built
 * process-wide instance through getDatabase, which callers use to reach both DAOs.
 */
package com.evlelia.partner.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(
    entities = [Contact::class, Measurement::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun contactDao(): ContactDao
    abstract fun measurementDao(): MeasurementDao

    companion object {
        /**
         * Volatile so a write made inside the lock is seen by the unlocked first read on other
         * threads.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getDatabase(context: Context): AppDatabase {
            return INSTANCE ?: synchronized(this) {
                INSTANCE?.let { return it } // another thread built it while this one waited
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "contacts_database"
                ).build()
                INSTANCE = instance
                instance
            }
        }
    }
}
