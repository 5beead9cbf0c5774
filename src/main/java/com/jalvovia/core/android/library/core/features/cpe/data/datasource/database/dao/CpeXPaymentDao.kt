/*
 * Room data-access interface for CpeXPayment rows. It covers whole-table reads and wipes, inserts
 * that overwrite on key conflict, and updates and deletes by entity key. It also has lookups and
 * deletions scoped either to one idCpe or to one idCpePayment.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.database.dto.CpeXPaymentDto

@Dao
interface CpeXPaymentDao{

    /**
     * REPLACE deletes any existing row with the same key before inserting, so adding a payment
     * that is already stored overwrites it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(vararg cpeXPayments: CpeXPaymentDto)

    @Update
    suspend fun update(vararg cpeXPayments: CpeXPaymentDto)

    @Query("delete from CpeXPayment")
    suspend fun delete()

    @Query("select * from CpeXPayment")
    suspend fun list(): List<CpeXPaymentDto>

    @Delete
    suspend fun delete(vararg cpeXPayments: CpeXPaymentDto)

    // otros

    @Query("select * from CpeXPayment where idCpe = :idCpe")
    suspend fun listByIdCpe(idCpe: String): List<CpeXPaymentDto>

    /**
     * Returns null when no row has this idCpePayment.
     */
    @Query("select * from CpeXPayment where idCpePayment = :id")
    suspend fun getById(id: String): CpeXPaymentDto?

    @Query("delete from CpeXPayment where idCpePayment = :id")
    suspend fun deleteById(id: String)

    @Query("DELETE FROM CpeXPayment WHERE idCpe = :idCpe")
    suspend fun deleteByIdCpe(idCpe: String)
}
