/*
 * Room data-access interface for CpeXProduct rows. It covers whole-table reads and wipes, inserts
 * that overwrite on key conflict, and updates and deletes by entity key. It also has lookups and
 * deletions scoped either to one idCpe or to one idCpeXProduct.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.database.dto.CpeXProductDto

@Dao
interface CpeXProductDao{
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(vararg cpeXProducts: CpeXProductDto)

    @Update
    suspend fun update(vararg cpeXProducts: CpeXProductDto)

    @Query("delete from CpeXProduct")
    suspend fun delete()

    @Query("select * from CpeXProduct")
    suspend fun list(): List<CpeXProductDto>

    @Delete
    suspend fun delete(vararg cpeXProducts: CpeXProductDto)

    // otros

    @Query("select * from CpeXProduct where idCpe = :idCpe")
    suspend fun listByIdCpe(idCpe: String): List<CpeXProductDto>

    @Query("select * from CpeXProduct where idCpeXProduct = :id")
    suspend fun getById(id: String): CpeXProductDto

    @Query("delete from CpeXProduct where idCpeXProduct = :id")
    suspend fun deleteById(id: String)

    @Query("DELETE FROM CpeXProduct WHERE idCpe = :idCpe")
    suspend fun deleteByIdCpe(idCpe: String)
}
