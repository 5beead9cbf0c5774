package com.alnolix.persistence.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.alnolix.persistence.entity.EmvCommonEntity

/**
 * The emv_common table, which holds a single row. The Jvm variants do the same as their
 * counterparts, for Java callers.
 */
@Dao
interface EmvCommonDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun set(emvCommonEntity: EmvCommonEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun setJvm(emvCommonEntity: EmvCommonEntity)

    @Delete
    fun delete(emvCommonEntity: EmvCommonEntity)

    @Delete
    fun deleteJvm(emvCommonEntity: EmvCommonEntity)

    @Query("DELETE FROM emv_common")
    fun deleteAll()

    @Query("DELETE FROM emv_common")
    fun deleteAllJvm()

    @Query("SELECT COUNT() FROM emv_common")
    fun getNumRows(): Int

    @Query("SELECT COUNT() FROM emv_common")
    fun getNumRowsJvm(): Int

    @Query("SELECT * FROM emv_common LIMIT 1")
    fun get(): EmvCommonEntity

    @Query("SELECT * FROM emv_common LIMIT 1")
    fun getJvm(): EmvCommonEntity
}
