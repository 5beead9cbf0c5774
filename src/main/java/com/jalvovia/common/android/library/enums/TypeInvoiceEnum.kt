/*
 * Lists invoice document kinds, each with a name resource, a voucher-name resource and a two-digit
 * code. find resolves by id and falls back to Ticket.
 */
package com.jalvovia.common.android.library.enums

import androidx.annotation.StringRes
import com.jalvovia.common.android.library.R

/**
 * id and code are separate keys, and find and findOrNull match only id, so find("01") returns the
 * fallback rather than Invoice. code is a String so its leading zero is kept.
 */
enum class TypeInvoiceEnum(
    val id: String,
    @StringRes val baseName: Int,
    @StringRes val baseNameVoucher: Int,
    val code: String
) {
    Ticket(
        id = "B",
        baseName = R.string.type_invoice_ticket,
        baseNameVoucher = R.string.type_invoice_voucher_ticket,
        code = "03"
    ),
    Invoice(
        id = "F",
        baseName = R.string.type_invoice_invoice,
        baseNameVoucher = R.string.type_invoice_voucher_invoice,
        code = "01"
    ),
    CreditNote(
        id = "NC",
        baseName = R.string.type_invoice_credit_note,
        baseNameVoucher = R.string.type_invoice_voucher_credit_note,
        code = "07"
    ),
    DebitNote(
        id = "ND",
        baseName = R.string.type_invoice_debit_note,
        baseNameVoucher = R.string.type_invoice_voucher_debit_note,
        code = "08"
    );

    companion object {
        fun find(
            id: String,
            tie: TypeInvoiceEnum? = null
        ) = entries.firstOrNull { it.id == id } ?: tie ?: Ticket


        fun findOrNull(id: String?) = entries.firstOrNull { it.id == id }
    }
}
