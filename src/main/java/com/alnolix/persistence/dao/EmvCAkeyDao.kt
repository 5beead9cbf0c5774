package com.alnolix.persistence.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.alnolix.persistence.entity.EmvCAKeyEntity

/**
 * The emv_cakey table.
 */
@Dao
interface EmvCAkeyDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertArray(arrEmvCAKeyEntity: List<EmvCAKeyEntity>)

    @Query("DELETE FROM emv_cakey")
    fun deleteAll()

    @Query("SELECT * FROM emv_cakey WHERE rid = :rid")
    fun getByRid(rid: String): List<EmvCAKeyEntity>
}
