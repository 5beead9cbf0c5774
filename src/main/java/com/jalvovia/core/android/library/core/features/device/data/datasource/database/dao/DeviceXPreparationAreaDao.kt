/*
 * Room DAO for the links between devices and preparation areas. It can add or delete given links,
 * clear every link, or remove all links of one device.
 */
package com.jalvovia.core.android.library.core.features.device.data.datasource.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jalvovia.core.android.library.core.features.device.data.datasource.database.dto.DeviceXPreparationAreaDto

@Dao
interface DeviceXPreparationAreaDao {
    /**
     * REPLACE means that adding a link which conflicts with an existing row overwrites that row
     * instead of throwing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(deviceXPreparationAreas: Array<DeviceXPreparationAreaDto>)

    @Delete
    suspend fun delete(deviceXPreparationAreas: Array<DeviceXPreparationAreaDto>)

    @Query("DELETE FROM DeviceXPreparationArea")
    suspend fun delete()

    /**
     * Removes only the links of the given device. Links of other devices stay untouched.
     */
    @Query("DELETE FROM DeviceXPreparationArea WHERE idDevice = :idDevice")
    suspend fun deleteByIdDevice(idDevice: String)
}
