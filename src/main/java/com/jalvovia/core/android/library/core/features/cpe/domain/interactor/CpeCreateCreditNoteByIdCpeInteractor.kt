/*
 * Creates a credit note for an existing CPE, given by id, and returns the credit note's id.
 * execute reads the current device (its id comes from SharedPreferences) and the account, and
 * takes either the ticket or the invoice credit-note serial and counter from that device. It sends
 * a small CpeEntity to createCreditNoteByIdCpe and advances the matching device counter only after
 * that call returns. A Conflict with code zero is turned into the id of the credit note that
 * already exists.
 */
package com.jalvovia.core.android.library.core.features.cpe.domain.interactor

import android.content.SharedPreferences
import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.extensions_base.eight
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.isZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.account.domain.repository.AccountRepository
import com.jalvovia.core.android.library.core.features.cpe.domain.repository.CpeRepository
import com.jalvovia.core.android.library.core.features.device.domain.repository.DeviceRepository
import com.jalvovia.core.android.library.core_model.company.CompanyEntity
import com.jalvovia.core.android.library.core_model.cpe.CpeEntity
import com.jalvovia.core.android.library.core_model.establishment.EstablishmentEntity
import com.jalvovia.core.android.library.core_model.settings.ExchangeRateEntity
import org.json.JSONObject

class CpeCreateCreditNoteByIdCpeInteractor(
    private val accountRepository: AccountRepository,
    private val cpeRepository: CpeRepository,
    private val deviceRepository: DeviceRepository,
    private val sharedPreferences: SharedPreferences
) : Interactor<CpeCreateCreditNoteByIdCpeInteractor.Params, String> {

    /**
     * id names the source CPE. typeInvoice only chooses the serial and counter: Ticket, or any
     * other value, CreditNote included.
     */
    data class Params(val id: String, val typeInvoice: TypeInvoiceEnum)

    override suspend fun execute(params: Params): String {
        val deviceEntity = deviceRepository.getById(SettingsCore.getDeviceId(sharedPreferences))
        val account = accountRepository.getAccount()
        val invoiceSerial: String = if (params.typeInvoice == TypeInvoiceEnum.Ticket) deviceEntity.ticketCreditNoteSerial
        else deviceEntity.invoiceCreditNoteSerial
        /**
         * padStart adds '0' on the left up to Int.eight characters. A counter whose text is
         * already that long is kept as it is.
         */
        val invoiceSequence: String = if (params.typeInvoice == TypeInvoiceEnum.Ticket) deviceEntity.ticketCreditNoteSequence.toString().padStart(Int.eight, '0')
        else deviceEntity.invoiceCreditNoteSequence.toString().padStart(Int.eight, '0')
        try {
            // Only the id, serial, sequence, device and account carry data that was read. The
            // company, establishment and exchange rate are default-constructed, and the currency
            // is fixed to Pen.
            val creditNote: CpeEntity = CpeEntity(
                id = params.id,
                currency = CurrencyEnum.Pen,
                invoiceSerial = invoiceSerial,
                invoiceSequence = invoiceSequence,
                company = CompanyEntity(),
                device = deviceEntity,
                user = account,
                establishment = EstablishmentEntity(),
                exchangeRate = ExchangeRateEntity()
            )

            val creditNoteId: String = cpeRepository.createCreditNoteByIdCpe(creditNote)

            // The counter is advanced only after creation succeeds. If an error is thrown, the
            // stored sequence stays unchanged and the same number is used next time.
            if (params.typeInvoice == TypeInvoiceEnum.Ticket) {
                deviceRepository.updateTicketCreditNoteSequence(
                    SettingsCore.getDeviceId(sharedPreferences),
                    deviceEntity.ticketCreditNoteSequence + Int.one
                )
            } else {
                deviceRepository.updateInvoiceCreditNoteSequence(
                    SettingsCore.getDeviceId(sharedPreferences),
                    deviceEntity.invoiceCreditNoteSequence + Int.one
                )
            }

            return creditNoteId
        } catch (exception: Exception) {
            // A conflict with code 0 carries the id of the credit note that already exists
            if (exception is Failure.Conflict && exception.code.isZero() && exception.data.isNotNull()) {
                // The conflict data must read as a JSON object with a string creditNoteId, or else
                // JSONException is thrown. This path returns without advancing the counter.
                val creditNoteId: String = JSONObject(exception.data.toString()).getString("creditNoteId")
                return creditNoteId
            }
            // Any other failure, including a Conflict with a non-zero code or null data, goes to
            // the caller.
            throw exception
        }
    }
}
