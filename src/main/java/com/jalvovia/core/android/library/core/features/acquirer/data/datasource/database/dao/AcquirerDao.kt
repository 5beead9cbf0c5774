/*
 * Room DAO over the Acquirer table. It reads rows by acquirer type and payment method, deletes by
 * the same keys or wholesale, and writes arrays of AcquirerDto. Because the table's primary key is
 * the pair (acquirer type, payment method), a lookup on both fields matches at most one row. A
 * lookup on payment method alone can match several rows, so both a single-row form and a list form
 * are offered.
 */
package com.jalvovia.core.android.library.core.features.acquirer.data.datasource.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.core.android.library.core.features.acquirer.data.datasource.database.dto.AcquirerDto

@Dao
interface AcquirerDao {

    /**
     * Returns every row with no filter or ordering.
     */
    @Query("SELECT * FROM Acquirer")
    suspend fun list(): List<AcquirerDto>

    /**
     * Filters on the full composite key, so it yields one row or null when none matches.
     */
    @Query("SELECT * FROM Acquirer WHERE idAcquirerType = :acquirerType AND idPaymentMethod = :paymentMethod")
    suspend fun getByAcquirerTypeAndPaymentMethod(
        acquirerType: AcquirerTypeEnum,
        paymentMethod: PaymentMethodEnum
    ): AcquirerDto?

    @Query("SELECT * FROM Acquirer WHERE idPaymentMethod = :paymentMethod")
    suspend fun getByPaymentMethod(
        paymentMethod: PaymentMethodEnum
    ): AcquirerDto?

    @Query("SELECT * FROM Acquirer WHERE idPaymentMethod = :paymentMethod")
    suspend fun listByPaymentMethod(
        paymentMethod: PaymentMethodEnum
    ): List<AcquirerDto>

    /**
     * Clears the whole table; the overload taking an array deletes only the given rows.
     */
    @Query("DELETE FROM Acquirer")
    suspend fun delete()

    /**
     * Removes at most one row, because both key columns are fixed.
     */
    @Query("DELETE FROM Acquirer WHERE idAcquirerType = :acquirerType AND idPaymentMethod = :paymentMethod")
    suspend fun deleteByAcquirerTypeAndPaymentMethod(
        acquirerType: AcquirerTypeEnum,
        paymentMethod: PaymentMethodEnum
    )

    /**
     * Can remove several rows, one for each acquirer type stored under that payment method.
     */
    @Query("DELETE FROM Acquirer WHERE idPaymentMethod = :paymentMethod")
    suspend fun deleteByPaymentMethod(
        paymentMethod: PaymentMethodEnum
    )

    /**
     * REPLACE makes inserting a row whose (acquirerType, paymentMethod) already exists overwrite
     * that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(acquirers: Array<AcquirerDto>)

    /**
     * Updates rows matched by their composite primary key.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(acquirers: Array<AcquirerDto>)

    /**
     * Room matches each given DTO by its primary key pair and ignores the other fields.
     */
    @Delete
    suspend fun delete(acquirers: Array<AcquirerDto>)
}
