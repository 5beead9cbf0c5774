/*
 * Builds the plain-text receipt for a card payment, sized for a 58 mm or 80 mm thermal printer,
 * and returns it as one string. `generateVoucherPrinter` appends a fixed sequence of sections to a
 * single `StringBuilder`: centered headings, word-wrapped merchant name and address, two-column
 * rows and optional lines for tip, quick payment and installments. Column width comes from
 * `charactersCount`, and every centering or justification step is computed against it. The single
 * mutable `space` variable is reassigned before each section uses it, so each section must compute
 * its own padding before appending.
 */
package com.jalvovia.pay.android.library.core.core.utils

import android.content.Context
import com.jalvovia.common.android.library.enums.CardCaptureTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentCardTypeEnum
import com.jalvovia.common.android.library.enums.PaymentTransactionTypeEnum
import com.jalvovia.common.android.library.enums.PrinterPaperWidthEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.four
import com.jalvovia.common.android.library.extensions_base.isGt
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.isLtZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringDateInFormat
import com.jalvovia.common.android.library.extensions_base.toStringTimeInFormat
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.printer_utils.PrinterPaperGeneral
import com.jalvovia.pay.android.library.core.R
import java.util.Date
import kotlin.math.floor
import kotlin.math.roundToInt
import timber.log.Timber

/**
 * Column counts per line, used as the width for every padding calculation below.
 */
private const val PRINTER_58MM_CHARACTERS = 30
private const val PRINTER_80MM_CHARACTERS = 46

/**
 * Only `Ticket58mm` selects the narrow width; every other paper width, including any added later,
 * falls back to the 80 mm count.
 */
private fun charactersCount(printerPaperWidth: PrinterPaperWidthEnum): Int =
    when (printerPaperWidth) {
        PrinterPaperWidthEnum.Ticket58mm -> PRINTER_58MM_CHARACTERS
        else -> PRINTER_80MM_CHARACTERS
    }

/**
 * Sections are always emitted in this order, each ending in a newline except the last (version)
 * line. A label too long for the width makes the padding negative; that value is passed to
 * `PrinterPaperGeneral.space` unchanged.
 */
