/*
 * Prints an internal control document on each ticket printer linked to the relevant attention
 * area. execute reads the company and this device using ids saved in SharedPreferences. It keeps
 * the ticket printers that have an IP and whose attention areas match either the requested area or
 * the device's own area, and passes each one to printInternalControl. That method opens a socket,
 * chooses print80mm or print58mm from the printer's paper width, and releases the connection
 * whether or not printing finished. Both layout methods write printer commands and text in the
 * same order: header, product rows, totals, footer and cut. They use productPrice, productDiscount
 * and divider for the per-line amounts and the rule lines.
 */
package com.jalvovia.core.android.library.core.features.printer.domain.interactor

import android.content.Context
import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.PrinterPaperWidthEnum
import com.jalvovia.common.android.library.enums.PrinterTypeEnum
import com.jalvovia.common.android.library.extensions_base.different
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringInFormat
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurementWithSymbol
import com.jalvovia.common.android.library.printer_utils.PrinterPaperGeneral
import com.jalvovia.common.android.library.printer_utils.PrinterPaperRemote
import com.jalvovia.core.android.library.core.R
import com.jalvovia.core.android.library.core.core.platform.ServerCore
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.core.utils.Logo
import com.jalvovia.core.android.library.core.features.company.domain.repository.CompanyRepository
import com.jalvovia.core.android.library.core.features.device.domain.repository.DeviceRepository
import com.jalvovia.core.android.library.core.features.printer.domain.repository.PrinterRepository
import com.jalvovia.core.android.library.core_model.company.CompanyEntity
import com.jalvovia.core.android.library.core_model.internal_control.InternalControlEntity
import com.jalvovia.core.android.library.core_model.internal_control.InternalControlXProductEntity
import com.jalvovia.core.android.library.core_model.printer.PrinterEntity

import java.io.OutputStream
import java.net.Socket

import kotlin.math.abs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Works as an Interactor that takes Params and returns Unit. The context provides string resources
 * and the logo bitmap. The repositories and SharedPreferences are read again at the start of every
 * execute call, so settings changed between calls are picked up.
 */
