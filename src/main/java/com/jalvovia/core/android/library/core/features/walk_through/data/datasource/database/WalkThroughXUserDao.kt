/*
 * Declares the suspending reads and writes for WalkThroughXUser rows, which are keyed by idUser,
 * idApp and idModule and carry a sync flag; WalkThroughXUserDao_Impl carries out each annotated
 * method as SQL.
 */
package com.jalvovia.core.android.library.core.features.walk_through.data.datasource.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalvovia.core.android.library.core.features.walk_through.data.datasource.database.dto.WalkThroughXUserDto

@Dao
interface WalkThroughXUserDao {

    /**
     * Rows that clash with an existing key are skipped, not replaced.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun add(vararg walkThroughXUser: WalkThroughXUserDto)

    @Update
    suspend fun update(walkThroughXUser: WalkThroughXUserDto)


    @Query("SELECT COUNT(idUser) FROM WalkThroughXUser WHERE idUser = :idUser AND idApp = :idApp AND idModule = :idModule")
    suspend fun countByUser(idUser: String, idApp: String, idModule: String): Int

    @Query("SELECT COUNT(idUser) FROM WalkThroughXUser WHERE idUser != '' AND sync = 0")
    suspend fun countUnSync(): Int



    /**
     * Both list queries return at most 10 rows, in no stated order.
     */
    @Query("SELECT * FROM WalkThroughXUser Limit 10")
    suspend fun list(): List<WalkThroughXUserDto>

    @Query("SELECT * FROM WalkThroughXUser WHERE sync = 0 Limit 10")
    suspend fun listUnSync(): List<WalkThroughXUserDto>
}
