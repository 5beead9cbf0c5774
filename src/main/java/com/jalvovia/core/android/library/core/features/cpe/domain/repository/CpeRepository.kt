/*
 * Declares the suspending operations on CPE records that interactors such as the list, sync and
 * email ones call. Implementations choose where records are stored and fetched.
 */
package com.jalvovia.core.android.library.core.features.cpe.domain.repository

import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.core.android.library.core_model.cpe.CpeEntity
import com.jalvovia.core.android.library.core_model.customer.CustomerXBillingInformationEntity
import java.util.Date

interface CpeRepository {

    suspend fun create(cpe: CpeEntity)

    suspend fun deleteById(id: String)

    suspend fun sync()

    /**
     * Only typeInvoice and term are nullable filters. Page, size and both dates are required.
     */
    suspend fun list(
        page: Int,
        size: Int,
        typeInvoice: TypeInvoiceEnum?,
        term: String?,
        startDate: Date,
        endDate: Date
    ): List<CpeEntity>

    /**
     * Loads the receipt from the server. Failures from the request are thrown to the caller.
     */
    suspend fun getById(id: String): CpeEntity

    /**
     * Returns a String the interface does not define further. idWarehouse is the only nullable
     * argument.
     */
    suspend fun change(
        id: String,
        idEstablishment: String,
        idDevice: String,
        idWarehouse: String?,
        typeInvoice: TypeInvoiceEnum,
        serialCpe: String,
        sequenceCpe: String,
        serialCreditNote:String,
        sequenceCreditNote: String,
        customerXBillingInformation: CustomerXBillingInformationEntity
    ): String

    /**
     * Takes a whole CpeEntity rather than an id, and returns a String.
     */
    suspend fun createCreditNoteByIdCpe(cpe: CpeEntity): String

    suspend fun sendCopyToAnEmail(id: String, email: String)
}