fun generateVoucherPrinter(
    commercialName: String,
    address: String,
    paymentTransactionType: PaymentTransactionTypeEnum,
    printerPaperWidth: PrinterPaperWidthEnum,
    context: Context,
    idRrn: String,
    amount: Double,
    tip: Double,
    idMerchant: String,
    currency: CurrencyEnum,
    issueDate: Date,
    authorizationCode: String,
    subPaymentMethod: SubPaymentMethodEnum,
    installments: Int, // If the value is >1 then show the Installments pay
    installmentAmount: Double,
    panMask: String,
    cardCaptureType: CardCaptureTypeEnum,
    sn: String,
    version: String,
    isQuickPayment: Boolean,
    paymentCardType: PaymentCardTypeEnum,
    aid: String,
    appLabel: String,
    crypto: String
): String {
    // Method reference to `getString(int)`, used for labels that take no format arguments.
    val labels: (labelId: Int) -> String = context.resources::getString
    val characterCount: Int = charactersCount(printerPaperWidth)
    // The builder starts with one space, so the first line is shifted one column to the right of
    // the others.
    val builder = StringBuilder(" ")

    // region Id RRN
    var space = floor(
        (characterCount.toDouble() - (idRrn.length + Int.four)) / Double.two
    ).toInt()

    // Centering reserves four columns beyond the id's length for the label text. For example, on
    // 30 columns with a 12-character id, padding is floor((30 - 16) / 2) = 7 on each side.
    builder.append(PrinterPaperGeneral.space(space))
    // The formatted label is appended between the two paddings; its real length is not measured.
    context.resources.getString(R.string.voucher_id, idRrn).let { builder.append(it) }
    builder.append(PrinterPaperGeneral.space(space))
    builder.append("\n")
    // endregion

    // region Payment Transaction Type
    context.resources.getString(
        if (paymentTransactionType == PaymentTransactionTypeEnum.Purchase) {
            R.string.voucher_payment_transaction_type_purchase
        } else {
            R.string.voucher_payment_transaction_type_void
        }
    ).apply {
        // Centering rule used throughout: floor((width - length) / 2) on both sides. With width 30
        // and an 11-character label, that gives 9 + 11 + 9 = 29 columns, because odd remainders
        // lose one column.
        space = floor((characterCount.toDouble() - this.length) / Double.two).toInt()

        builder.append(PrinterPaperGeneral.space(space))
        builder.append(this)
        builder.append(PrinterPaperGeneral.space(space))
        builder.append("\n")
    }
    // endregion

    // region Merchant name and id
    commercialName.split(" ")
        .filterNot { it.isBlank() }
        .plus("(${idMerchant})").also { merchantNameAndId ->
            builder.apply {
                // Greedy word wrap. Words accumulate with a trailing space. When the buffer length
                // plus the next word would exceed the width, the buffer is trimmed, centered and
                // flushed. The merchant id, in parentheses, is wrapped as the final word.
                StringBuilder().apply {
                    val merchantNameAndIdSize = merchantNameAndId.size

                    (0 until merchantNameAndIdSize).forEach { index ->
                        if ((characterCount - (this.length + merchantNameAndId[index].length)).isLtZero) {
                            val line = this@apply.trim()
                            space = floor(
                                (characterCount.toDouble() - line.length) / Double.two
                            ).toInt()

                            builder.append(PrinterPaperGeneral.space(space))
                            builder.append(line)
                            builder.append(PrinterPaperGeneral.space(space))
                            builder.append("\n")
                            // Clears the inner buffer (the innermost `apply` receiver), not the
                            // voucher builder.
                            this@apply.clear()
                        }
                        this@apply.append("${merchantNameAndId[index]} ")
                    }
                }.toString().trim().apply {
                    space = floor((characterCount.toDouble() - this.length) / Double.two).toInt()

                    builder.append(PrinterPaperGeneral.space(space))
                    builder.append(this)
                    builder.append(PrinterPaperGeneral.space(space))
                    builder.append("\n")
                }
            }
        }
    // endregion

    // region Address
    address.split(" ")
        .filterNot { it.isBlank() }.also { merchantAddress ->
            builder.apply {
                // Same wrap as the merchant block, without an appended id. An empty or all-blank
                // address still produces one line made only of padding.
                StringBuilder().apply {
                    val merchantAddressSize = merchantAddress.size

                    (0 until merchantAddressSize).forEach { index ->
                        if ((characterCount - (this.length + merchantAddress[index].length)).isLtZero) {
                            val line = this@apply.trim()
                            space = floor(
                                (characterCount.toDouble() - line.length) / Double.two
                            ).toInt()

                            builder.append(PrinterPaperGeneral.space(space))
                            builder.append(line)
                            builder.append(PrinterPaperGeneral.space(space))
                            builder.append("\n")
                            this@apply.clear()
                        }
                        this@apply.append("${merchantAddress[index]} ")
                    }
                }.toString().trim().apply {
                    space = floor(
                        (characterCount.toDouble() - this.length) / Double.two
                    ).toInt()

                    builder.append(PrinterPaperGeneral.space(space))
                    builder.append(this)
                    builder.append(PrinterPaperGeneral.space(space))
                    builder.append("\n")
                }
            }
        }
    // endregion

    // region Masked PAN
    when (cardCaptureType) {
        // The `when` has no `else` branch, so a new capture type must be given a code here before
        // the file compiles.
        CardCaptureTypeEnum.MagneticStripe -> "B"
        CardCaptureTypeEnum.Chip -> "C"
        CardCaptureTypeEnum.Contactless -> "L"
        CardCaptureTypeEnum.Manual -> "M"
        CardCaptureTypeEnum.Qr -> "QR"
    }.let { cardCaptureTypeShort ->
        "$panMask ($cardCaptureTypeShort)".also { panMaskAndCardCaptureType ->
            space = floor(
                (characterCount.toDouble() - panMaskAndCardCaptureType.length) / Double.two
            ).toInt()

            // Padding is computed from the untrimmed text, but the trimmed text is appended.
            builder.append(PrinterPaperGeneral.space(space))
            builder.append(panMaskAndCardCaptureType.trim())
            builder.append(PrinterPaperGeneral.space(space))
            builder.append("\n")
        }
    }
    // endregion

    // region SubPaymentMethodEnum
    context.getString(subPaymentMethod.baseName).also { paymentMethod ->
        space = floor(
            (characterCount.toDouble() - paymentMethod.length) / Double.two
        ).toInt()

        builder.append(PrinterPaperGeneral.space(space))
        builder.append(paymentMethod)
        builder.append(PrinterPaperGeneral.space(space))
        builder.append("\n")
    }
    // endregion

    // region AuthorizationCode and sn
    context.resources.getString(
        R.string.voucher_authorization_code,
        authorizationCode
    ).also { labelTransactionCode ->
        context.resources.getString(
            R.string.voucher_terminal,
            sn
        ).also { labelTerminal ->
            space = characterCount - (labelTransactionCode.length + labelTerminal.length)

            // Two-column row: authorization code flush left and terminal label flush right. The
            // gap is width minus both lengths, so for 46 columns with labels of 20 and 15
            // characters it is 11.
            builder.append(labelTransactionCode)
            builder.append(PrinterPaperGeneral.space(space))
            builder.append(labelTerminal)
            builder.append("\n")
        }
    }
    // endregion

    // region Issue Date
    context.resources.getString(
        R.string.voucher_date,
        issueDate.toStringDateInFormat("dd/MM/yy")
    ).also { labelIssueDate ->
        context.resources.getString(
            R.string.voucher_time,
            issueDate.toStringTimeInFormat("HH:mm")
        ).also { labelIssueTime ->
            space = characterCount - (labelIssueDate.length + labelIssueTime.length)

            // Date ("dd/MM/yy") on the left and time ("HH:mm") on the right, justified the same
            // way as the row above.
            builder.append(labelIssueDate)
            builder.append(PrinterPaperGeneral.space(space))
            builder.append(labelIssueTime)
            builder.append("\n")
        }
    }
    // endregion

    // region Total
    context.resources.getString(
        R.string.voucher_total,
        (amount + tip).toStringCurrencyWithSymbol(currency)
    ).also { labelTotal ->
        space = floor(
            (characterCount.toDouble() - labelTotal.length) / Double.two
        ).toInt()

        // The centered total is amount plus tip, formatted in the given currency.
        builder.append(PrinterPaperGeneral.space(space))
        builder.append(labelTotal)
        builder.append(PrinterPaperGeneral.space(space))
        builder.append("\n")
    }
    // endregion

    // region Amount and tip
    if (tip.isGtZero) {
        // The amount and tip breakdown is printed only when the tip is above zero. Label and value
        // are concatenated without padding.
        builder.append(labels(R.string.voucher_amount))
        builder.append(amount.toStringCurrencyWithSymbol(currency))
        builder.append("\n")

        builder.append(labels(R.string.voucher_tip))
        builder.append(tip.toStringCurrencyWithSymbol(currency))
        builder.append("\n")
    }
    // endregion

    // region Quick payment
    if (isQuickPayment) {
        // region Get label
        val label: String = when (paymentCardType) {
            // Debit quick payments show the PIN label and credit ones show the signature label.
            // Any other card type yields an empty label, so the line is skipped.
            PaymentCardTypeEnum.Debit -> {
                labels(R.string.voucher_quickpayment_pin)
            }
            PaymentCardTypeEnum.Credit -> {
                labels(R.string.voucher_quickpayment_signature)
            }
            else -> {
                String.empty
            }
        }
        // endregion
        if (label.isNotBlank()) {
            // Pads the label on the right to the full width instead of centering it.
            space = characterCount - label.length
            builder.append(label)
            builder.append(PrinterPaperGeneral.space(space))
            builder.append("\n")
        }
    }
    // endregion

    // region Quotes
    if (installments.isGt(Int.one)) {
        // The installment count is printed only when it is greater than one. `append(Int)` writes
        // it as decimal digits.
        builder.append(labels(R.string.voucher_installments))
        builder.append(installments)
        builder.append("\n")
    }
    // endregion

    // region Version
    context.resources.getString(R.string.voucher_version, version).also { labelVersion ->
        space = floor(
            (characterCount.toDouble() - labelVersion.length) / Double.two
        ).roundToInt()

        // `roundToInt` on a floored value gives the same result as `toInt`. This final line has no
        // trailing newline.
        builder.append(PrinterPaperGeneral.space(space))
        builder.append(labelVersion)
        builder.append(PrinterPaperGeneral.space(space))
    }
    // endregion

    // region Debug
    Timber.tag("voucher").d("\n${builder}")
    // endregion

    return builder.toString()
}
