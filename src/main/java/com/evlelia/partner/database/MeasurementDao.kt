/*
 * Room data-access interface for the measurements table: it reads, counts, inserts, updates and
 * deletes rows, with most lookups filtered by phone number.
 */
package com.evlelia.partner.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface MeasurementDao {
    /**
     * Not a suspend function, so Room runs it on the calling thread, which by default must not be
     * the main thread.
     */
    @Query("SELECT * FROM measurements")
    fun getAllMeasurements(): List<Measurement>

    @Query("SELECT * FROM measurements WHERE phoneNumber = :phoneNumber")
    suspend fun getMeasurementByPhoneNumber(phoneNumber: String): Measurement?

    @Query("SELECT * FROM measurements WHERE phoneNumber = :phoneNumber ORDER BY timeStamp DESC LIMIT 1")
    suspend fun getLatestMeasurementByPhoneNumber(phoneNumber: String): Measurement?

    @Query("SELECT COUNT(*) FROM measurements")
    fun getCount(): Int

    /**
     * With REPLACE, an existing row that conflicts on a key is removed before the new row is
     * written.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(measurement: Measurement)

    @Update
    suspend fun update(measurement: Measurement)

    @Delete
    suspend fun delete(measurement: Measurement)

    @Query("DELETE FROM measurements WHERE phoneNumber = :phoneNumber")
    suspend fun deleteByPhoneNumber(phoneNumber: String)

    @Query("DELETE FROM measurements")
    suspend fun deleteAll()
}