class PrinterInternalControlPrintInteractor(
    private val context: Context,
    private val companyRepository: CompanyRepository,
    private val deviceRepository: DeviceRepository,
    private val printerRepository: PrinterRepository,
    private val sharedPreferences: SharedPreferences,
) : Interactor<PrinterInternalControlPrintInteractor.Params, Unit> {

    private val ariNpsUrlServer: String by lazy {
        ServerCore.ariNpsUrlServer(SettingsCore.getAppEnvironment(sharedPreferences))
    }

    /**
     * When idAttentionArea is non-null it replaces the device's attention area for choosing
     * printers. internalControl is the document, and the same bytes are sent to every chosen
     * printer.
     */
    data class Params(
        val idAttentionArea: String? = null,
        val internalControl: InternalControlEntity,
    )

    /**
     * Printers are handled one at a time. printInternalControl catches its own exceptions, so an
     * unreachable printer does not stop the rest. Exceptions from the repository calls are not
     * caught here and reach the caller.
     */
    override suspend fun execute(params: Params) {
        /**
         * The device is only needed as the fallback attention area in the filter below.
         */
        val company = companyRepository.get(SettingsCore.getCompanyId(sharedPreferences))
        val device = deviceRepository.getById(SettingsCore.getDeviceId(sharedPreferences))
        /**
         * Only ticket printers are listed; the filter decides which of them receive this document.
         */
        val printers = printerRepository.list(PrinterTypeEnum.Ticket)
            .filter {
                // A printer with a blank IP is dropped before any area check, since the socket
                // needs an address.
                if (it.ip.isBlank()) return@filter false
                // A non-null explicit area decides alone. If no attention area of the printer has
                // that id, the result is false even when the device's area would match. Example:
                // idAttentionArea "A", printer areas ["B"], device area "B" gives false.
                params.idAttentionArea?.let { idAttentionArea ->
                    return@filter it.attentionAreas.any {
                        it.id == idAttentionArea
                    }
                }
                // Reached only when no explicit area was given; the device's attention area id
                // then becomes the match key.
                device.attentionArea?.let { attentionArea ->
                    return@filter it.attentionAreas.any {
                        it.id == attentionArea.id
                    }
                }
                // With neither an explicit area nor a device area, no printer qualifies and
                // execute prints nothing.
                false
            }
        /**
         * Each call suspends until its socket work ends, so the printers receive the document in
         * list order and never at the same time.
         */
        printers.forEach { printerEntity ->
            printInternalControl(printerEntity, company, params.internalControl)
        }
    }

    /**
     * Sends one complete ticket to one printer over a raw socket. Any exception is logged and
     * swallowed, so the caller never learns whether the printer got the ticket.
     */
    private suspend fun printInternalControl(printerEntity: PrinterEntity, company: CompanyEntity, internalControl: InternalControlEntity) {
        // Connecting and writing block the thread, so the whole exchange runs on the IO
        // dispatcher.
        withContext(Dispatchers.IO) {
            var outputStream: OutputStream? = null
            var socket: Socket? = null
            // Set to true only after the normal flush-and-close path completes; the finally block
            // reads it to decide whether cleanup is still needed.
            var printed = false
            try {
                // The connection goes to the printer's IP on port 9100, and the bytes are written
                // straight to the socket's stream. A refused or unreachable host throws into the
                // catch below before anything is written.
                socket = Socket(printerEntity.ip, 9100)
                outputStream = socket.getOutputStream()
                // Paper widths other than the two handled cases go to the empty branch. Nothing is
                // written, but the stream is still flushed and closed and printed becomes true.
                when (printerEntity.printerPaperWidth) {
                    PrinterPaperWidthEnum.Ticket80mm -> {
                        print80mm(outputStream!!, company, internalControl)
                    }
                    PrinterPaperWidthEnum.Ticket58mm -> {
                        print58mm(outputStream!!, company, internalControl)
                    }
                    else -> {}
                }
                // Flushing before close pushes any buffered command bytes out to the printer.
                outputStream!!.flush()
                outputStream.close()
                socket.close()
                printed = true
            } catch (ex: Exception) {
                // The stack trace is the only record of the failure; execute goes on to the next
                // printer.
                ex.printStackTrace()
            } finally {
                // Release whatever was opened when printing did not finish normally
                if (!printed) {
                    // Each release step has its own try, so a failing flush or stream close does
                    // not stop the socket from being closed.
                    try {
                        outputStream?.flush()
                    } catch (exFlush: Exception) {
                        exFlush.printStackTrace()
                    }
                    try {
                        outputStream?.close()
                    } catch (exOut: Exception) {
                        exOut.printStackTrace()
                    }
                    try {
                        socket?.close()
                    } catch (exSocket: Exception) {
                        exSocket.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Writes the 80mm layout as a fixed sequence of command constants and encoded text. Formatting
     * commands act as printer state, so each text line prints with whatever font, emphasis and
     * alignment were sent last. Reordering writes can therefore change how later lines look.
     */
    private fun print80mm(outputStream: OutputStream, company: CompanyEntity, internalControl: InternalControlEntity) {
        // The logo is built for the 80mm width before any byte is sent.
        val bitmapLogo = Logo.generateLogoPrinter(context, PrinterPaperWidthEnum.Ticket80mm)
        // The initialize command comes first so settings from earlier jobs do not carry over.
        // Character mode, font A, normal emphasis, normal size and centred alignment then apply to
        // the logo and the header.
        outputStream.write(PrinterPaperGeneral.INITIALIZE)
        outputStream.write(PrinterPaperRemote.CHARACTER_MODE)
        outputStream.write(PrinterPaperGeneral.FONT_A)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)
        outputStream.write(PrinterPaperGeneral.ALIGN_CENTER)
        outputStream.write(PrinterPaperGeneral.printBitmap(bitmapLogo))
        // The two blank lines under the logo use default spacing; spacing four is set again for
        // the header text.
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)
        for (i in 0 until 2) {
            outputStream.write(PrinterPaperRemote.BREAK_LINE)
        }
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_FOUR)
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(company.businessName))
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(company.documentIdentity.documentOrGeneric))
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(company.fiscalAddress))
        // District, province and department share one line, separated by commas, in that order.
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(String.format("%1\$s, %2\$s, %3\$s", company.district, company.province, company.department)))
        // Only the establishment line and the order line are bold; emphasis is set back to normal
        // between them.
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_internal_control_establishment, internalControl.establishment.name)))
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        // Uses the 80mm form of the issue date string; print58mm has its own.
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_internal_control_issue_date_80, internalControl.issueDate.toStringInFormat())))
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_internal_control_cash_drawer, internalControl.device.name)))
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_internal_control_user, internalControl.user.fullName)))
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        // The order string gets serial and sequence as its two format arguments.
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_internal_control_order, internalControl.serial, internalControl.sequence)))
        // divider() leaves left-aligned normal text, which is why centring and bold are sent again
        // for the banner.
        outputStream.write(divider(PrinterPaperWidthEnum.Ticket80mm))
        outputStream.write(PrinterPaperGeneral.ALIGN_CENTER)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_internal_control_not_invoice)))
        // After this divider the product rows print left-aligned and in normal weight.
        outputStream.write(divider(PrinterPaperWidthEnum.Ticket80mm))
        // Each product prints a name and line-total row, then, where they apply, a quantity detail
        // line, a discount row, one indented row per sub-product and a plate line.
        internalControl.products.forEach { internalControlXProductEntity ->
            val productPrice = productPrice(internalControlXProductEntity)
            // The line total is quantity times the unit price including taxes and surcharge.
            // Example: price 10.00, taxes 1.80, surcharge 0.00 and quantity 2 give 2 × 11.80 =
            // 23.60.
            outputStream.write(
                PrinterPaperRemote.printColumns(
                    listOf(
                        internalControlXProductEntity.product.name,
                        (internalControlXProductEntity.quantity * productPrice).toStringCurrencyWithSymbol(internalControlXProductEntity.product.currency),
                    ),
                    listOf(
                        0, 2
                    ),
                    listOf(
                        2, 1
                    ),
                )
            )
            // The detail line shows the quantity with its unit symbol, then " X ", then the unit
            // price. It prints when the quantity differs from 1 at the unit's decimal precision,
            // or when the unit is measurable. A single non-measurable item has no detail line.
            if (internalControlXProductEntity.quantity.different(1.0, decimals = internalControlXProductEntity.product.unitMeasurementType.decimals) ||
                internalControlXProductEntity.product.unitMeasurementType.isMeasurable
            ) {
                outputStream.write(
                    PrinterPaperRemote.printTextWithBreakLine(
                        " " + internalControlXProductEntity.quantity.toStringUnitMeasurementWithSymbol(internalControlXProductEntity.product.unitMeasurementType) +
                            " X " + productPrice.toStringCurrencyWithSymbol(internalControlXProductEntity.product.currency)
                    )
                )
            }
            // The row shows the per-unit discount times quantity, made negative with
            // abs(...).times(-1). It is skipped when the discount is not above zero. Example: 10
            // percent of 11.80 is 1.18 per unit; with quantity 2 the row shows -2.36.
            productDiscount(productPrice, internalControlXProductEntity).let { productDiscount ->
                if (productDiscount.isGtZero()) {
                    outputStream.write(
                        PrinterPaperRemote.printColumns(
                            listOf(
                                " " + context.getString(R.string.printer_internal_control_discount),
                                abs(productDiscount * internalControlXProductEntity.quantity)
                                    .times(-1)
                                    .toStringCurrencyWithSymbol(internalControlXProductEntity.product.currency),
                            ),
                            listOf(
                                0, 2
                            ),
                            listOf(
                                2, 1
                            ),
                        )
                    )
                }
            }
            // Sub-products are joined with newlines and split again, giving one "quantity name"
            // row each. A name that contains a newline is split into extra rows. An empty list
            // joins to an empty string and prints nothing.
            internalControlXProductEntity.products.joinToString("\n") { "${it.quantity.toStringUnitMeasurementWithSymbol(it.product.unitMeasurementType)} ${it.product.name}" }.let {
                if (it.isNotBlank()) {
                    it.split("\n").forEach {
                        // The two-space first column indents the sub-product text under its parent
                        // product.
                        outputStream.write(
                            PrinterPaperRemote.printColumns(
                                listOf(
                                    "  ",
                                    it,
                                ),
                                listOf(
                                    0, 0
                                ),
                                listOf(
                                    0, 1
                                ),
                                printerPaperWidth = PrinterPaperWidthEnum.Ticket80mm,
                            ),
                        )
                    }
                }
            }
            // A null or blank plate prints nothing; the " Placa: " label is a literal, not a
            // string resource.
            internalControlXProductEntity.licensePlate?.let { licensePlate ->
                if (licensePlate.isNotBlank()) {
                    outputStream.write(
                        PrinterPaperRemote.printTextWithBreakLine(String.format(" Placa: %s", licensePlate))
                    )
                }
            }
        }
        // Totals section; each row is a label and an amount in the same column layout as the
        // product rows.
        outputStream.write(divider(PrinterPaperWidthEnum.Ticket80mm))
        // The consumption surcharge price is added to the subtotal only when the surcharge
        // applies. Example: subTotal 50.00 with surcharge price 5.00 prints 55.00, and 50.00
        // without it.
        outputStream.write(
            PrinterPaperRemote.printColumns(
                listOf(
                    context.getString(R.string.printer_internal_control_sub_total),
                    (internalControl.subTotal + if (internalControl.applyConsumptionSurcharge) {
                        internalControl.consumptionSurcharge.price
                    } else {
                        0.00
                    }).toStringCurrencyWithSymbol(internalControl.currency),
                ),
                listOf(
                    0, 2
                ),
                listOf(
                    2, 1
                ),
            )
        )
        // The line discount, the global discount and, when the surcharge applies, the surcharge
        // discount are summed. abs(...).times(-1) then prints the sum as non-positive whatever its
        // sign. Example: 2.00 + 1.00 + 0.50 prints -3.50.
        outputStream.write(
            PrinterPaperRemote.printColumns(
                listOf(
                    context.getString(R.string.printer_internal_control_discount),
                    (
                        abs(internalControl.discount + internalControl.globalDiscount + if (internalControl.applyConsumptionSurcharge) {
                            internalControl.consumptionSurcharge.discount
                        } else {
                            0.00
                        }).times(-1)
                        ).toStringCurrencyWithSymbol(internalControl.currency),
                ),
                listOf(
                    0, 2
                ),
                listOf(
                    2, 1
                ),
            )
        )
        // Total is printed as stored on internalControl; it is not recomputed from the rows above.
        outputStream.write(
            PrinterPaperRemote.printColumns(
                listOf(
                    context.getString(R.string.printer_internal_control_total),
                    internalControl.total.toStringCurrencyWithSymbol(internalControl.currency),
                ),
                listOf(
                    0, 2
                ),
                listOf(
                    2, 1
                ),
            )
        )
        // The taxed, exonerated, unaffected, free and IGV rows always print, even at zero, unlike
        // the ISC and ICBPER rows.
        outputStream.write(
            PrinterPaperRemote.printColumns(
                listOf(
                    context.getString(R.string.printer_internal_control_taxed_operations),
                    internalControl.taxedOperations.toStringCurrencyWithSymbol(internalControl.currency),
                ),
                listOf(
                    0, 2
                ),
                listOf(
                    2, 1
                ),
            )
        )
        outputStream.write(
            PrinterPaperRemote.printColumns(
                listOf(
                    context.getString(R.string.printer_internal_control_exonerated_operations),
                    internalControl.exoneratedOperations.toStringCurrencyWithSymbol(internalControl.currency),
                ),
                listOf(
                    0, 2
                ),
                listOf(
                    2, 1
                ),
            )
        )
        // The unaffected operations label is paired with the inactiveOperations amount.
        outputStream.write(
            PrinterPaperRemote.printColumns(
                listOf(
                    context.getString(R.string.printer_internal_control_unaffected_operations),
                    internalControl.inactiveOperations.toStringCurrencyWithSymbol(internalControl.currency),
                ),
                listOf(
                    0, 2
                ),
                listOf(
                    2, 1
                ),
            )
        )
        outputStream.write(
            PrinterPaperRemote.printColumns(
                listOf(
                    context.getString(R.string.printer_internal_control_free_operations),
                    internalControl.freeOperations.toStringCurrencyWithSymbol(internalControl.currency),
                ),
                listOf(
                    0, 2
                ),
                listOf(
                    2, 1
                ),
            )
        )
        // The IGV label shows mainTax.
        outputStream.write(
            PrinterPaperRemote.printColumns(
                listOf(
                    context.getString(R.string.printer_internal_control_igv),
                    internalControl.mainTax.toStringCurrencyWithSymbol(internalControl.currency),
                ),
                listOf(
                    0, 2
                ),
                listOf(
                    2, 1
                ),
            )
        )
        // The ISC and ICBPER rows print only when isGtZero judges the amount above zero for the
        // document's currency.
        if (internalControl.iscTax.isGtZero(internalControl.currency)) {
            outputStream.write(
                PrinterPaperRemote.printColumns(
                    listOf(
                        context.getString(R.string.printer_internal_control_isc),
                        internalControl.iscTax.toStringCurrencyWithSymbol(internalControl.currency),
                    ),
                    listOf(
                        0, 2
                    ),
                    listOf(
                        2, 1
                    ),
                )
            )
        }
        if (internalControl.icbperTax.isGtZero(internalControl.currency)) {
            outputStream.write(
                PrinterPaperRemote.printColumns(
                    listOf(
                        context.getString(R.string.printer_internal_control_icbper),
                        internalControl.icbperTax.toStringCurrencyWithSymbol(internalControl.currency),
                    ),
                    listOf(
                        0, 2
                    ),
                    listOf(
                        2, 1
                    ),
                )
            )
        }
        // The surcharge percent fills the label. The amount is the surcharge price minus its own
        // discount minus consumptionSurchargeValueGlobalDiscount. Example: 5.00 - 0.50 - 0.25
        // prints 4.25.
        if (internalControl.applyConsumptionSurcharge) {
            outputStream.write(
                PrinterPaperRemote.printColumns(
                    listOf(
                        context.getString(R.string.printer_internal_control_consumption_surcharge, internalControl.consumptionSurcharge.percent),
                        (internalControl.consumptionSurcharge.price - internalControl.consumptionSurcharge.discount - internalControl.consumptionSurchargeValueGlobalDiscount).toStringCurrencyWithSymbol(internalControl.currency),
                    ),
                    listOf(
                        0, 2
                    ),
                    listOf(
                        2, 1
                    ),
                )
            )
        }
        // The amount row prints internalControl.total again, so it always equals the total row.
        outputStream.write(
            PrinterPaperRemote.printColumns(
                listOf(
                    context.getString(R.string.printer_internal_control_amount),
                    internalControl.total.toStringCurrencyWithSymbol(internalControl.currency),
                ),
                listOf(
                    0, 2
                ),
                listOf(
                    2, 1
                ),
            )
        )

        // Footer: font, size and emphasis are reset, then the centred bold banner from the header
        // is printed again.
        outputStream.write(divider(PrinterPaperWidthEnum.Ticket80mm))
        outputStream.write(PrinterPaperGeneral.FONT_A)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        outputStream.write(PrinterPaperGeneral.ALIGN_CENTER)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_internal_control_not_invoice)))
        outputStream.write(divider(PrinterPaperWidthEnum.Ticket80mm))
        // Two pairs of blank lines are written at default spacing before the cut, with spacing
        // four set again after each pair.
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)
        for (i in 0 until 2) {
            outputStream.write(PrinterPaperRemote.BREAK_LINE)
        }

        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_FOUR)
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)
        for (i in 0 until 2) {
            outputStream.write(PrinterPaperRemote.BREAK_LINE)
        }

        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_FOUR)
        // The cut is the last byte sequence written; printInternalControl flushes after this
        // method returns.
        outputStream.write(PrinterPaperRemote.CUT_PAPER)
    }

    /**
     * Prints the same sections in the same order as print80mm for 58mm paper. The logo, dividers
     * and every printColumns call get Ticket58mm, and the issue date uses the 58mm string. The two
     * methods share no code, so a layout change made in one does not reach the other.
     */
    private fun print58mm(outputStream: OutputStream, company: CompanyEntity, internalControl: InternalControlEntity) {
        val bitmapLogo = Logo.generateLogoPrinter(context, PrinterPaperWidthEnum.Ticket58mm)
        outputStream.write(PrinterPaperGeneral.INITIALIZE)
        outputStream.write(PrinterPaperRemote.CHARACTER_MODE)
        outputStream.write(PrinterPaperGeneral.FONT_A)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)
        outputStream.write(PrinterPaperGeneral.ALIGN_CENTER)
        outputStream.write(PrinterPaperGeneral.printBitmap(bitmapLogo))
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)
        for (i in 0 until 2) {
            outputStream.write(PrinterPaperRemote.BREAK_LINE)
        }
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_FOUR)
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(company.businessName))
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(company.documentIdentity.documentOrGeneric))
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(company.fiscalAddress))
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(String.format("%1\$s, %2\$s, %3\$s", company.district, company.province, company.department)))
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_internal_control_establishment, internalControl.establishment.name)))
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        // 58mm form of the issue date string.
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_internal_control_issue_date_58, internalControl.issueDate.toStringInFormat())))
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_internal_control_cash_drawer, internalControl.device.name)))
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_internal_control_user, internalControl.user.fullName)))
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_internal_control_order, internalControl.serial, internalControl.sequence)))
        outputStream.write(divider(PrinterPaperWidthEnum.Ticket58mm))
        // Unlike print80mm, font A and normal size are sent again here before the bold centred
        // banner.
        outputStream.write(PrinterPaperGeneral.FONT_A)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        outputStream.write(PrinterPaperGeneral.ALIGN_CENTER)
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_internal_control_not_invoice)))
        outputStream.write(divider(PrinterPaperWidthEnum.Ticket58mm))
        internalControl.products.forEach { internalControlXProductEntity ->
            val productPrice = productPrice(internalControlXProductEntity)
            // Every column row in this method passes Ticket58mm. In print80mm only the sub-product
            // rows pass a width; the others use printColumns' default.
            outputStream.write(
                PrinterPaperRemote.printColumns(
                    listOf(
                        internalControlXProductEntity.product.name,
                        (internalControlXProductEntity.quantity * productPrice).toStringCurrencyWithSymbol(internalControlXProductEntity.product.currency),
                    ),
                    listOf(
                        0, 2
                    ),
                    listOf(
                        2, 1
                    ),
                    printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm,
                )
            )
            // Same rule as print80mm: the detail line prints when the quantity is not 1 at the
            // unit's precision or the unit is measurable.
            if (internalControlXProductEntity.quantity.different(1.0, decimals = internalControlXProductEntity.product.unitMeasurementType.decimals) ||
                internalControlXProductEntity.product.unitMeasurementType.isMeasurable
            ) {
                outputStream.write(
                    PrinterPaperRemote.printTextWithBreakLine(
                        " " + internalControlXProductEntity.quantity.toStringUnitMeasurementWithSymbol(internalControlXProductEntity.product.unitMeasurementType) +
                            " X " + productPrice.toStringCurrencyWithSymbol(internalControlXProductEntity.product.currency)
                    )
                )
            }
            // Same per-line discount as print80mm: the per-unit discount times quantity, shown as
            // a negative amount, and only when above zero.
            productDiscount(productPrice, internalControlXProductEntity).let { productDiscount ->
                if (productDiscount.isGtZero()) {
                    outputStream.write(
                        PrinterPaperRemote.printColumns(
                            listOf(
                                " " + context.getString(R.string.printer_internal_control_discount),
                                abs(productDiscount * internalControlXProductEntity.quantity)
                                    .times(-1)
                                    .toStringCurrencyWithSymbol(internalControlXProductEntity.product.currency),
                            ),
                            listOf(
                                0, 2
                            ),
                            listOf(
                                2, 1
                            ),
                            printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm,
                        )
                    )
                }
            }
            // One indented row per sub-product; an empty list prints none.
            internalControlXProductEntity.products.joinToString("\n") { "${it.quantity.toStringUnitMeasurementWithSymbol(it.product.unitMeasurementType)} ${it.product.name}" }.let {
                if (it.isNotBlank()) {
                    it.split("\n").forEach {
                        outputStream.write(
                            PrinterPaperRemote.printColumns(
                                listOf(
                                    "  ",
                                    it,
                                ),
                                listOf(
                                    0, 0
                                ),
                                listOf(
                                    0, 1
                                ),
                                printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm,
                            ),
                        )
                    }
                }
            }
            // A null or blank plate prints nothing.
            internalControlXProductEntity.licensePlate?.let { licensePlate ->
                if (licensePlate.isNotBlank()) {
                    outputStream.write(
                        PrinterPaperRemote.printTextWithBreakLine(String.format(" Placa: %s", licensePlate))
                    )
                }
            }
        }
        outputStream.write(divider(PrinterPaperWidthEnum.Ticket58mm))
        // The surcharge price is added to the subtotal only when the surcharge applies.
        outputStream.write(
            PrinterPaperRemote.printColumns(
                listOf(
                    context.getString(R.string.printer_internal_control_sub_total),
                    (internalControl.subTotal + if (internalControl.applyConsumptionSurcharge) {
                        internalControl.consumptionSurcharge.price
                    } else {
                        0.00
                    }).toStringCurrencyWithSymbol(internalControl.currency),
                ),
                listOf(
                    0, 2
                ),
                listOf(
                    2, 1
                ),
                printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm,
            )
        )
        // The summed discounts are always printed as a non-positive amount.
        outputStream.write(
            PrinterPaperRemote.printColumns(
                listOf(
                    context.getString(R.string.printer_internal_control_discount),
                    (
                        abs(internalControl.discount + internalControl.globalDiscount + if (internalControl.applyConsumptionSurcharge) {
                            internalControl.consumptionSurcharge.discount
                        } else {
                            0.00
                        }).times(-1)
                        ).toStringCurrencyWithSymbol(internalControl.currency),
                ),
                listOf(
                    0, 2
                ),
                listOf(
                    2, 1
                ),
                printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm,
            )
        )
        outputStream.write(
            PrinterPaperRemote.printColumns(
                listOf(
                    context.getString(R.string.printer_internal_control_total),
                    internalControl.total.toStringCurrencyWithSymbol(internalControl.currency),
                ),
                listOf(
                    0, 2
                ),
                listOf(
                    2, 1
                ),
                printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm,
            )
        )
        outputStream.write(
            PrinterPaperRemote.printColumns(
                listOf(
                    context.getString(R.string.printer_internal_control_taxed_operations),
                    internalControl.taxedOperations.toStringCurrencyWithSymbol(internalControl.currency),
                ),
                listOf(
                    0, 2
                ),
                listOf(
                    2, 1
                ),
                printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm,
            )
        )
        outputStream.write(
            PrinterPaperRemote.printColumns(
                listOf(
                    context.getString(R.string.printer_internal_control_exonerated_operations),
                    internalControl.exoneratedOperations.toStringCurrencyWithSymbol(internalControl.currency),
                ),
                listOf(
                    0, 2
                ),
                listOf(
                    2, 1
                ),
                printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm,
            )
        )
        outputStream.write(
            PrinterPaperRemote.printColumns(
                listOf(
                    context.getString(R.string.printer_internal_control_unaffected_operations),
                    internalControl.inactiveOperations.toStringCurrencyWithSymbol(internalControl.currency),
                ),
                listOf(
                    0, 2
                ),
                listOf(
                    2, 1
                ),
                printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm,
            )
        )
        outputStream.write(
            PrinterPaperRemote.printColumns(
                listOf(
                    context.getString(R.string.printer_internal_control_free_operations),
                    internalControl.freeOperations.toStringCurrencyWithSymbol(internalControl.currency),
                ),
                listOf(
                    0, 2
                ),
                listOf(
                    2, 1
                ),
                printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm,
            )
        )
        outputStream.write(
            PrinterPaperRemote.printColumns(
                listOf(
                    context.getString(R.string.printer_internal_control_igv),
                    internalControl.mainTax.toStringCurrencyWithSymbol(internalControl.currency),
                ),
                listOf(
                    0, 2
                ),
                listOf(
                    2, 1
                ),
                printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm,
            )
        )
        // ISC and ICBPER rows appear only when their amount is above zero for the currency.
        if (internalControl.iscTax.isGtZero(internalControl.currency)) {
            outputStream.write(
                PrinterPaperRemote.printColumns(
                    listOf(
                        context.getString(R.string.printer_internal_control_isc),
                        internalControl.iscTax.toStringCurrencyWithSymbol(internalControl.currency),
                    ),
                    listOf(
                        0, 2
                    ),
                    listOf(
                        2, 1
                    ),
                    printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm,
                )
            )
        }
        if (internalControl.icbperTax.isGtZero(internalControl.currency)) {
            outputStream.write(
                PrinterPaperRemote.printColumns(
                    listOf(
                        context.getString(R.string.printer_internal_control_icbper),
                        internalControl.icbperTax.toStringCurrencyWithSymbol(internalControl.currency),
                    ),
                    listOf(
                        0, 2
                    ),
                    listOf(
                        2, 1
                    ),
                    printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm,
                )
            )
        }
        // The surcharge amount is price minus its discount minus its share of the global discount.
        if (internalControl.applyConsumptionSurcharge) {
            outputStream.write(
                PrinterPaperRemote.printColumns(
                    listOf(
                        context.getString(R.string.printer_internal_control_consumption_surcharge, internalControl.consumptionSurcharge.percent),
                        (internalControl.consumptionSurcharge.price - internalControl.consumptionSurcharge.discount - internalControl.consumptionSurchargeValueGlobalDiscount).toStringCurrencyWithSymbol(internalControl.currency),
                    ),
                    listOf(
                        0, 2
                    ),
                    listOf(
                        2, 1
                    ),
                    printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm,
                )
            )
        }
        outputStream.write(
            PrinterPaperRemote.printColumns(
                listOf(
                    context.getString(R.string.printer_internal_control_amount),
                    internalControl.total.toStringCurrencyWithSymbol(internalControl.currency),
                ),
                listOf(
                    0, 2
                ),
                listOf(
                    2, 1
                ),
                printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm,
            )
        )

        // This rule is written through PrinterPaperRemote.divider directly, without the font,
        // left-align and emphasis prefix that divider() adds. It prints in whatever state the
        // totals rows left.
        outputStream.write(PrinterPaperRemote.divider(printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm))
        outputStream.write(PrinterPaperGeneral.FONT_A)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)
        outputStream.write(PrinterPaperGeneral.ALIGN_CENTER)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_internal_control_not_invoice)))
        outputStream.write(divider(PrinterPaperWidthEnum.Ticket58mm))
        // Blank lines before the cut, written in two pairs as in print80mm.
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)
        for (i in 0 until 2) {
            outputStream.write(PrinterPaperRemote.BREAK_LINE)
        }
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_FOUR)
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)
        for (i in 0 until 2) {
            outputStream.write(PrinterPaperRemote.BREAK_LINE)
        }
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_FOUR)
        // Last command; the flush in printInternalControl sends it.
        outputStream.write(PrinterPaperRemote.CUT_PAPER)
    }

    /**
     * Puts font A, left alignment and normal emphasis in front of the rule line by joining the
     * byte arrays, so every rule prints the same way. The printer keeps these settings afterwards,
     * so callers send alignment and emphasis again after each divider.
     */
    private fun divider(printerPaperWidthEnum: PrinterPaperWidthEnum): ByteArray {
        return PrinterPaperGeneral.FONT_A +
            PrinterPaperGeneral.ALIGN_LEFT +
            PrinterPaperGeneral.FONT_EMPHASIS_NORMAL +
            PrinterPaperRemote.divider(printerPaperWidth = printerPaperWidthEnum)
    }

    /**
     * Unit price as printed: the product's base price plus each tax's price plus the consumption
     * surcharge price. Example: 10.00 + 1.80 + 0.50 = 12.30; an empty tax list adds 0.
     */
    private fun productPrice(internalControlXProductEntity: InternalControlXProductEntity): Double {
        return internalControlXProductEntity.product.price +
            internalControlXProductEntity.taxes.sumOf { it.price } + internalControlXProductEntity.consumptionSurcharge.price
    }

    /**
     * Per-unit discount. With percentDiscount, discount is a percent of the full unit price passed
     * in, so 10 on 12.30 gives 1.23, and tax and surcharge discounts are ignored. Otherwise it is
     * the flat product discount plus each tax's discount plus the surcharge discount, e.g. 1.00 +
     * 0.18 + 0.05 = 1.23.
     */
    private fun productDiscount(price: Double, internalControlXProductEntity: InternalControlXProductEntity): Double {
        return if (internalControlXProductEntity.percentDiscount) {
            (price * internalControlXProductEntity.discount) / 100
        } else {
            (internalControlXProductEntity.discount + internalControlXProductEntity.taxes.sumOf { it.discount } + internalControlXProductEntity.consumptionSurcharge.discount)
        }
    }
}
