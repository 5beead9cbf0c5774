/*
 * Holds, for each of seven electronic billing document kinds, a serial string and a sequence
 * number as immutable view-model state; with the defaults every serial is String.empty and every
 * sequence is Int.one.
 */
package com.jalvovia.sale.pos.feature.home.presentation.model

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.one

/**
 * Being a data class, copy() can change one serial or sequence while keeping the other thirteen
 * fields, and equality compares all fourteen.
 */
data class EbillingSerialSequenceVM(
    // invoice
    val invoiceSerial: String = String.empty,
    val invoiceSequence: Int = Int.one,
    // invoice credit note
    val invoiceCreditNoteSerial: String = String.empty,
    val invoiceCreditNoteSequence: Int = Int.one,
    // invoice debit note
    val invoiceDebitNoteSerial: String = String.empty,
    val invoiceDebitNoteSequence: Int = Int.one,
    // ticket
    val ticketSerial: String = String.empty,
    val ticketSequence: Int = Int.one,
    // ticket credit note
    val ticketCreditNoteSerial: String = String.empty,
    val ticketCreditNoteSequence: Int = Int.one,
    // ticket debit note
    val ticketDebitNoteSerial: String = String.empty,
    val ticketDebitNoteSequence: Int = Int.one,
    // referral guide
    val referralGuideSerial: String = String.empty,
    val referralGuideSequence: Int = Int.one
)
