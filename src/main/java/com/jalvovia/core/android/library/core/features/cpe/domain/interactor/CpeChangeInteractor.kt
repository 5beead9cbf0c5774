/*
 * Changes an existing CPE to another invoice type and gives it new numbering from the current
 * device. The establishment and device ids come from SharedPreferences through SettingsCore. The
 * device supplies a serial and sequence for the new type, plus a credit-note serial and sequence
 * for the old type. Both sequences are passed zero-padded to CpeRepository.change. The device
 * counters are advanced only after that call returns, so an exception from change leaves them as
 * they were.
 */
package com.jalvovia.core.android.library.core.features.cpe.domain.interactor

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.extensions_base.eight
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.cpe.domain.repository.CpeRepository
import com.jalvovia.core.android.library.core.features.device.domain.repository.DeviceRepository
import com.jalvovia.core.android.library.core.features.establishment.domain.repository.EstablishmentRepository
import com.jalvovia.core.android.library.core_model.customer.CustomerXBillingInformationEntity

class CpeChangeInteractor constructor(
    private val cpeRepository: CpeRepository,
    private val deviceRepository: DeviceRepository,
    private val establishmentRepository: EstablishmentRepository,
    private val sharedPreferences: SharedPreferences
) : Interactor<CpeChangeInteractor.Params, String> {

    override suspend fun execute(params: Params) : String {
        val establishment = establishmentRepository.getById(SettingsCore.getEstablishmentId(sharedPreferences))
        val device =
            deviceRepository.getById(SettingsCore.getDeviceId(sharedPreferences))

        // Any type other than Ticket takes the device's invoice serial and sequence, not only an
        // explicit invoice type.
        val serial: String = if (params.newTypeInvoice == TypeInvoiceEnum.Ticket)
            device.ticketSerial
        else
            device.invoiceSerial

        val sequence: Int = if (params.newTypeInvoice == TypeInvoiceEnum.Ticket)
            device.ticketSequence
        else
            device.invoiceSequence

        // Credit-note numbering is picked by oldTypeInvoice, while the document numbering above
        // follows newTypeInvoice. When both are Ticket, all four values come from the ticket
        // fields.
        val serialCn: String = if (params.oldTypeInvoice == TypeInvoiceEnum.Ticket)
            device.ticketCreditNoteSerial
        else
            device.invoiceCreditNoteSerial

        val sequenceCn: Int = if (params.oldTypeInvoice == TypeInvoiceEnum.Ticket)
            device.ticketCreditNoteSequence
        else
            device.invoiceCreditNoteSequence

        // The sequence is left-padded with '0' to Int.eight characters. padStart returns a string
        // already at least that long unchanged.
        val serialNumber: String = sequence.toString().padStart(Int.eight, '0')
        val serialNumberCn: String = sequenceCn.toString().padStart(Int.eight, '0')

        // The device's warehouse is nullable, so idWarehouse is null when the device has none. The
        // string this returns is what execute hands back.
        val cpe = cpeRepository.change(
            id = params.id,
            idEstablishment = establishment.id,
            idDevice = device.id,
            idWarehouse = device.warehouse?.id,
            typeInvoice = params.newTypeInvoice,
            serialCpe = serial,
            sequenceCpe = serialNumber,
            serialCreditNote = serialCn,
            sequenceCreditNote = serialNumberCn,
            customerXBillingInformation = params.customerXBillingInformation
        )

        // Advance the sequence of the new document type
        if (params.newTypeInvoice === TypeInvoiceEnum.Ticket) {
            // The device id is read again from SharedPreferences here rather than taken from
            // device.id. The new value is based on the sequence read before change was called.
            deviceRepository.updateTicketSequence(
                SettingsCore.getDeviceId(sharedPreferences),
                sequence + Int.one
            )
        } else {
            deviceRepository.updateInvoiceSequence(
                SettingsCore.getDeviceId(sharedPreferences),
                sequence + Int.one
            )
        }

        // Advance the credit note sequence of the old document type
        if (params.oldTypeInvoice === TypeInvoiceEnum.Ticket) {
            deviceRepository.updateTicketCreditNoteSequence(
                SettingsCore.getDeviceId(sharedPreferences),
                sequenceCn + Int.one
            )
        } else {
            deviceRepository.updateInvoiceCreditNoteSequence(
                SettingsCore.getDeviceId(sharedPreferences),
                sequenceCn + Int.one
            )
        }

        return cpe
    }

    /**
     * id names the CPE to change. oldTypeInvoice selects which credit-note counter is used, and
     * newTypeInvoice selects which document counter is used.
     */
    data class Params(
        val id: String,
        val oldTypeInvoice: TypeInvoiceEnum,
        val newTypeInvoice: TypeInvoiceEnum,
        val customerXBillingInformation: CustomerXBillingInformationEntity
    )
}
