/*
 * Prints a cash register closing receipt on the built-in printer of a Sunmi or Landi Android
 * terminal, choosing the path from the device brand. Both paths print the same content in the same
 * order. That order is a logo, then a company and session header, then a block of balance, summary
 * and deposit rows for the national currency. A second block for the foreign currency follows only
 * when bi-currency sales are on, and a closing feed ends the receipt. The Sunmi path sends raw
 * style commands and text strings into one buffered job sized to the detected paper width. The
 * Landi path uses a fixed 58 mm layout, renders most lines to bitmaps and queues them before a
 * single startPrint call. The printer handles, the logo bitmap and context all come from
 * PrinterCore.
 */
package com.jalvovia.core.android.library.core.features.printer.presentation.printer

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Build
import android.text.Layout
import com.jalvovia.base.android.library.base.core.network.ConnectionUtil
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PrinterPaperWidthEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.three
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.extensions_base.toStringInFormat
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.printer_utils.PrinterPaperGeneral
import com.jalvovia.common.android.library.printer_utils.PrinterPaperInner
import com.jalvovia.common.android.library.utils.PrinterInner
import com.jalvovia.core.android.library.core.R
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintCashRegisterCloseVM
import com.sunmi.peripheral.printer.InnerResultCallback
import com.brirara.apiservice.aidl.printer.OnPrintListener
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.delay
import timber.log.Timber
import usdk.printer.VectorFormat
import usdk.printer.VectorPrinting
import usdk.printer.line.TextLine

/**
 * Holds no state of its own. Every method reads sunmiPrinterService, landiPrinter, logoPrinter and
 * context from PrinterCore. A null printer handle therefore turns each call on that handle into a
 * no-op, because each one goes through ?.
 */
class PrintCashRegisterImpl(context: Context, connectionUtil: ConnectionUtil, sharedPreferences: SharedPreferences) : PrinterCore(context, connectionUtil, sharedPreferences), PrintCashRegister {

    //region Print
    override suspend fun cashRegisterClose(printCashRegisterClose: PrintCashRegisterCloseVM){
        // Matching is a case-insensitive substring test on Build.BRAND, and SUNMI is tested first.
        // A brand containing neither word falls through the when with no else, so nothing is
        // printed and the call returns normally.
        when {
            // sunmiClose does not suspend. Only the Landi branch can suspend, while it polls the
            // printer status.
            Build.BRAND.uppercase().contains("SUNMI") -> sunmiClose(printCashRegisterClose)
            Build.BRAND.uppercase().contains("LANDI") -> landiClose(printCashRegisterClose)
        }
    }

