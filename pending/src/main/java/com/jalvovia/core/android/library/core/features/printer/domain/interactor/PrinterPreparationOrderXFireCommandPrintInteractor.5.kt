package com.jalvovia.core.android.library.core.features.printer.domain.interactor

import android.content.Context
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.PrinterPaperWidthEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.isNotNullOrBlank
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringTimeInFormat
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurementWithSymbol
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.printer_utils.PrinterPaperGeneral
import com.jalvovia.common.android.library.printer_utils.PrinterPaperRemote
import com.jalvovia.core.android.library.core.R
import com.jalvovia.core.android.library.core_model.attention_area.AttentionAreaEntity
import com.jalvovia.core.android.library.core_model.preparation_area.PreparationAreaEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXFireEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXProductEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXProductXBundleItemProductEntity
import java.io.OutputStream
import java.util.Date

/**
 * Writes fire tickets for a preparation order as printer command bytes to an OutputStream. context
 * resolves the localized labels.
 */
class PrinterPreparationOrderXFireCommandPrintInteractor(
    private val context: Context
) : Interactor<PrinterPreparationOrderXFireCommandPrintInteractor.Params, Unit> {

    // #region Supervisor
    /**
     * Prints the full fire order on 58 mm paper for supervisors, showing the
     * preparation area of every printed product and bundle item.
     */
    private fun OutputStream.supervisor58mm(
        preparationOrderXFire: PreparationOrderXFireEntity,
        preparationAreas: List<PreparationAreaEntity>,
        attentionArea: AttentionAreaEntity,
        issueDate: Date
    ) {
        // Every ticket starts with INITIALIZE and CHARACTER_MODE before any style command is
        // written.
        write(PrinterPaperGeneral.INITIALIZE)
        write(PrinterPaperRemote.CHARACTER_MODE)

        // Header.
        write(PrinterPaperGeneral.FONT_A)
        write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        write(PrinterPaperGeneral.FONT_SIZE_NORMAL)
        write(
            PrinterPaperRemote.printColumns(
                textList = arrayListOf(context.getString(R.string.printer_command_type_supervisor), issueDate.toStringTimeInFormat()),
                columnSizeList = arrayListOf(Int.zero, Int.two),
                columnRatioList = arrayListOf(Int.two, Int.one),
                paperWidth = PrinterPaperWidthEnum.Ticket58mm
            )
        )

        // Information.
        write(PrinterPaperGeneral.FONT_B)
        write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        write(PrinterPaperGeneral.FONT_SIZE_DOUBLE)
        write(PrinterPaperGeneral.FONT_LINE_SPACING_40)

        // The pax count is printed first, in the doubled bold information style.
        write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_command_pax, preparationOrderXFire.pax)))

        // The dining table is shown when the fire has one; otherwise the attention area identifies
        // where the order goes.
        val diningTable = preparationOrderXFire.diningTable
        if (diningTable != null) {
            write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_command_dining_table, diningTable.name)))
        } else {
            write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_command_attention_area, attentionArea.name)))
        }

        // Resets the doubled bold style of the information block so the waiter line prints at
        // normal size.
        write(PrinterPaperGeneral.FONT_A)
        write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)
        write(PrinterPaperGeneral.FONT_SIZE_NORMAL)

        // Waiter.
        write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_command_waiter, preparationOrderXFire.waiter.fullName)))

        // begin :: article
        write(PrinterPaperRemote.divider(paperWidth = PrinterPaperWidthEnum.Ticket58mm))

        // Product lines are printed in font B at double size with 40 line spacing. printColumns
        // also receives this font and size explicitly.
        write(PrinterPaperGeneral.FONT_B)
        write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        write(PrinterPaperGeneral.FONT_SIZE_DOUBLE)
        write(PrinterPaperGeneral.FONT_LINE_SPACING_40)

        // A product is printed when its own product's global preparation area matches one of
        // preparationAreas, or when any of its bundle items does. A bundle whose own product has
        // no matching area is still printed if one of its items matches.
        fun PreparationOrderXProductEntity.isPrinted(): Boolean {
            fun PreparationOrderXProductEntity.getPreparationAreaExist(): Boolean = preparationAreas.any { it.globalPreparationArea.id == this.product.globalPreparationArea?.id }
            fun PreparationOrderXProductXBundleItemProductEntity.getPreparationAreaExist(): Boolean = preparationAreas.any { it.globalPreparationArea.id == this.bundleItemProduct.product.globalPreparationArea?.id }
            return this.getPreparationAreaExist() || this.bundleItemProducts.any { it.getPreparationAreaExist() }
        }

        // Falls back to an empty string when no area matches, so the right-hand column is left
        // blank instead of failing.
        fun PreparationOrderXProductEntity.getPreparationAreaName(): String {
            return preparationAreas.firstOrNull { it.globalPreparationArea.id == this.product.globalPreparationArea?.id }?.name ?: String.empty
        }

        fun PreparationOrderXProductEntity.print58mm() {
            // Non-bundle products print quantity and name with their preparation area in a second
            // column. Bundles print only quantity and name, and each item then carries its own
            // area.
            if (this.product.productType != ProductTypeEnum.Bundle) {
                val textTop = String.format("%1\$s - %2\$s",
                    this@print58mm.quantity.toStringUnitMeasurementWithSymbol(unitMeasurementTypeEnum = this@print58mm.product.unitMeasurementType),
                    this@print58mm.product.name
                )
                write(
                    PrinterPaperRemote.printColumns(
                        textList = arrayListOf(textTop, getPreparationAreaName()),
                        columnSizeList = arrayListOf(Int.zero, Int.two),
                        columnRatioList = arrayListOf(Int.two, Int.one),
                        fontPrint = PrinterPaperGeneral.FONT_B,
                        fontSizePrint = PrinterPaperGeneral.FONT_SIZE_DOUBLE,
                        paperWidth = PrinterPaperWidthEnum.Ticket58mm
                    )
                )

                // The note header is printed only when the note has text other than line breaks
                // and whitespace. The note is split on "\n" and blank lines are dropped, so "no
                // salt\n\ncold" prints two "-" lines.
                if (this.note.replace("\n", String.empty).isNotBlank()) {
                    write(PrinterPaperRemote.printTextWithBreakLine("  ${context.getString(R.string.printer_command_preparation_note)}"))
                    this.note.split("\n").filter { it.isNotBlank() }.forEach { line ->
                        write(
                            PrinterPaperRemote.printColumns(
                                textList = arrayListOf("  -", line),
                                columnSizeList = arrayListOf(Int.zero, Int.zero),
                                columnRatioList = arrayListOf(Int.zero, Int.one),
                                fontPrint = PrinterPaperGeneral.FONT_B,
                                fontSizePrint = PrinterPaperGeneral.FONT_SIZE_DOUBLE,
                                paperWidth = PrinterPaperWidthEnum.Ticket58mm
                            )
                        )
                    }
                }
            } else {
                val textTop = String.format("%1\$s - %2\$s",
                    this@print58mm.quantity.toStringUnitMeasurementWithSymbol(unitMeasurementTypeEnum = this@print58mm.product.unitMeasurementType),
                    this@print58mm.product.name
                )
                write(PrinterPaperRemote.printTextWithBreakLine(text = textTop))

                // Once a bundle passes isPrinted, every one of its items is listed, including
                // items whose area is not in preparationAreas; those show an empty area column.
                bundleItemProducts.forEach { bundList ->
                    val bundTextTop = String.format("%1\$s - %2\$s",
                        bundList.bundleItemProduct.quantity.toStringUnitMeasurementWithSymbol(unitMeasurementTypeEnum = bundList.bundleItemProduct.product.unitMeasurementType),
                        bundList.bundleItemProduct.product.name
                    )
                    // Each bundle item shows the preparation area of its own product.
                    val bundPreparationAreaName = preparationAreas.firstOrNull { it.globalPreparationArea.id == bundList.bundleItemProduct.product.globalPreparationArea?.id }?.name ?: String.empty
                    // Item rows use three columns: an indent, the item text and its preparation
                    // area.
                    write(
                        PrinterPaperRemote.printColumns(
                            textList = arrayListOf("  ", bundTextTop, bundPreparationAreaName),
                            columnSizeList = arrayListOf(Int.zero, Int.zero, Int.two),
                            columnRatioList = arrayListOf(Int.zero, Int.two, Int.one),
                            fontPrint = PrinterPaperGeneral.FONT_B,
                            fontSizePrint = PrinterPaperGeneral.FONT_SIZE_DOUBLE,
                            paperWidth = PrinterPaperWidthEnum.Ticket58mm
                        )
                    )

                    // Same note rule as for products, indented one level deeper under the bundle
                    // item.
                    if (bundList.note.replace("\n", String.empty).isNotBlank()) {
                        write(PrinterPaperRemote.printTextWithBreakLine("    ${context.getString(R.string.printer_command_preparation_note)}"))
                        bundList.note.split("\n").filter { it.isNotBlank() }.forEach { bLine ->
                            write(
                                PrinterPaperRemote.printColumns(
                                    textList = arrayListOf("    -", bLine),
                                    columnSizeList = arrayListOf(Int.zero, Int.zero),
                                    columnRatioList = arrayListOf(Int.zero, Int.one),
                                    fontPrint = PrinterPaperGeneral.FONT_B,
                                    fontSizePrint = PrinterPaperGeneral.FONT_SIZE_DOUBLE,
                                    paperWidth = PrinterPaperWidthEnum.Ticket58mm
                                )
                            )
                        }
                    }
                }
            }
        }

        // Products.
        preparationOrderXFire.products.filter { it.isPrinted() }.forEach { product ->
            product.print58mm()
        }

        // Courses.
        preparationOrderXFire.courses.forEachIndexed { index, course ->
            if (course.products.any { it.isPrinted() }) {
                // A blank line separates a course from whatever is above it. The first course gets
                // one only when the loose product list is non-empty.
                if (preparationOrderXFire.products.isNotEmpty() || index.isGtZero()) {
                    write(PrinterPaperRemote.BREAK_LINE)
                }

                // The course heading is centered, and alignment is set back to left so the
                // course's products print left-aligned.
                write(PrinterPaperGeneral.ALIGN_CENTER)
                write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_command_course, course.sequence)))
                write(PrinterPaperGeneral.ALIGN_LEFT)

                course.products.filter { it.isPrinted() }.forEach { product ->
                    product.print58mm()
                }
            }
        }
        // end :: article

        write(PrinterPaperGeneral.FONT_A)
        write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)
        write(PrinterPaperGeneral.FONT_SIZE_NORMAL)

        // footer :: fire
        write(PrinterPaperRemote.divider(paperWidth = PrinterPaperWidthEnum.Ticket58mm))



        // The customer column is empty when customerReference is blank, but the attention area
        // name is always printed on the right.
        write(
            PrinterPaperRemote.printColumns(
                textList = arrayListOf(
                    if (preparationOrderXFire.customerReference.isNotBlank()) context.getString(R.string.printer_command_customer, preparationOrderXFire.customerReference) else String.empty,
                    attentionArea.name
                ),
                columnSizeList = arrayListOf(Int.zero, Int.two),
                columnRatioList = arrayListOf(Int.two, Int.one),
                paperWidth = PrinterPaperWidthEnum.Ticket58mm
            )
        )

        // The fire sequence and order number stand out in bold double size.
        write(PrinterPaperGeneral.FONT_B)
        write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        write(PrinterPaperGeneral.FONT_SIZE_DOUBLE)
        write(PrinterPaperGeneral.FONT_LINE_SPACING_40)

        write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_command_fire_sequence, preparationOrderXFire.sequence)))

        // The order line is omitted when orderNumber is null or blank.
        if (preparationOrderXFire.orderNumber.isNotNullOrBlank()) {
            write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_command_order, preparationOrderXFire.orderNumber)))
        }

        // Returns to normal style before the cut sequence.
        write(PrinterPaperGeneral.FONT_A)
        write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)
        write(PrinterPaperGeneral.FONT_SIZE_NORMAL)

        // cut
        footerCutPaper()
    }
    // #endregion

    // #region Footer Cut Paper
    private fun OutputStream.footerCutPaper() {
        // Resets alignment and font, and feeds two blank lines before the cut command, so it does
        // not depend on the style left by the caller.
        write(PrinterPaperGeneral.ALIGN_LEFT)
        write(PrinterPaperGeneral.FONT_A)
        write(PrinterPaperGeneral.FONT_SIZE_NORMAL)
        write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        write(PrinterPaperRemote.BREAK_LINE)
        write(PrinterPaperRemote.BREAK_LINE)
        write(PrinterPaperRemote.CUT_PAPER)
    }
    // #endregion

    data class Params(val preparationOrderXFire: PreparationOrderXFireEntity)
}
