/*
 * Declares the Room queries on the Checkout table. They cover lookups by id, with or without
 * related detail rows, a list of checkouts still waiting to sync, inserts, deletes and many
 * single-purpose updates. Each update rewrites only the named columns of the row whose id matches,
 * so callers can change one part of a checkout, such as its tip or payment method, without reading
 * and rewriting the whole row. If no row has that id, an update changes nothing and raises no
 * error. The synced and ack flags are written separately from everything else.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.jalvovia.common.android.library.enums.CreditTypeEnum
import com.jalvovia.common.android.library.enums.NpsRatingStyleEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.enums.StateSaleEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto.CheckoutDto
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto.custom.CheckoutWithDetailDto
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto.partial.CheckoutCustomerPartialDto
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto.partial.CheckoutCustomerXBillingInformationPartialDto
import java.util.Date

@Dao
interface CheckoutDao {

    /**
     * Returns null when no Checkout row has this id.
     */
    @Query("SELECT * FROM Checkout WHERE id = :id")
    suspend fun getById(id: String): CheckoutDto?

    @Transaction
    @Query("SELECT * FROM Checkout WHERE id = :id")
    suspend fun getWithDetailById(id: String): CheckoutWithDetailDto?

    @Transaction
    @Query("SELECT * FROM Checkout WHERE synced = 0")
    suspend fun listWithDetailPendingSync(): List<CheckoutWithDetailDto>

    /**
     * REPLACE deletes any existing row with the same primary key and inserts the new one, so add
     * also acts as an upsert for every checkout passed.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(vararg checkouts: CheckoutDto)

    @Query("DELETE FROM Checkout WHERE id = :id")
    suspend fun deleteById(id: String)

    /**
     * Clears the whole Checkout table, not a single checkout.
     */
    @Query("DELETE FROM Checkout")
    suspend fun delete()

    /**
     * SQLite stores Booleans as 0 or 1, which is why listWithDetailPendingSync filters on synced =
     * 0. Setting synced to false puts a checkout back into that list.
     */
    @Query("UPDATE Checkout SET synced = :synced WHERE id = :id")
    suspend fun updateSynced(id: String, synced: Boolean)

    @Query("UPDATE Checkout SET ack = :ack WHERE id = :id")
    suspend fun updateAck(id: String, ack: Boolean)

    /**
     * Room matches the partial DTO to a Checkout row by primary key and writes only the columns
     * that the partial type declares.
     */
    @Update(entity = CheckoutDto::class)
    suspend fun updateCustomer(checkoutCustomer: CheckoutCustomerPartialDto)

    @Update(entity = CheckoutDto::class)
    suspend fun updateCustomerXBillingInformation(checkoutCustomerXBillingInformation: CheckoutCustomerXBillingInformationPartialDto)

    /**
     * Sets completed and issueDate together; a null issueDate writes NULL. Date needs a type
     * converter registered with the database.
     */
    @Query("UPDATE Checkout SET completed = :completed, issueDate = :issueDate WHERE id = :id")
    suspend fun updateCompleted(id: String, completed: Boolean, issueDate: Date?)

    @Query("UPDATE Checkout SET tip = :tip WHERE id = :id")
    suspend fun updateTip(id: String, tip: Double)

    /**
     * Enum parameters here and below are written through type converters, not stored as Kotlin
     * objects.
     */
    @Query("UPDATE Checkout SET idStateSale = :stateSale WHERE id = :id")
    suspend fun updateStateSale(id: String, stateSale: StateSaleEnum)

    @Query(
        "UPDATE Checkout SET " +
                "idWayToPay = :wayToPay, " +
                "idCreditType = :creditType, " +
                "creditDays = :creditDays, " +
                "installments = :installments " +
                "WHERE id = :id"
    )
    /**
     * Writes all four payment columns in one statement. creditDays and installments are always
     * overwritten, even when only the way to pay changes.
     */
    suspend fun updateWayToPay(
        id: String,
        wayToPay: WayToPayEnum?,
        creditType: CreditTypeEnum?,
        creditDays: Int,
        installments: Int
    )

    @Query("UPDATE Checkout SET idStatePayment = :paymentState WHERE id = :id")
    suspend fun updatePaymentState(id: String, paymentState: PaymentStateEnum?)

    /**
     * Changes credit days alone, leaving way to pay, credit type and installments as they are.
     */
    @Query("UPDATE Checkout SET creditDays = :creditDays WHERE id = :id")
    suspend fun updateCreditDays(id: String, creditDays: Int)

    /**
     * Serial and sequence are written as a pair, so passing nulls clears both.
     */
    @Query("UPDATE Checkout SET orderSerial = :serial, orderSequence = :sequence WHERE id = :id")
    suspend fun updateOrderSerialSequence(id: String, serial: String?, sequence: String?)

    @Query(
        "UPDATE Checkout SET idTypeInvoice = :typeInvoice, applyExternalBilling = :applyExternalBilling WHERE id = :id"
    )
    /**
     * applyExternalBilling is stored in the same update as the invoice type.
     */
    suspend fun updateTypeInvoice(
        id: String,
        typeInvoice: TypeInvoiceEnum?,
        applyExternalBilling: Boolean
    )

    @Query("UPDATE Checkout SET idNpsQualify = :idNpsQualify, idNpsRatingStyle = :npsRatingStyle WHERE id = :id")
    suspend fun updateNpsQualify(
        id: String,
        idNpsQualify: String?,
        npsRatingStyle: NpsRatingStyleEnum?
    )
}