    /**
     * Builds the whole Sunmi receipt as one buffered job. It detects the paper width once and
     * passes it as lenBytes to every blank line, divider and column row. Styling is sent as raw
     * commands that stay in effect until changed. Because of that, the order of the style commands
     * and the text calls decides how each line looks.
     */
    private fun sunmiClose(
        printCashRegisterClose: PrintCashRegisterCloseVM
    ) {
        // SUNMI (POS)
        val lenBytes: PrinterPaperWidthEnum = try {
            // A null paper value falls back to PrinterInner.printerPaperWidth, 1 means 58 mm, and
            // any other number means 80 mm.
            val printerPaper = sunmiPrinterService?.getPrinterPaper()
            when{
                printerPaper.isNull -> PrinterInner.printerPaperWidth
                printerPaper == Int.one -> PrinterPaperWidthEnum.Ticket58mm
                else -> PrinterPaperWidthEnum.Ticket80mm
            }
        }catch (e: Exception){
            // A throwing getPrinterPaper call is only logged. Printing continues with the shared
            // default width from PrinterInner, so a failed width query never stops the receipt.
            e.printStackTrace()
            PrinterInner.printerPaperWidth
        }

        // printerInit resets the printer before the job starts. enterPrinterBuffer(true) begins
        // collecting everything sent after it, and that content is printed only when
        // exitPrinterBufferWithCallback(true, …) runs at the end. That call therefore has to stay
        // last, and the method must reach it.
        sunmiPrinterService?.printerInit(null)
        sunmiPrinterService?.enterPrinterBuffer(true)

        // INITIALIZE goes first so the style commands after it start from a reset state. Line
        // spacing, font A, normal emphasis, normal size and centre alignment then persist for
        // every later printText. This is why the header prints centred and at normal weight.
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.INITIALIZE, null)
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_LINE_SPACING_FOUR, null)
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_A, null)
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL, null)
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_SIZE_NORMAL, null)
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.ALIGN_CENTER, null)

        // Logo
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.printBitmap(logoPrinter), null)

        // Encabezado
        repeat(Int.two) {
            // Blank lines are built for the detected width. Two of them separate the logo from the
            // header text.
            sunmiPrinterService?.printText(PrinterPaperInner.blankLine(
                    printerPaperWidth = lenBytes
                ),
                null
            )
        }

        // Each header field goes through printTextWithBreakLine, so business name, document,
        // fiscal address and location each print on their own line.
        sunmiPrinterService?.printText(PrinterPaperInner.printTextWithBreakLine(printCashRegisterClose.company.businessName), null)
        sunmiPrinterService?.printText(PrinterPaperInner.printTextWithBreakLine(printCashRegisterClose.company.documentIdentity.documentOrGeneric), null)
        sunmiPrinterService?.printText(PrinterPaperInner.printTextWithBreakLine(printCashRegisterClose.company.fiscalAddress), null)
        // Positional specifiers fill district, province and department in that order. For example,
        // the values A, B and C print as "A, B, C".
        sunmiPrinterService?.printText(PrinterPaperInner.printTextWithBreakLine(String.format("%1\$s, %2\$s, %3\$s", printCashRegisterClose.company.district, printCashRegisterClose.company.province, printCashRegisterClose.company.department)), null)

        // Emphasis is a persistent printer state. Bold is switched on just before the
        // establishment and title lines and back to normal right after them; without that reset,
        // every line below would also print in bold.
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_EMPHASIS_BOLD, null)
        sunmiPrinterService?.printText(PrinterPaperInner.printTextWithBreakLine(context.resources.getString(R.string.printer_cash_register_close_establishment, printCashRegisterClose.establishment.name)), null)
        sunmiPrinterService?.printText(PrinterPaperInner.printTextWithBreakLine(context.resources.getString(R.string.printer_cash_register_close_title)), null)
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL, null)

        // The issue date label comes from one resource for Ticket58mm and a different resource for
        // any other width. The date value itself is formatted by toStringInFormat.
        sunmiPrinterService?.printText(
            PrinterPaperInner.printTextWithBreakLine(
                    context.getString(
                        if (lenBytes == PrinterPaperWidthEnum.Ticket58mm) R.string.printer_cash_register_close_issue_date_58 else R.string.printer_cash_register_close_issue_date_80,
                        printCashRegisterClose.issueDate.toStringInFormat()
                    )
                ),
            null
        )
        // device.name is printed under the cash drawer label.
        sunmiPrinterService?.printText(PrinterPaperInner.printTextWithBreakLine(context.getString(R.string.printer_cash_register_close_cash_drawer, printCashRegisterClose.device.name)), null)
        // cashier.fullName is printed under the cashier label, the last header line before the
        // currency blocks.
        sunmiPrinterService?.printText(PrinterPaperInner.printTextWithBreakLine(context.getString(R.string.printer_cash_register_close_cashier, printCashRegisterClose.cashier.fullName)), null)

        // Two blank lines at the current width separate the header from the national currency
        // block that follows.
        repeat(Int.two) {
            sunmiPrinterService?.printText(PrinterPaperInner.blankLine(
                    printerPaperWidth = lenBytes
                ),
                null
            )
        }

        // National Currency
        sunmiClose(
            currency = printCashRegisterClose.currencyNational,
            balance = printCashRegisterClose.balanceNational,
            summary = printCashRegisterClose.summaryNational,
            deposit = printCashRegisterClose.depositNational,
            lenBytes = lenBytes
        )

        // The foreign block, preceded by its own two blank lines, prints only when biCurrencySales
        // is true. Its amounts are formatted with currencyForeign, so the symbol matches that
        // block.
        if (printCashRegisterClose.biCurrencySales){
            repeat(Int.two) {
                sunmiPrinterService?.printText(PrinterPaperInner.blankLine(
                        printerPaperWidth = lenBytes
                    ),
                    null
                )
            }

            // Foreign Currency
            sunmiClose(
                currency = printCashRegisterClose.currencyForeign,
                balance = printCashRegisterClose.balanceForeign,
                summary = printCashRegisterClose.summaryForeign,
                deposit = printCashRegisterClose.depositForeign,
                lenBytes = lenBytes
            )
        }

        // Two blank lines after the last currency block leave space between the final deposit row
        // and the end of the receipt.
        repeat(Int.two) {
            sunmiPrinterService?.printText(PrinterPaperInner.blankLine(
                    printerPaperWidth = lenBytes
                ),
                null
            )
        }

        // Final Lines
        try {
            // If cutPaper throws, the catch logs the exception and feeds three blank lines instead
            // of cutting. The exception does not escape, so the buffer is still committed below.
            sunmiPrinterService?.cutPaper(null)
        }catch (e: Exception){
            e.printStackTrace()
            repeat(Int.three) {
                sunmiPrinterService?.printText(PrinterPaperInner.blankLine(
                        printerPaperWidth = lenBytes
                    ),
                    null
                )
            }
        }

        // Passing true commits the buffered job. Only models whose Build.MODEL starts with P2_SE
        // get a callback object, and its four methods are empty; every other model passes null. In
        // both cases print results and errors are discarded, so the caller cannot tell whether the
        // receipt printed.
        sunmiPrinterService?.exitPrinterBufferWithCallback(
            true,
            if(Build.MODEL.uppercase().startsWith("P2_SE")) object : InnerResultCallback() {
                override fun onRunResult(isSuccess: Boolean) {}
                override fun onReturnString(result: String?) {}
                override fun onRaiseException(code: Int, msg: String?) {}
                override fun onPrintResult(code: Int, msg: String?) {}
            } else null
        )
    }

    /**
     * Prints one currency block: sales rows, the payment method breakdown, the closing amount, the
     * movement summary and the deposits, separated by dividers at the given width. Every row has
     * two columns: a string-resource label on the left and an amount formatted by
     * toStringCurrencyWithSymbol(currency) on the right. Every row passes the same alignment codes
     * 0 and 2 and the same weights 2 and 1, so the columns line up down the block. The block ends
     * on the safe deposit row with no trailing space, and callers add their own blank lines.
     */
    private fun sunmiClose(
        currency: CurrencyEnum,
        balance: PrintCashRegisterCloseVM.Balance,
        summary: PrintCashRegisterCloseVM.Summary,
        deposit: PrintCashRegisterCloseVM.Deposit,
        lenBytes: PrinterPaperWidthEnum
    ){
        // sunmiDivider comes from PrinterCore and takes the same width as the rows, so dividers
        // and columns match on both roll sizes.
        sunmiDivider(
            printerPaperWidth = lenBytes
        )
        // Total sales from balance.sale is the first row of every block.
        sunmiPrinterService?.printText(
            PrinterPaperInner.printColumns(
                    texts = arrayListOf(context.getString(R.string.printer_cash_register_close_balance_sales), balance.sale.toStringCurrencyWithSymbol(currency)),
                    alignments = arrayListOf(Int.zero, Int.two),
                    weights = arrayListOf(Int.two, Int.one),
                    printerPaperWidth = lenBytes
                ),
            null
        )
        // The voided sales row passes String.empty as its amount, so it prints its label with an
        // empty right column.
        sunmiPrinterService?.printText(
            PrinterPaperInner.printColumns(
                    texts = arrayListOf(context.getString(R.string.printer_cash_register_close_balance_sales_void), String.empty),
                    alignments = arrayListOf(Int.zero, Int.two),
                    weights = arrayListOf(Int.two, Int.one),
                    printerPaperWidth = lenBytes
                ),
            null
        )
        sunmiDivider(
            printerPaperWidth = lenBytes
        )
        // Payment method rows print in a fixed order: cash, card, QR, bank transaction, third
        // party, then credit. All of them are read from balance.
        sunmiPrinterService?.printText(
            PrinterPaperInner.printColumns(
                    texts = arrayListOf(context.getString(R.string.printer_cash_register_close_balance_cash), balance.cash.toStringCurrencyWithSymbol(currency)),
                    alignments = arrayListOf(Int.zero, Int.two),
                    weights = arrayListOf(Int.two, Int.one),
                    printerPaperWidth = lenBytes
                ),
            null
        )
        sunmiPrinterService?.printText(
            PrinterPaperInner.printColumns(
                    texts = arrayListOf(context.getString(R.string.printer_cash_register_close_balance_card), balance.card.toStringCurrencyWithSymbol(currency)),
                    alignments = arrayListOf(Int.zero, Int.two),
                    weights = arrayListOf(Int.two, Int.one),
                    printerPaperWidth = lenBytes
                ),
            null
        )
        sunmiPrinterService?.printText(
            PrinterPaperInner.printColumns(
                    texts = arrayListOf(context.getString(R.string.printer_cash_register_close_balance_qr), balance.qr.toStringCurrencyWithSymbol(currency)),
                    alignments = arrayListOf(Int.zero, Int.two),
                    weights = arrayListOf(Int.two, Int.one),
                    printerPaperWidth = lenBytes
                ),
            null
        )
        sunmiPrinterService?.printText(
            PrinterPaperInner.printColumns(
                    texts = arrayListOf(context.getString(R.string.printer_cash_register_close_balance_bank_transaction), balance.bankTransaction.toStringCurrencyWithSymbol(currency)),
                    alignments = arrayListOf(Int.zero, Int.two),
                    weights = arrayListOf(Int.two, Int.one),
                    printerPaperWidth = lenBytes
                ),
            null
        )
        sunmiPrinterService?.printText(
            PrinterPaperInner.printColumns(
                    texts = arrayListOf(context.getString(R.string.printer_cash_register_close_balance_third_party), balance.thirdParty.toStringCurrencyWithSymbol(currency)),
                    alignments = arrayListOf(Int.zero, Int.two),
                    weights = arrayListOf(Int.two, Int.one),
                    printerPaperWidth = lenBytes
                ),
            null
        )
        sunmiPrinterService?.printText(
            PrinterPaperInner.printColumns(
                    texts = arrayListOf(context.getString(R.string.printer_cash_register_close_balance_credit), balance.credit.toStringCurrencyWithSymbol(currency)),
                    alignments = arrayListOf(Int.zero, Int.two),
                    weights = arrayListOf(Int.two, Int.one),
                    printerPaperWidth = lenBytes
                ),
            null
        )
        sunmiDivider(
            printerPaperWidth = lenBytes
        )

        // The row labelled with the summary_cash resource prints summary.close. It sits alone
        // between two dividers.
        sunmiPrinterService?.printText(
            PrinterPaperInner.printColumns(
                    texts = arrayListOf(context.getString(R.string.printer_cash_register_close_summary_cash), summary.close.toStringCurrencyWithSymbol(currency)),
                    alignments = arrayListOf(Int.zero, Int.two),
                    weights = arrayListOf(Int.two, Int.one),
                    printerPaperWidth = lenBytes
                ),
            null
        )
        sunmiDivider(
            printerPaperWidth = lenBytes
        )
        // The summary rows follow in order: opening amount, sales income, other income and voids.
        sunmiPrinterService?.printText(
            PrinterPaperInner.printColumns(
                    texts = arrayListOf(context.getString(R.string.printer_cash_register_close_summary_open), summary.open.toStringCurrencyWithSymbol(currency)),
                    alignments = arrayListOf(Int.zero, Int.two),
                    weights = arrayListOf(Int.two, Int.one),
                    printerPaperWidth = lenBytes
                ),
            null
        )
        sunmiPrinterService?.printText(
            PrinterPaperInner.printColumns(
                    texts = arrayListOf(context.getString(R.string.printer_cash_register_close_summary_income_sale), summary.incomeSale.toStringCurrencyWithSymbol(currency)),
                    alignments = arrayListOf(Int.zero, Int.two),
                    weights = arrayListOf(Int.two, Int.one),
                    printerPaperWidth = lenBytes
                ),
            null
        )
        sunmiPrinterService?.printText(
            PrinterPaperInner.printColumns(
                    texts = arrayListOf(context.getString(R.string.printer_cash_register_close_summary_income), summary.income.toStringCurrencyWithSymbol(currency)),
                    alignments = arrayListOf(Int.zero, Int.two),
                    weights = arrayListOf(Int.two, Int.one),
                    printerPaperWidth = lenBytes
                ),
            null
        )
        sunmiPrinterService?.printText(
            PrinterPaperInner.printColumns(
                    texts = arrayListOf(context.getString(R.string.printer_cash_register_close_summary_void), summary.void.toStringCurrencyWithSymbol(currency)),
                    alignments = arrayListOf(Int.zero, Int.two),
                    weights = arrayListOf(Int.two, Int.one),
                    printerPaperWidth = lenBytes
                ),
            null
        )
        // The withdraw label prints summary.outflow, the last summary row before the deposit
        // section.
        sunmiPrinterService?.printText(
            PrinterPaperInner.printColumns(
                    texts = arrayListOf(context.getString(R.string.printer_cash_register_close_summary_withdraw), summary.outflow.toStringCurrencyWithSymbol(currency)),
                    alignments = arrayListOf(Int.zero, Int.two),
                    weights = arrayListOf(Int.two, Int.one),
                    printerPaperWidth = lenBytes
                ),
            null
        )
        sunmiDivider(
            printerPaperWidth = lenBytes
        )

        // Deposit rows split the money into cash, bank and safe amounts read from deposit. No
        // divider or blank line follows the safe row.
        sunmiPrinterService?.printText(
            PrinterPaperInner.printColumns(
                    texts = arrayListOf(context.getString(R.string.printer_cash_register_close_deposit_cash), deposit.cash.toStringCurrencyWithSymbol(currency)),
                    alignments = arrayListOf(Int.zero, Int.two),
                    weights = arrayListOf(Int.two, Int.one),
                    printerPaperWidth = lenBytes
                ),
            null
        )
        sunmiPrinterService?.printText(
            PrinterPaperInner.printColumns(
                    texts = arrayListOf(context.getString(R.string.printer_cash_register_close_deposit_bank), deposit.bank.toStringCurrencyWithSymbol(currency)),
                    alignments = arrayListOf(Int.zero, Int.two),
                    weights = arrayListOf(Int.two, Int.one),
                    printerPaperWidth = lenBytes
                ),
            null
        )
        sunmiPrinterService?.printText(
            PrinterPaperInner.printColumns(
                    texts = arrayListOf(context.getString(R.string.printer_cash_register_close_deposit_safe), deposit.safe.toStringCurrencyWithSymbol(currency)),
                    alignments = arrayListOf(Int.zero, Int.two),
                    weights = arrayListOf(Int.two, Int.one),
                    printerPaperWidth = lenBytes
                ),
            null
        )
    }

    /**
     * Landi counterpart of the Sunmi receipt, with the same sections in the same order. It first
     * waits while the printer reports status 247. It then queues the logo, the header, the
     * currency blocks and a closing feed, and sends everything with a single startPrint call. The
     * layout is always the 58 mm one. Most lines are drawn as bitmaps through VectorPrinting and
     * TextLine rather than sent as plain text.
     */
    private suspend fun landiClose(
        printCashRegisterClose: PrintCashRegisterCloseVM
    ){
        // Poll every 200 ms while the printer reports status 247
        do {
            // Each pass logs the raw status under the "landi" tag. If landiPrinter is null, the
            // status is null, busy is false and the loop ends at once. Otherwise the coroutine
            // suspends for 200 ms per pass for as long as the status stays 247. Cancelling the
            // coroutine ends the wait at the delay.
            Timber.tag("landi").d("print-cash-register -> status: ${landiPrinter?.status}")
            val busy = landiPrinter?.status == 247
            if (busy) delay(200L)
        }while (busy)

        // Fixed to Ticket58mm. Dividers use this width, and the issue-date label below always
        // resolves to the 58 mm resource.
        val lenBytes = PrinterPaperWidthEnum.Ticket58mm

        // VectorPrinting.init(384) runs before any TextLine in this file renders a bitmap.
        VectorPrinting.init(384)
        val outStream = ByteArrayOutputStream()
        // The logo is re-encoded as JPEG at quality 100 into an in-memory stream, and its bytes go
        // to addBmpImage. The compression runs even when landiPrinter is null, because only the
        // printer calls are behind ?.
        logoPrinter.compress(Bitmap.CompressFormat.JPEG, 100, outStream)
        landiPrinter?.addBmpImage(Int.one, 145, outStream.toByteArray())
        // Two fed lines separate the logo from the business name.
        landiPrinter?.feedLine(Int.two)

        // Every bitmap header line follows the same steps. A centred VectorFormat is set to size
        // 20, a TextLine is rendered to a bitmap, the printer's line spacing is set from
        // format.lineSpace, and then the bitmap is queued. Each line gets a fresh format, so no
        // styling carries over to the next line, unlike the persistent raw commands on Sunmi.
        landiPrinter?.let {
            val alignment = Layout.Alignment.ALIGN_CENTER
            val format = VectorFormat(alignment)
            format.size = 20

            val line = TextLine(printCashRegisterClose.company.businessName, format)

            it.setYSpace(format.lineSpace)
            it.addBmpImage(0, 1, line.generateBmpImage())
        }
        // The document identity is the only header value sent through addText instead of being
        // rendered as a bitmap.
        landiPrinter?.addText(Int.one, printCashRegisterClose.company.documentIdentity.documentOrGeneric)

        landiPrinter?.let {
            val alignment = Layout.Alignment.ALIGN_CENTER
            val format = VectorFormat(alignment)
            format.size = 20

            val line = TextLine(printCashRegisterClose.company.fiscalAddress, format)

            it.setYSpace(format.lineSpace)
            it.addBmpImage(0, 1, line.generateBmpImage())
        }
        landiPrinter?.let {
            val alignment = Layout.Alignment.ALIGN_CENTER
            val format = VectorFormat(alignment)
            format.size = 20

            // The same comma-joined district, province and department line as on Sunmi, built with
            // sequential %s specifiers.
            val line = TextLine(String.format("%s, %s, %s", printCashRegisterClose.company.district, printCashRegisterClose.company.province, printCashRegisterClose.company.department), format)

            it.setYSpace(format.lineSpace)
            it.addBmpImage(0, 1, line.generateBmpImage())
        }

        landiPrinter?.let {
            val alignment = Layout.Alignment.ALIGN_CENTER
            val format = VectorFormat(alignment)
            format.size = 20
            // bold is set on this line's own format, so only the establishment and title lines are
            // bold and nothing needs switching back.
            format.bold = true

            val line = TextLine(context.resources.getString(R.string.printer_cash_register_close_establishment, printCashRegisterClose.establishment.name), format)

            it.setYSpace(format.lineSpace)
            it.addBmpImage(0, 1, line.generateBmpImage())
        }
        landiPrinter?.let {
            val alignment = Layout.Alignment.ALIGN_CENTER
            val format = VectorFormat(alignment)
            format.size = 20
            format.bold = true

            val line = TextLine(context.resources.getString(R.string.printer_cash_register_close_title), format)

            it.setYSpace(format.lineSpace)
            it.addBmpImage(0, 1, line.generateBmpImage())
        }

        landiPrinter?.let {
            val alignment = Layout.Alignment.ALIGN_CENTER
            val format = VectorFormat(alignment)
            format.size = 20

            // lenBytes is always Ticket58mm here, so this condition always selects the
            // issue_date_58 resource.
            val line = TextLine(
                context.getString(
                    if (lenBytes == PrinterPaperWidthEnum.Ticket58mm) R.string.printer_cash_register_close_issue_date_58 else R.string.printer_cash_register_close_issue_date_80,
                    printCashRegisterClose.issueDate.toStringInFormat()
                ),
                format
            )

            it.setYSpace(format.lineSpace)
            it.addBmpImage(0, 1, line.generateBmpImage())
        }
        landiPrinter?.let {
            val alignment = Layout.Alignment.ALIGN_CENTER
            val format = VectorFormat(alignment)
            format.size = 20

            val line = TextLine(context.getString(R.string.printer_cash_register_close_cash_drawer, printCashRegisterClose.device.name), format)

            it.setYSpace(format.lineSpace)
            it.addBmpImage(0, 1, line.generateBmpImage())
        }
        landiPrinter?.let {
            val alignment = Layout.Alignment.ALIGN_CENTER
            val format = VectorFormat(alignment)
            format.size = 20

            val line = TextLine(context.getString(R.string.printer_cash_register_close_cashier, printCashRegisterClose.cashier.fullName), format)

            it.setYSpace(format.lineSpace)
            it.addBmpImage(0, 1, line.generateBmpImage())
        }

        // Two fed lines separate the header from the national currency block.
        landiPrinter?.feedLine(Int.two)

        // National Currency
        landiClose(
            currency = printCashRegisterClose.currencyNational,
            balance = printCashRegisterClose.balanceNational,
            summary = printCashRegisterClose.summaryNational,
            deposit = printCashRegisterClose.depositNational,
            lenBytes = lenBytes
        )

        // The foreign block, preceded by two more fed lines, is queued only when biCurrencySales
        // is true.
        if (printCashRegisterClose.biCurrencySales){
            landiPrinter?.feedLine(Int.two)

            // Foreign Currency
            landiClose(
                currency = printCashRegisterClose.currencyForeign,
                balance = printCashRegisterClose.balanceForeign,
                summary = printCashRegisterClose.summaryForeign,
                deposit = printCashRegisterClose.depositForeign,
                lenBytes = lenBytes
            )
        }

        // Two fed lines after the last block, followed by a short text line, give the receipt its
        // closing space.
        landiPrinter?.feedLine(Int.two)

        // Final Lines
        landiPrinter?.addText(Int.zero, "  \n")
        // Nothing queued above is printed until startPrint. Its listener ignores both onFinish and
        // the onError code, so the outcome never reaches the caller of cashRegisterClose.
        landiPrinter?.startPrint(object : OnPrintListener.Stub() {
            override fun onFinish() {}
            override fun onError(error: Int) {}
        })
    }

    /**
     * Prints the same rows, in the same order and with the same dividers, as the Sunmi block. Each
     * row is built by PrinterPaperGeneral.getColumns into plain text at a fixed column width of
     * 32, whatever lenBytes is. That text is then drawn as left-aligned size-20 bitmaps. Dividers
     * stay plain text from PrinterPaperInner.divider at lenBytes width.
     */
    private fun landiClose(
        currency: CurrencyEnum,
        balance: PrintCashRegisterCloseVM.Balance,
        summary: PrintCashRegisterCloseVM.Summary,
        deposit: PrintCashRegisterCloseVM.Deposit,
        lenBytes: PrinterPaperWidthEnum
    ){
        // The opening divider goes out through addText, not as a bitmap, as do all dividers in
        // this block.
        landiPrinter?.addText(Int.zero, PrinterPaperInner.divider(
                printerPaperWidth = lenBytes
            )
        )
        // getColumns returns text that may span several lines. Splitting on "\n" and filtering out
        // blank pieces draws one bitmap per non-blank line. For example, "label amount\n" splits
        // into "label amount" and an empty piece, and only the first becomes a bitmap.
        PrinterPaperGeneral.getColumns(
            texts = listOf(context.getString(R.string.printer_cash_register_close_balance_sales), balance.sale.toStringCurrencyWithSymbol(currency)),
            alignments = listOf(Int.zero, Int.two),
            weights = listOf(Int.two, Int.one),
            columnWidth = 32,
            breakLine = false
        ).split("\n").filter{ it.isNotBlank() }.forEach{ text ->
            landiPrinter?.let {
                // ALIGN_NORMAL keeps the padded column text left-aligned, so the spacing produced
                // by getColumns decides where the amount sits.
                val alignment = Layout.Alignment.ALIGN_NORMAL
                val format = VectorFormat(alignment)
                format.size = 20

                val line = TextLine(text, format)

                it.setYSpace(format.lineSpace)
                it.addBmpImage(0, 1, line.generateBmpImage())
            }
        }
        // The voided sales row again has an empty amount. Its label line is not blank, so it still
        // passes the filter and prints.
        PrinterPaperGeneral.getColumns(
            texts = listOf(context.getString(R.string.printer_cash_register_close_balance_sales_void), String.empty),
            alignments = listOf(Int.zero, Int.two),
            weights = listOf(Int.two, Int.one),
            columnWidth = 32,
            breakLine = false
        ).split("\n").filter{ it.isNotBlank() }.forEach{ text ->
            landiPrinter?.let {
                val alignment = Layout.Alignment.ALIGN_NORMAL
                val format = VectorFormat(alignment)
                format.size = 20

                val line = TextLine(text, format)

                it.setYSpace(format.lineSpace)
                it.addBmpImage(0, 1, line.generateBmpImage())
            }
        }
        landiPrinter?.addText(Int.zero, PrinterPaperInner.divider(
                printerPaperWidth = lenBytes
            )
        )
        // Payment method rows follow, in the same order as on Sunmi: cash, card, QR, bank
        // transaction, third party and credit.
        PrinterPaperGeneral.getColumns(
            texts = listOf(context.getString(R.string.printer_cash_register_close_balance_cash), balance.cash.toStringCurrencyWithSymbol(currency)),
            alignments = listOf(Int.zero, Int.two),
            weights = listOf(Int.two, Int.one),
            columnWidth = 32,
            breakLine = false
        ).split("\n").filter{ it.isNotBlank() }.forEach{ text ->
            landiPrinter?.let {
                val alignment = Layout.Alignment.ALIGN_NORMAL
                val format = VectorFormat(alignment)
                format.size = 20

                val line = TextLine(text, format)

                it.setYSpace(format.lineSpace)
                it.addBmpImage(0, 1, line.generateBmpImage())
            }
        }
        PrinterPaperGeneral.getColumns(
            texts = listOf(context.getString(R.string.printer_cash_register_close_balance_card), balance.card.toStringCurrencyWithSymbol(currency)),
            alignments = listOf(Int.zero, Int.two),
            weights = listOf(Int.two, Int.one),
            columnWidth = 32,
            breakLine = false
        ).split("\n").filter{ it.isNotBlank() }.forEach{ text ->
            landiPrinter?.let {
                val alignment = Layout.Alignment.ALIGN_NORMAL
                val format = VectorFormat(alignment)
                format.size = 20

                val line = TextLine(text, format)

                it.setYSpace(format.lineSpace)
                it.addBmpImage(0, 1, line.generateBmpImage())
            }
        }
        PrinterPaperGeneral.getColumns(
            texts = listOf(context.getString(R.string.printer_cash_register_close_balance_qr), balance.qr.toStringCurrencyWithSymbol(currency)),
            alignments = listOf(Int.zero, Int.two),
            weights = listOf(Int.two, Int.one),
            columnWidth = 32,
            breakLine = false
        ).split("\n").filter{ it.isNotBlank() }.forEach{ text ->
            landiPrinter?.let {
                val alignment = Layout.Alignment.ALIGN_NORMAL
                val format = VectorFormat(alignment)
                format.size = 20

                val line = TextLine(text, format)

                it.setYSpace(format.lineSpace)
                it.addBmpImage(0, 1, line.generateBmpImage())
            }
        }
        PrinterPaperGeneral.getColumns(
            texts = listOf(context.getString(R.string.printer_cash_register_close_balance_bank_transaction), balance.bankTransaction.toStringCurrencyWithSymbol(currency)),
            alignments = listOf(Int.zero, Int.two),
            weights = listOf(Int.two, Int.one),
            columnWidth = 32,
            breakLine = false
        ).split("\n").filter{ it.isNotBlank() }.forEach{ text ->
            landiPrinter?.let {
                val alignment = Layout.Alignment.ALIGN_NORMAL
                val format = VectorFormat(alignment)
                format.size = 20

                val line = TextLine(text, format)

                it.setYSpace(format.lineSpace)
                it.addBmpImage(0, 1, line.generateBmpImage())
            }
        }
        PrinterPaperGeneral.getColumns(
            texts = listOf(context.getString(R.string.printer_cash_register_close_balance_third_party), balance.thirdParty.toStringCurrencyWithSymbol(currency)),
            alignments = listOf(Int.zero, Int.two),
            weights = listOf(Int.two, Int.one),
            columnWidth = 32,
            breakLine = false
        ).split("\n").filter{ it.isNotBlank() }.forEach{ text ->
            landiPrinter?.let {
                val alignment = Layout.Alignment.ALIGN_NORMAL
                val format = VectorFormat(alignment)
                format.size = 20

                val line = TextLine(text, format)

                it.setYSpace(format.lineSpace)
                it.addBmpImage(0, 1, line.generateBmpImage())
            }
        }
        PrinterPaperGeneral.getColumns(
            texts = listOf(context.getString(R.string.printer_cash_register_close_balance_credit), balance.credit.toStringCurrencyWithSymbol(currency)),
            alignments = listOf(Int.zero, Int.two),
            weights = listOf(Int.two, Int.one),
            columnWidth = 32,
            breakLine = false
        ).split("\n").filter{ it.isNotBlank() }.forEach{ text ->
            landiPrinter?.let {
                val alignment = Layout.Alignment.ALIGN_NORMAL
                val format = VectorFormat(alignment)
                format.size = 20

                val line = TextLine(text, format)

                it.setYSpace(format.lineSpace)
                it.addBmpImage(0, 1, line.generateBmpImage())
            }
        }

        // Divider before the closing-amount row.
        landiPrinter?.addText(Int.zero, PrinterPaperInner.divider(
                printerPaperWidth = lenBytes
            )
        )
        // The summary_cash label shows summary.close, between two dividers as on Sunmi.
        PrinterPaperGeneral.getColumns(
            texts = listOf(context.getString(R.string.printer_cash_register_close_summary_cash), summary.close.toStringCurrencyWithSymbol(currency)),
            alignments = listOf(Int.zero, Int.two),
            weights = listOf(Int.two, Int.one),
            columnWidth = 32,
            breakLine = false
        ).split("\n").filter{ it.isNotBlank() }.forEach{ text ->
            landiPrinter?.let {
                val alignment = Layout.Alignment.ALIGN_NORMAL
                val format = VectorFormat(alignment)
                format.size = 20

                val line = TextLine(text, format)

                it.setYSpace(format.lineSpace)
                it.addBmpImage(0, 1, line.generateBmpImage())
            }
        }

        landiPrinter?.addText(Int.zero, PrinterPaperInner.divider(
                printerPaperWidth = lenBytes
            )
        )
        // Summary rows follow: opening amount, sales income, other income, voids and withdrawals.
        PrinterPaperGeneral.getColumns(
            texts = listOf(context.getString(R.string.printer_cash_register_close_summary_open), summary.open.toStringCurrencyWithSymbol(currency)),
            alignments = listOf(Int.zero, Int.two),
            weights = listOf(Int.two, Int.one),
            columnWidth = 32,
            breakLine = false
        ).split("\n").filter{ it.isNotBlank() }.forEach{ text ->
            landiPrinter?.let {
                val alignment = Layout.Alignment.ALIGN_NORMAL
                val format = VectorFormat(alignment)
                format.size = 20

                val line = TextLine(text, format)

                it.setYSpace(format.lineSpace)
                it.addBmpImage(0, 1, line.generateBmpImage())
            }
        }
        PrinterPaperGeneral.getColumns(
            texts = listOf(context.getString(R.string.printer_cash_register_close_summary_income_sale), summary.incomeSale.toStringCurrencyWithSymbol(currency)),
            alignments = listOf(Int.zero, Int.two),
            weights = listOf(Int.two, Int.one),
            columnWidth = 32,
            breakLine = false
        ).split("\n").filter{ it.isNotBlank() }.forEach{ text ->
            landiPrinter?.let {
                val alignment = Layout.Alignment.ALIGN_NORMAL
                val format = VectorFormat(alignment)
                format.size = 20

                val line = TextLine(text, format)

                it.setYSpace(format.lineSpace)
                it.addBmpImage(0, 1, line.generateBmpImage())
            }
        }
        PrinterPaperGeneral.getColumns(
            texts = listOf(context.getString(R.string.printer_cash_register_close_summary_income), summary.income.toStringCurrencyWithSymbol(currency)),
            alignments = listOf(Int.zero, Int.two),
            weights = listOf(Int.two, Int.one),
            columnWidth = 32,
            breakLine = false
        ).split("\n").filter{ it.isNotBlank() }.forEach{ text ->
            landiPrinter?.let {
                val alignment = Layout.Alignment.ALIGN_NORMAL
                val format = VectorFormat(alignment)
                format.size = 20

                val line = TextLine(text, format)

                it.setYSpace(format.lineSpace)
                it.addBmpImage(0, 1, line.generateBmpImage())
            }
        }
        PrinterPaperGeneral.getColumns(
            texts = listOf(context.getString(R.string.printer_cash_register_close_summary_void), summary.void.toStringCurrencyWithSymbol(currency)),
            alignments = listOf(Int.zero, Int.two),
            weights = listOf(Int.two, Int.one),
            columnWidth = 32,
            breakLine = false
        ).split("\n").filter{ it.isNotBlank() }.forEach{ text ->
            landiPrinter?.let {
                val alignment = Layout.Alignment.ALIGN_NORMAL
                val format = VectorFormat(alignment)
                format.size = 20

                val line = TextLine(text, format)

                it.setYSpace(format.lineSpace)
                it.addBmpImage(0, 1, line.generateBmpImage())
            }
        }
        // The withdraw label prints summary.outflow.
        PrinterPaperGeneral.getColumns(
            texts = listOf(context.getString(R.string.printer_cash_register_close_summary_withdraw), summary.outflow.toStringCurrencyWithSymbol(currency)),
            alignments = listOf(Int.zero, Int.two),
            weights = listOf(Int.two, Int.one),
            columnWidth = 32,
            breakLine = false
        ).split("\n").filter{ it.isNotBlank() }.forEach{ text ->
            landiPrinter?.let {
                val alignment = Layout.Alignment.ALIGN_NORMAL
                val format = VectorFormat(alignment)
                format.size = 20

                val line = TextLine(text, format)

                it.setYSpace(format.lineSpace)
                it.addBmpImage(0, 1, line.generateBmpImage())
            }
        }

        landiPrinter?.addText(Int.zero, PrinterPaperInner.divider(
                printerPaperWidth = lenBytes
            )
        )
        // Deposit rows for cash, bank and safe end the block. The caller's feedLine supplies the
        // space after it.
        PrinterPaperGeneral.getColumns(
            texts = listOf(context.getString(R.string.printer_cash_register_close_deposit_cash), deposit.cash.toStringCurrencyWithSymbol(currency)),
            alignments = listOf(Int.zero, Int.two),
            weights = listOf(Int.two, Int.one),
            columnWidth = 32,
            breakLine = false
        ).split("\n").filter{ it.isNotBlank() }.forEach{ text ->
            landiPrinter?.let {
                val alignment = Layout.Alignment.ALIGN_NORMAL
                val format = VectorFormat(alignment)
                format.size = 20

                val line = TextLine(text, format)

                it.setYSpace(format.lineSpace)
                it.addBmpImage(0, 1, line.generateBmpImage())
            }
        }
        PrinterPaperGeneral.getColumns(
            texts = listOf(context.getString(R.string.printer_cash_register_close_deposit_bank), deposit.bank.toStringCurrencyWithSymbol(currency)),
            alignments = listOf(Int.zero, Int.two),
            weights = listOf(Int.two, Int.one),
            columnWidth = 32,
            breakLine = false
        ).split("\n").filter{ it.isNotBlank() }.forEach{ text ->
            landiPrinter?.let {
                val alignment = Layout.Alignment.ALIGN_NORMAL
                val format = VectorFormat(alignment)
                format.size = 20

                val line = TextLine(text, format)

                it.setYSpace(format.lineSpace)
                it.addBmpImage(0, 1, line.generateBmpImage())
            }
        }
        PrinterPaperGeneral.getColumns(
            texts = listOf(context.getString(R.string.printer_cash_register_close_deposit_safe), deposit.safe.toStringCurrencyWithSymbol(currency)),
            alignments = listOf(Int.zero, Int.two),
            weights = listOf(Int.two, Int.one),
            columnWidth = 32,
            breakLine = false
        ).split("\n").filter{ it.isNotBlank() }.forEach{ text ->
            landiPrinter?.let {
                val alignment = Layout.Alignment.ALIGN_NORMAL
                val format = VectorFormat(alignment)
                format.size = 20

                val line = TextLine(text, format)

                it.setYSpace(format.lineSpace)
                it.addBmpImage(0, 1, line.generateBmpImage())
            }
        }
    }
    //endregion
}
