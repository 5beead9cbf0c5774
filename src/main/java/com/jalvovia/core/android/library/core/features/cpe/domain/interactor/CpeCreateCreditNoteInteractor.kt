/*
 * Turns a given CPE into a credit note and saves it, changing the passed entity in place. execute
 * chooses the device's ticket or invoice credit-note serial and counter from the CPE's current
 * typeInvoice. It writes that serial and counter into the entity along with the CreditNote type,
 * and gives every payment a fresh ObjectId hex id. It then calls CpeRepository.create and
 * afterwards advances the counter it used. Nothing is caught, so if create fails the error
 * propagates and the counter is not advanced.
 */
package com.jalvovia.core.android.library.core.features.cpe.domain.interactor

import android.content.SharedPreferences
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.extensions_base.eight
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.cpe.domain.repository.CpeRepository
import com.jalvovia.core.android.library.core.features.device.domain.repository.DeviceRepository
import com.jalvovia.core.android.library.core_model.cpe.CpeEntity

class CpeCreateCreditNoteInteractor(
    private val cpeRepository: CpeRepository,
    private val deviceRepository: DeviceRepository,
    private val sharedPreferences: SharedPreferences
) : Interactor<CpeCreateCreditNoteInteractor.Params, Unit> {
    data class Params(val cpe: CpeEntity)

    override suspend fun execute(params: Params) {
        /**
         * The branch is chosen before typeInvoice is overwritten below. The entity then holds
         * CreditNote, so a second call with the same object takes the invoice branch.
         */
        if (params.cpe.typeInvoice == TypeInvoiceEnum.Ticket) {
            val deviceEntity = deviceRepository.getById(SettingsCore.getDeviceId(sharedPreferences))
            params.cpe.invoiceSerial = deviceEntity.ticketCreditNoteSerial
            params.cpe.invoiceSequence = deviceEntity.ticketCreditNoteSequence.toString().padStart(Int.eight, '0')
            params.cpe.typeInvoice = TypeInvoiceEnum.CreditNote

            // Each payment gets a new id, so the saved credit note never reuses the ids its
            // payments carried before.
            for (payment in params.cpe.payments)
                payment.id = ObjectId().toHexString()

            cpeRepository.create(params.cpe)

            deviceRepository.updateTicketCreditNoteSequence(SettingsCore.getDeviceId(sharedPreferences), deviceEntity.ticketCreditNoteSequence + Int.one)
        } else {
            val deviceEntity = deviceRepository.getById(SettingsCore.getDeviceId(sharedPreferences))
            params.cpe.invoiceSerial = deviceEntity.invoiceCreditNoteSerial
            params.cpe.invoiceSequence = deviceEntity.invoiceCreditNoteSequence.toString().padStart(Int.eight, '0')
            params.cpe.typeInvoice = TypeInvoiceEnum.CreditNote

            for (payment in params.cpe.payments)
                payment.id = ObjectId().toHexString()

            cpeRepository.create(params.cpe)

            deviceRepository.updateInvoiceCreditNoteSequence(SettingsCore.getDeviceId(sharedPreferences), deviceEntity.invoiceCreditNoteSequence + Int.one)
        }
    }
}
