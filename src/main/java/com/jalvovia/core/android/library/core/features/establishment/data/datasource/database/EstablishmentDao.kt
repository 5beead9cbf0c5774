package com.jalvovia.core.android.library.core.features.establishment.data.datasource.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalvovia.core.android.library.core.features.establishment.data.datasource.database.dto.EstablishmentDto

@Dao
interface EstablishmentDao {
    /**
     * Replaces a row with the same id, so settings loaded again on a later start store it anew.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(establishments: Array<EstablishmentDto>)

    @Query("Select * from Establishment where id=:id")
    suspend fun getById(id: String): EstablishmentDto

    @Update
    suspend fun update(establishments: Array<EstablishmentDto>)

    @Delete
    suspend fun delete(establishments: Array<EstablishmentDto>)

    /**
     * Clears every row, unlike the overload above.
     */
    @Query("delete from Establishment")
    suspend fun delete()
}
