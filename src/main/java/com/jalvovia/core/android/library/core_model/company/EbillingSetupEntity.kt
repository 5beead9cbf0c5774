/*
 * Models a billing setup as one configuration value plus two separate numbering sets,
 * establishment and device. Each set pairs a serial with a sequence for invoices, tickets, their
 * credit and debit notes, and referral guides.
 */
package com.jalvovia.core.android.library.core_model.company

import com.jalvovia.common.android.library.enums.PseBillingConfigurationEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.one

/**
 * Establishment and device share the Ebilling type but are separate values, so a copy that changes
 * one leaves the other as it was.
 */
data class EbillingSetupEntity(
    val pseBillingConfiguration: PseBillingConfigurationEnum,
    val establishment: Ebilling,
    val device: Ebilling
) {
    /**
     * Every field has a default from String.empty or Int.one, so Ebilling() can be built with no
     * arguments and copy can change a single serial or sequence.
     */
    data class Ebilling(
        val id: String = String.empty,
        val invoiceSerial: String = String.empty,
        val invoiceSequence: Int = Int.one,
        val invoiceCreditNoteSerial: String = String.empty,
        val invoiceCreditNoteSequence: Int = Int.one,
        val invoiceDebitNoteSerial: String = String.empty,
        val invoiceDebitNoteSequence: Int = Int.one,
        val ticketSerial: String = String.empty,
        val ticketSequence: Int = Int.one,
        val ticketCreditNoteSerial: String = String.empty,
        val ticketCreditNoteSequence: Int = Int.one,
        val ticketDebitNoteSerial: String = String.empty,
        val ticketDebitNoteSequence: Int = Int.one,
        val referralGuideSerial: String = String.empty,
        val referralGuideSequence: Int = Int.one
    )
}
