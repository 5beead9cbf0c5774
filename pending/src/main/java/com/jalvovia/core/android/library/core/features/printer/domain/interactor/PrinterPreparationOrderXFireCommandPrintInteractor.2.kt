package com.jalvovia.core.android.library.core.features.printer.domain.interactor

import android.content.Context

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.extensions_base.toStringTimeInFormat
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurementWithSymbol
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.three
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNotNullOrBlank
import com.jalvovia.common.android.library.printer_utils.PrinterPaperGeneral
import com.jalvovia.common.android.library.printer_utils.PrinterPaperRemote
import com.jalvovia.core.android.library.core.R
import com.jalvovia.core.android.library.core_model.attention_area.AttentionAreaEntity
import com.jalvovia.core.android.library.core_model.preparation_area.PreparationAreaEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXFireEntity

import java.io.OutputStream
import java.util.Date
import kotlin.Unit

/**
 * Builds ESC/POS-style print commands for a preparation-order fire ticket and writes them straight
 * to the printer stream.
 */
class PrinterPreparationOrderXFireCommandPrintInteractor(private val context: Context) : Interactor<PrinterPreparationOrderXFireCommandPrintInteractor.Params, Unit> {

    // Prints the 80mm ticket with the products, bundle items, notes and courses of one preparation area
    private fun preparationArea80mm(outputStream: OutputStream,
                                    preparationOrderXFire: PreparationOrderXFireEntity,
                                    entity: PreparationAreaEntity,
                                    attentionArea: AttentionAreaEntity,
                                    issueDate: Date) {
        // Initialize Default Configurations
        outputStream.write(PrinterPaperGeneral.INITIALIZE)
        // The header style (font B, bold, double size, 40 line spacing) stays in effect until the
        // block that draws the divider.
        outputStream.write(PrinterPaperRemote.CHARACTER_MODE)
        outputStream.write(PrinterPaperGeneral.FONT_B)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_DOUBLE)
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_40)

        //--------------------------------------------------------------------------------------------------------------------------------------------------
        outputStream.write(PrinterPaperRemote.printColumns(arrayListOf(
            entity.name,
            issueDate.toStringTimeInFormat()
        ), arrayListOf(
            Int.zero, Int.two
        ), arrayListOf(
            Int.two, Int.one
        ), PrinterPaperGeneral.FONT_B, PrinterPaperGeneral.FONT_SIZE_DOUBLE))
        // Pax is always printed, even when the table or attention area is missing.
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_command_pax, preparationOrderXFire.pax)))
        // The let block returns Unit, never null, so the run branch executes only when diningTable
        // is null. It then prints the attention area name instead.
        preparationOrderXFire.diningTable?.let {
            outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_command_dining_table, it.name)))
        } ?: run {
            outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_command_attention_area, attentionArea.name)))
        }

        // Configurations
        outputStream.write(PrinterPaperGeneral.FONT_A)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)
        outputStream.write(PrinterPaperRemote.divider())
        outputStream.write(PrinterPaperGeneral.FONT_B)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_DOUBLE)
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_40)

        //--------------------------------------------------------------------------------------------------------------------------------------------------
        // Products
        preparationOrderXFire.products.filter {
            // Standard products
            if (it.product.globalPreparationArea?.id == entity.globalPreparationArea.id) {
                // A product belongs to this area if its own global preparation area matches.
                // Otherwise it belongs if any of its bundle items matches.
                return@filter true
            }

            // Products that are in the bundle
            it.bundleItemProducts.forEach { orderXProductXBundleItemProduct ->
                if (orderXProductXBundleItemProduct.bundleItemProduct.product.globalPreparationArea?.id == entity.globalPreparationArea.id) {
                    // forEach is inline, so this labelled return leaves the filter lambda for this
                    // product at the first matching bundle item.
                    return@filter true
                }
            }
            return@filter false
        }.forEach { orderXProduct ->
            // Bundle products
            if (orderXProduct.product.productType == ProductTypeEnum.Bundle) {
                // Get bundle items
                orderXProduct.bundleItemProducts.filter {
                    // Only the bundle items of this area are printed. The bundle product itself
                    // never gets a line, so a bundle whose items all go elsewhere prints nothing
                    // here. Printed quantity is bundle quantity times item quantity, e.g. 2
                    // bundles × 3 per bundle = 6.
                    it.bundleItemProduct.product.globalPreparationArea?.id == entity.globalPreparationArea.id
                }.forEach { orderXProductXBundleItemProduct ->
                    outputStream.write(PrinterPaperRemote.printColumns(arrayListOf(
                        String.format("%1\$s - %2\$s", (orderXProduct.quantity * orderXProductXBundleItemProduct.bundleItemProduct.quantity).toStringUnitMeasurementWithSymbol(orderXProductXBundleItemProduct.bundleItemProduct.product.unitMeasurementType), orderXProductXBundleItemProduct.bundleItemProduct.product.name),
                        context.getString(R.string.printer_command_bundle)
                    ), arrayListOf(
                        Int.zero, Int.two
                    ), arrayListOf(
                        Int.three, Int.one
                    ), PrinterPaperGeneral.FONT_B, PrinterPaperGeneral.FONT_SIZE_DOUBLE))

                    // Note
                    if (orderXProductXBundleItemProduct.note.replace("\n", "").isNotBlank()) {
                        // Notes made only of newlines or blanks are skipped. Bundle-item notes are
                        // indented two spaces, one more than standalone products, so they read as
                        // nested.
                        outputStream.write(PrinterPaperRemote.printTextWithBreakLine("  ${context.getString(R.string.printer_command_preparation_note)}"))
                        // Each non-blank line of the note becomes its own "-" row. For example,
                        // "no salt\n\nextra ice" prints two rows.
                        orderXProductXBundleItemProduct.note.split("\n").filter { it.isNotBlank() }.forEach { line ->
                            outputStream.write(PrinterPaperRemote.printColumns(arrayListOf("  -", line), arrayListOf(
                                Int.zero, Int.zero
                            ), arrayListOf(
                                Int.zero, Int.one
                            ), PrinterPaperGeneral.FONT_B, PrinterPaperGeneral.FONT_SIZE_DOUBLE))
                        }
                    }
                }
            } else {
                // Products outside any course print as a single text line with no right-hand
                // column.
                outputStream.write(PrinterPaperRemote.printTextWithBreakLine(String.format("%1\$s - %2\$s", orderXProduct.quantity.toStringUnitMeasurementWithSymbol(orderXProduct.product.unitMeasurementType), orderXProduct.product.name)))

                // Note
                if (orderXProduct.note.replace("\n", "").isNotBlank()) {
                    // Same note rule as for bundle items, with one-space indentation.
                    outputStream.write(PrinterPaperRemote.printTextWithBreakLine(" ${context.getString(R.string.printer_command_preparation_note)}"))
                    orderXProduct.note.split("\n").filter { it.isNotBlank() }.forEach { line ->
                        outputStream.write(PrinterPaperRemote.printColumns(arrayListOf(" -", line), arrayListOf(
                            Int.zero, Int.zero
                        ), arrayListOf(
                            Int.zero, Int.one
                        ), PrinterPaperGeneral.FONT_B, PrinterPaperGeneral.FONT_SIZE_DOUBLE))
                    }
                }
            }
        }

        // Courses
        preparationOrderXFire.courses.flatMap { preparationOrderXCourse ->
            return@flatMap preparationOrderXCourse.products.filter {
                // Standard products
                if (it.product.globalPreparationArea?.id == entity.globalPreparationArea.id) {
                    return@filter true
                }

                // Products that are in the bundle
                it.bundleItemProducts.forEach { orderXProductXBundleItemProduct ->
                    if (orderXProductXBundleItemProduct.bundleItemProduct.product.globalPreparationArea?.id == entity.globalPreparationArea.id) {
                        return@filter true
                    }
                }
                return@filter false
            }.map {
                // The course sequence is paired with each product so it can be printed as the
                // course acronym. Course products always print after the products without a
                // course, in course list order.
                Pair(preparationOrderXCourse.sequence, it)
            }
        }.forEach { preparationOrderXCourseOrderXProduct ->
            // Bundle products
            if (preparationOrderXCourseOrderXProduct.second.product.productType == ProductTypeEnum.Bundle) {
                // Get bundle items
                preparationOrderXCourseOrderXProduct.second.bundleItemProducts.filter {
                    // Same area filter as for products without a course. Here the course acronym
                    // is appended to the bundle label.
                    it.bundleItemProduct.product.globalPreparationArea?.id == entity.globalPreparationArea.id
                }.forEach { orderXProductXBundleItemProduct ->
                    outputStream.write(PrinterPaperRemote.printColumns(arrayListOf(
                        String.format("%1\$s - %2\$s", (preparationOrderXCourseOrderXProduct.second.quantity * orderXProductXBundleItemProduct.bundleItemProduct.quantity).toStringUnitMeasurementWithSymbol(orderXProductXBundleItemProduct.bundleItemProduct.product.unitMeasurementType), orderXProductXBundleItemProduct.bundleItemProduct.product.name),
                        "${context.getString(R.string.printer_command_bundle)} - ${context.getString(R.string.printer_command_course_acronym, preparationOrderXCourseOrderXProduct.first)}"
                    ), arrayListOf(
                        Int.zero, Int.two
                    ), arrayListOf(
                        Int.three, Int.one
                    ), PrinterPaperGeneral.FONT_B, PrinterPaperGeneral.FONT_SIZE_DOUBLE))

                    // Note
                    if (orderXProductXBundleItemProduct.note.replace("\n", "").isNotBlank()) {
                        outputStream.write(PrinterPaperRemote.printTextWithBreakLine("  ${context.getString(R.string.printer_command_preparation_note)}"))
                        orderXProductXBundleItemProduct.note.split("\n").filter { it.isNotBlank() }.forEach { line ->
                            outputStream.write(PrinterPaperRemote.printColumns(arrayListOf("  -", line), arrayListOf(
                                Int.zero, Int.zero
                            ), arrayListOf(
                                Int.zero, Int.one
                            ), PrinterPaperGeneral.FONT_B, PrinterPaperGeneral.FONT_SIZE_DOUBLE))
                        }
                    }
                }
            } else {
                // Unlike products without a course, these use two columns so the course acronym
                // sits on the right.
                outputStream.write(PrinterPaperRemote.printColumns(arrayListOf(
                    String.format("%1\$s - %2\$s", preparationOrderXCourseOrderXProduct.second.quantity.toStringUnitMeasurementWithSymbol(preparationOrderXCourseOrderXProduct.second.product.unitMeasurementType), preparationOrderXCourseOrderXProduct.second.product.name),
                    context.getString(R.string.printer_command_course_acronym, preparationOrderXCourseOrderXProduct.first)
                ), arrayListOf(
                    Int.zero, Int.two
                ), arrayListOf(
                    Int.three, Int.one
                ), PrinterPaperGeneral.FONT_B, PrinterPaperGeneral.FONT_SIZE_DOUBLE))

                // Note
                if (preparationOrderXCourseOrderXProduct.second.note.replace("\n", "").isNotBlank()) {
                    outputStream.write(PrinterPaperRemote.printTextWithBreakLine(" ${context.getString(R.string.printer_command_preparation_note)}"))
                    preparationOrderXCourseOrderXProduct.second.note.split("\n").filter { it.isNotBlank() }.forEach { line ->
                        outputStream.write(PrinterPaperRemote.printColumns(arrayListOf(" -", line), arrayListOf(
                            Int.zero, Int.zero
                        ), arrayListOf(
                            Int.zero, Int.one
                        ), PrinterPaperGeneral.FONT_B, PrinterPaperGeneral.FONT_SIZE_DOUBLE))
                    }
                }
            }
        }

        //--------------------------------------------------------------------------------------------------------------------------------------------------
        // Footer
        outputStream.write(PrinterPaperGeneral.FONT_A)
        // Footer text returns to normal font A before the divider and the customer/attention-area
        // row.
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)
        outputStream.write(PrinterPaperRemote.divider())
        outputStream.write(PrinterPaperRemote.printColumns(arrayListOf(
            if (preparationOrderXFire.customerReference.isNotBlank()) {
                context.getString(R.string.printer_command_customer, preparationOrderXFire.customerReference)
            } else {
                String.empty
            },
            attentionArea.name
        ), arrayListOf(
            Int.zero, Int.two
        ), arrayListOf(
            Int.two, Int.one
        )))
        // The fire sequence and order number are printed in the bold, double-size style so they
        // stand out at the bottom.
        outputStream.write(PrinterPaperGeneral.FONT_B)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_DOUBLE)
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_40)
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_command_fire_sequence, preparationOrderXFire.sequence)))
        // The order number is optional; it is printed only when it is not null or blank.
        if (preparationOrderXFire.orderNumber.isNotNullOrBlank()) {
            outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_command_order, preparationOrderXFire.orderNumber)))
        }

        // Configurations
        outputStream.write(PrinterPaperGeneral.FONT_A)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)

        //--------------------------------------------------------------------------------------------------------------------------------------------------
        // Footer - Cut paper
        footerCutPaper(outputStream)
    }

}
