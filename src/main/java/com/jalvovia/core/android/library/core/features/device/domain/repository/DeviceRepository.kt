/*
 * Declares the suspending operations for device records: linking a device by id or by code,
 * re-linking and unlinking, reading, adding and updating whole entities, buying a device with a
 * card token, and listing public devices. It also has narrow updates that each change one payment
 * flag, the payment-method set, one sequence counter or the external pinpad setting of the device
 * with the given id. Every member is a suspend function, so callers must invoke them from a
 * coroutine or another suspend function.
 */
package com.jalvovia.core.android.library.core.features.device.domain.repository

import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.enums.DeviceTypeEnum
import com.jalvovia.core.android.library.core_model.device.DeviceEntity
import com.jalvovia.core.android.library.core_model.settings.PaymentMethodsEntity

interface DeviceRepository {

    suspend fun link(id: String): DeviceEntity

    suspend fun linkWithCode(code: String): DeviceEntity

    suspend fun reLink(id: String): DeviceEntity

    /**
     * Returns nothing, so a failed unlink can reach the caller only as a thrown exception.
     */
    suspend fun unLink(id: String, idDeviceLinked: String)

    /**
     * A miss throws Failure.EmptyData, as getWithDetailById does, so callers never receive a
     * null entity.
     */
    suspend fun getById(id: String): DeviceEntity

    suspend fun add(device: DeviceEntity)

    suspend fun update(device: DeviceEntity)

    /**
     * Returns a String rather than a DeviceEntity, so a caller that needs the bought device must
     * fetch it separately.
     */
    suspend fun buy(cardToken: String, idEstablishment: String, name: String, deviceType: DeviceTypeEnum): String

    suspend fun listPublic(deviceType: DeviceTypeEnum, idEstablishment: String?): List<DeviceEntity>

    /**
     * The result is nullable, so callers must handle a null String.
     */
    suspend fun refreshLinking(id: String, idLinked: String): String?

    suspend fun getWithDetailById(id: String): DeviceEntity

    suspend fun updateReceiveQrPayments(id: String, receive: Boolean)

    suspend fun updateReceiveCardPayments(id: String, receive: Boolean)

    suspend fun updateReceiveCashPayments(id: String, receive: Boolean)

    suspend fun updateReceiveThirdPartyPayments(id: String, receive: Boolean)

    suspend fun updateReceiveBankTransactionPayments(
        id: String,
        receive: Boolean
    )

    suspend fun updateReceiveCreditNotePayments(id: String, receive: Boolean)

    suspend fun updatePaymentMethods(id: String, paymentMethods: PaymentMethodsEntity)

    /**
     * Each sequence update replaces one Int counter on the device with the given id, leaving the
     * other counters as they are.
     */
    suspend fun updateInternalControlSequence(id: String, internalControlSequence: Int)

    suspend fun updateOrderSequence(id: String, orderSequence: Int)

    suspend fun updateInvoiceSequence(id: String, invoiceSequence: Int)

    suspend fun updateInvoiceDebitNoteSequence(id: String, invoiceDebitNoteSequence: Int)

    suspend fun updateInvoiceCreditNoteSequence(id: String, invoiceCreditNoteSequence: Int)

    suspend fun updateTicketSequence(id: String, ticketSequence: Int)

    suspend fun updateTicketCreditNoteSequence(id: String, ticketCreditNoteSequence: Int)

    suspend fun updateTicketDebitNoteSequence(id: String, ticketDebitNoteSequence: Int)

    /**
     * acquirerTypes is nullable and passed apart from active, so a null list is a distinct input
     * from an empty one.
     */
    suspend fun updateExternalPinpad(id: String, acquirerTypes: List<AcquirerTypeEnum>?, active: Boolean)

}
