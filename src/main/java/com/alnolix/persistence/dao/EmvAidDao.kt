package com.alnolix.persistence.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.alnolix.persistence.entity.EmvAidEntity

/**
 * The emv_aid table. The Jvm variants do the same as their counterparts, for Java callers.
 */
@Dao
interface EmvAidDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(emvAidEntity: EmvAidEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertJvm(emvAidEntity: EmvAidEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertArray(arrEmvAidEntity: List<EmvAidEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertArrayJvm(arrEmvAidEntity: List<EmvAidEntity>)

    @Delete
    fun delete(emvAidEntity: EmvAidEntity)

    @Delete
    fun deleteJvm(emvAidEntity: EmvAidEntity)

    @Query("DELETE FROM emv_aid")
    fun deleteAll()

    @Query("DELETE FROM emv_aid")
    fun deleteAllJvm()

    @Query("SELECT COUNT() FROM emv_aid")
    fun getNumRows(): Int

    @Query("SELECT COUNT() FROM emv_aid")
    fun getNumRowsJvm(): Int

    @Query("SELECT * FROM emv_aid")
    fun getAll(): List<EmvAidEntity>

    @Query("SELECT * FROM emv_aid")
    fun getAllJvm(): List<EmvAidEntity>

    @Query("SELECT * FROM emv_aid WHERE id = :id")
    fun getById(id: Int): EmvAidEntity?

    @Query("SELECT * FROM emv_aid WHERE id = :id")
    fun getByIdJvm(id: Int): EmvAidEntity?

    @Query("SELECT * FROM emv_aid WHERE AID LIKE :aid || '%' AND technology =:technology")
    fun getByAid(aid: String, technology: Int): EmvAidEntity?

    @Query("SELECT * FROM emv_aid WHERE AID LIKE :aid || '%' AND technology =:technology")
    fun getByAidJvm(aid: String, technology: Int): EmvAidEntity?
}
