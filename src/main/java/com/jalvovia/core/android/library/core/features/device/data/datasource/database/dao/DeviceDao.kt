/*
 * Room DAO for the Device table. It offers bulk insert, update and delete of DeviceDto arrays,
 * lookup by id with or without detail relations, and a set of single-column UPDATE queries. Each
 * of those queries changes one sequence counter or one payment or pinpad flag on the row with the
 * given id.
 */
package com.jalvovia.core.android.library.core.features.device.data.datasource.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.jalvovia.core.android.library.core.features.device.data.datasource.database.dto.DeviceDto
import com.jalvovia.core.android.library.core.features.device.data.datasource.database.dto.custom.DeviceWithDetailDto
import com.jalvovia.core.android.library.core.features.device.data.datasource.database.dto.partial.DevicePaymentMethodsPartialDto

@Dao
interface DeviceDao {
    /**
     * Uses the default conflict strategy, which aborts. A duplicate primary key throws, and no row
     * from that call is kept.
     */
    @Insert
    suspend fun add(devices: Array<DeviceDto>)

    /**
     * Rows are matched by primary key. A DTO whose key has no row is skipped without error.
     */
    @Update
    suspend fun update(devices: Array<DeviceDto>)

    /**
     * Returns null when no Device row has this id.
     */
    @Query("SELECT * FROM Device WHERE id = :id")
    suspend fun getById(id: String): DeviceDto?

    @Transaction
    @Query("SELECT * FROM Device WHERE id = :id")
    suspend fun getWithDetailById(id: String): DeviceWithDetailDto?

    @Query("DELETE FROM Device")
    suspend fun delete()

    /**
     * Deletes by each DTO's primary key. The no-argument delete above clears the whole table
     * instead.
     */
    @Delete
    suspend fun delete(devices: Array<DeviceDto>)

    /**
     * Partial update. Only the columns declared in DevicePaymentMethodsPartialDto are written,
     * onto the Device row whose primary key that object carries. Other columns keep their values.
     */
    @Update(entity = DeviceDto::class)
    suspend fun updatePaymentMethods(device: DevicePaymentMethodsPartialDto)

    /**
     * Like every UPDATE query below, this affects zero rows and raises no error when the id does
     * not exist.
     */
    @Query("UPDATE Device SET externalPinpad = :active WHERE id = :id")
    suspend fun updateExternalPinpad(id: String, active: Boolean)

    /**
     * The value is stored exactly as given and is not incremented here. A caller that read 41 and
     * wants the next number must pass 42.
     */
    @Query("UPDATE Device SET internalControlSequence = :internalControlSequence WHERE id = :id")
    suspend fun updateInternalControlSequence(id: String, internalControlSequence: Int)

    @Query("UPDATE Device SET orderSequence = :orderSequence WHERE id = :id")
    suspend fun updateOrderSequence(id: String, orderSequence: Int)

    @Query("UPDATE Device SET invoiceSequence = :invoiceSequence WHERE id = :id")
    suspend fun updateInvoiceSequence(id: String, invoiceSequence: Int)

    @Query("UPDATE Device SET ticketSequence = :ticketSequence WHERE id = :id")
    suspend fun updateTicketSequence(id: String, ticketSequence: Int)

    @Query("UPDATE Device SET invoiceDebitNoteSequence = :invoiceDebitNoteSequence WHERE id = :id")
    suspend fun updateInvoiceDebitNoteSequence(id: String, invoiceDebitNoteSequence: Int)

    @Query("UPDATE Device SET invoiceCreditNoteSequence = :invoiceCreditNoteSequence WHERE id = :id")
    suspend fun updateInvoiceCreditNoteSequence(id: String, invoiceCreditNoteSequence: Int)

    @Query("UPDATE Device SET ticketDebitNoteSequence = :ticketDebitNoteSequence WHERE id = :id")
    suspend fun updateTicketDebitNoteSequence(id: String, ticketDebitNoteSequence: Int)

    @Query("UPDATE Device SET ticketCreditNoteSequence = :ticketCreditNoteSequence WHERE id = :id")
    suspend fun updateTicketCreditNoteSequence(id: String, ticketCreditNoteSequence: Int)

    /**
     * The Boolean is stored by Room as 1 or 0 in SQLite.
     */
    @Query("UPDATE Device SET receiveCashPayments = :receive WHERE id = :id")
    suspend fun updateReceiveCashPayments(id: String, receive: Boolean)

    @Query("UPDATE Device SET receiveCardPayments = :receive WHERE id = :id")
    suspend fun updateReceiveCardPayments(id: String, receive: Boolean)

    @Query("UPDATE Device SET receiveBankTransactionPayments = :receive WHERE id = :id")
    suspend fun updateReceiveBankTransactionPayments(id: String, receive: Boolean)

    @Query("UPDATE Device SET receiveQrPayments = :receive WHERE id = :id")
    suspend fun updateReceiveQrPayments(id: String, receive: Boolean)

    @Query("UPDATE Device SET receiveCreditNotePayments = :receive WHERE id = :id")
    suspend fun updateReceiveCreditNotePayments(id: String, receive: Boolean)

    @Query("UPDATE Device SET receiveThirdPartyPayments = :receive WHERE id = :id")
    suspend fun updateReceiveThirdPartyPayments(id: String, receive: Boolean)
}
