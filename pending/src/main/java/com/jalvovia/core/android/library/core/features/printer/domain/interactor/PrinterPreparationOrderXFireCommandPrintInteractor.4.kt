package com.jalvovia.core.android.library.core.features.printer.domain.interactor

import android.content.Context
import com.jalvovia.base.android.library.base.core.interactor.Interactor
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
import java.io.OutputStream
import java.util.Date

/**
 * Writes the supervisor print-out of a PreparationOrderXFireEntity straight into an OutputStream
 * as text mixed with printer commands. Only products routed to the given preparation areas appear
 * on it.
 */
class PrinterPreparationOrderXFireCommandPrintInteractor(
    private val context: Context,
) :
    Interactor<PrinterPreparationOrderXFireCommandPrintInteractor.Params, kotlin.Unit>
{
    
    // PRIVATE FUNCTIONS
    private fun supervisor80mm(
        outputStream: OutputStream,
        preparationOrderXFire: PreparationOrderXFireEntity,
        preparationAreas: List<PreparationAreaEntity>,
        attentionArea: AttentionAreaEntity,
        issueDate: Date
    ) {
        /** HEADER PAPER */
        outputStream.write(PrinterPaperGeneral.INITIALIZE)
        // Each section sets font, emphasis, size and spacing in full before it writes, so its look
        // does not depend on the section before it.
        outputStream.write(PrinterPaperRemote.CHARACTER_MODE)
        outputStream.write(PrinterPaperGeneral.FONT_A)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)

        // The header row holds the supervisor label and the issue time, with the same column
        // settings as the footer row.
        outputStream.write(
            PrinterPaperRemote.printColumns(
                arrayListOf(
                    context.getString(R.string.printer_command_type_supervisor),
                    issueDate.toStringTimeInFormat(),
                ),
                arrayListOf(Int.zero, Int.two),
                arrayListOf(Int.two, Int.one),
            )
        )
        // Pax and table or area are printed large and bold so they can be read at a glance.
        outputStream.write(PrinterPaperGeneral.FONT_B)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_DOUBLE)
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_40)

        outputStream.write(
            PrinterPaperRemote.printTextWithBreakLine(
                context.getString(R.string.printer_command_pax, preparationOrderXFire.pax)
            )
        )

        // The dining table is shown when the order has one; otherwise the attention area name
        // takes its place.
        val diningTable = preparationOrderXFire.diningTable
        if (diningTable != null) {
            outputStream.write(
                PrinterPaperRemote.printTextWithBreakLine(
                    context.getString(R.string.printer_command_dining_table, diningTable.name)
                )
            )
        }
        else outputStream.write(
            PrinterPaperRemote.printTextWithBreakLine(
                context.getString(R.string.printer_command_attention_area, attentionArea.name)
            )
        )

        // Back to normal size and weight for the waiter line.
        outputStream.write(PrinterPaperGeneral.FONT_A)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)

        outputStream.write(
            PrinterPaperRemote.printTextWithBreakLine(
                context.getString(
                    R.string.printer_command_waiter,
                    preparationOrderXFire.waiter.fullName
                )
            )
        )

        /** BODY PAPER */
        outputStream.write(PrinterPaperRemote.divider())
        // Body items are double size but not bold, which sets them apart from the bold header
        // lines.
        outputStream.write(PrinterPaperGeneral.FONT_B)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_DOUBLE)
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_40)

        // Only products routed to one of the given preparation areas, directly or through a bundle item
        preparationOrderXFire.products.filter { product ->
            preparationAreas.any { it.globalPreparationArea.id == product.product.globalPreparationArea?.id } ||
                product.bundleItemProducts.any { bundle ->
                    preparationAreas.any { it.globalPreparationArea.id == bundle.bundleItemProduct.product.globalPreparationArea?.id }
                }
        }.forEach { products ->
            if (products.product.productType != ProductTypeEnum.Bundle) {
                // The area column falls back to empty text when none of the given areas matches
                // the product's area.
                outputStream.write(
                    PrinterPaperRemote.printColumns(
                        arrayListOf(
                            "${products.quantity.toStringUnitMeasurementWithSymbol(products.product.unitMeasurementType)} - ${products.product.name}",
                            preparationAreas.firstOrNull { it.globalPreparationArea.id == products.product.globalPreparationArea?.id }?.name ?: String.empty
                        ),
                        arrayListOf(Int.zero, Int.two),
                        arrayListOf(Int.two, Int.one),
                        PrinterPaperGeneral.FONT_B,
                        PrinterPaperGeneral.FONT_SIZE_DOUBLE
                    )
                )

                // The note header is printed only when the note has visible text, so a note made
                // only of line breaks or spaces prints nothing.
                if (products.note.replace("\n", "").isNotBlank()) {
                    outputStream.write(
                        PrinterPaperRemote.printTextWithBreakLine(
                            "  ${context.getString(R.string.printer_command_preparation_note)}"
                        )
                    )

                    // Each non-blank line of the note becomes its own bullet row. For example, "no
                    // salt\n\nwell done" prints two rows.
                    products.note.split("\n").filter { it.isNotBlank() }.forEach { note ->
                        outputStream.write(
                            PrinterPaperRemote.printColumns(
                                arrayListOf("  -", note),
                                arrayListOf(Int.zero, Int.zero),
                                arrayListOf(Int.zero, Int.one),
                                PrinterPaperGeneral.FONT_B,
                                PrinterPaperGeneral.FONT_SIZE_DOUBLE
                            )
                        )
                    }
                }
            } else {
                // The bundle itself gets a single line with no area column, because its items
                // carry the areas.
                outputStream.write(
                    PrinterPaperRemote.printTextWithBreakLine(
                        "${products.quantity.toStringUnitMeasurementWithSymbol(products.product.unitMeasurementType)} - ${products.product.name}"
                    )
                )
                // Every item of the bundle is printed, including items whose area is not among the
                // given ones. Their area column is then empty.
                products.bundleItemProducts.forEach { bundle ->
                    outputStream.write(
                        PrinterPaperRemote.printColumns(
                            arrayListOf(
                                "  ",
                                "${bundle.bundleItemProduct.quantity.toStringUnitMeasurementWithSymbol(bundle.bundleItemProduct.product.unitMeasurementType)} - ${bundle.bundleItemProduct.product.name}",
                                preparationAreas.firstOrNull { it.globalPreparationArea.id == bundle.bundleItemProduct.product.globalPreparationArea?.id }?.name ?: String.empty
                            ),
                            arrayListOf(Int.zero, Int.zero, Int.two),
                            arrayListOf(Int.zero, Int.two, Int.one),
                            PrinterPaperGeneral.FONT_B,
                            PrinterPaperGeneral.FONT_SIZE_DOUBLE
                        )
                    )

                    // Bundle item notes follow the same rule as product notes, indented two more
                    // spaces to sit under the item.
                    if (bundle.note.replace("\n", "").isNotBlank()) {
                        outputStream.write(
                            PrinterPaperRemote.printTextWithBreakLine(
                                "    ${context.getString(R.string.printer_command_preparation_note)}"
                            )
                        )

                        bundle.note.split("\n").filter { it.isNotBlank() }.forEach { note ->
                            outputStream.write(
                                PrinterPaperRemote.printColumns(
                                    arrayListOf("    -", note),
                                    arrayListOf(Int.zero, Int.zero),
                                    arrayListOf(Int.zero, Int.one),
                                    PrinterPaperGeneral.FONT_B,
                                    PrinterPaperGeneral.FONT_SIZE_DOUBLE
                                )
                            )
                        }
                    }
                }
            }
        }

        // A course, header included, is printed only when at least one of its products passes the
        // same area filter used below. A course with nothing for these areas leaves no trace on
        // the paper.
        preparationOrderXFire.courses.forEachIndexed { i, courses ->
            if (courses.products.any { product ->
                preparationAreas.any { it.globalPreparationArea.id == product.product.globalPreparationArea?.id } ||
                    product.bundleItemProducts.any { bundle ->
                        preparationAreas.any { it.globalPreparationArea.id == bundle.bundleItemProduct.product.globalPreparationArea?.id }
                    }
            }) {
                // A blank line separates this course from whatever comes before it. The check uses
                // the unfiltered product list and the raw course index, so the line is written
                // whenever the order has any loose products or this is not the first course,
                // whether or not anything was printed above.
                if (preparationOrderXFire.products.isNotEmpty() || i.isGtZero()) {
                    outputStream.write(PrinterPaperRemote.BREAK_LINE)
                }

                // Only the course title is centred; alignment goes back to left before the items
                // so their columns line up.
                outputStream.write(PrinterPaperGeneral.ALIGN_CENTER)

                outputStream.write(
                    PrinterPaperRemote.printTextWithBreakLine(
                        context.getString(R.string.printer_command_course, courses.sequence)
                    )
                )

                outputStream.write(PrinterPaperGeneral.ALIGN_LEFT)

                // This filter must match the check above; otherwise a course header could print
                // with no items under it.
                courses.products.filter { product ->
                    preparationAreas.any { it.globalPreparationArea.id == product.product.globalPreparationArea?.id } ||
                        product.bundleItemProducts.any { bundle ->
                            preparationAreas.any { it.globalPreparationArea.id == bundle.bundleItemProduct.product.globalPreparationArea?.id }
                        }
                }.forEach { products ->
                    if (products.product.productType != ProductTypeEnum.Bundle) {
                        // Same layout as the loose products above; a change to one block has to be
                        // repeated in the other.
                        outputStream.write(
                            PrinterPaperRemote.printColumns(
                                arrayListOf(
                                    "${products.quantity.toStringUnitMeasurementWithSymbol(products.product.unitMeasurementType)} - ${products.product.name}",
                                    preparationAreas.firstOrNull { it.globalPreparationArea.id == products.product.globalPreparationArea?.id }?.name ?: String.empty
                                ),
                                arrayListOf(Int.zero, Int.two),
                                arrayListOf(Int.two, Int.one),
                                PrinterPaperGeneral.FONT_B,
                                PrinterPaperGeneral.FONT_SIZE_DOUBLE
                            )
                        )

                        if (products.note.replace("\n", "").isNotBlank()) {
                            outputStream.write(
                                PrinterPaperRemote.printTextWithBreakLine(
                                    "  ${context.getString(R.string.printer_command_preparation_note)}"
                                )
                            )

                            products.note.split("\n").filter { it.isNotBlank() }.forEach { note ->
                                outputStream.write(
                                    PrinterPaperRemote.printColumns(
                                        arrayListOf("  -", note),
                                        arrayListOf(Int.zero, Int.zero),
                                        arrayListOf(Int.zero, Int.one),
                                        PrinterPaperGeneral.FONT_B,
                                        PrinterPaperGeneral.FONT_SIZE_DOUBLE
                                    )
                                )
                            }
                        }
                    } else {
                        outputStream.write(
                            PrinterPaperRemote.printTextWithBreakLine(
                                "${products.quantity.toStringUnitMeasurementWithSymbol(products.product.unitMeasurementType)} - ${products.product.name}"
                            )
                        )
                        // Same bundle layout as for loose products, with the same empty area
                        // column for items outside the given areas.
                        products.bundleItemProducts.forEach { bundle ->
                            outputStream.write(
                                PrinterPaperRemote.printColumns(
                                    arrayListOf(
                                        "  ",
                                        "${bundle.bundleItemProduct.quantity.toStringUnitMeasurementWithSymbol(bundle.bundleItemProduct.product.unitMeasurementType)} - ${bundle.bundleItemProduct.product.name}",
                                        preparationAreas.firstOrNull { it.globalPreparationArea.id == bundle.bundleItemProduct.product.globalPreparationArea?.id }?.name ?: String.empty
                                    ),
                                    arrayListOf(Int.zero, Int.zero, Int.two),
                                    arrayListOf(Int.zero, Int.two, Int.one),
                                    PrinterPaperGeneral.FONT_B,
                                    PrinterPaperGeneral.FONT_SIZE_DOUBLE
                                )
                            )

                            if (bundle.note.replace("\n", "").isNotBlank()) {
                                outputStream.write(
                                    PrinterPaperRemote.printTextWithBreakLine(
                                        "    ${context.getString(R.string.printer_command_preparation_note)}"
                                    )
                                )

                                bundle.note.split("\n").filter { it.isNotBlank() }.forEach { note ->
                                    outputStream.write(
                                        PrinterPaperRemote.printColumns(
                                            arrayListOf("    -", note),
                                            arrayListOf(Int.zero, Int.zero),
                                            arrayListOf(Int.zero, Int.one),
                                            PrinterPaperGeneral.FONT_B,
                                            PrinterPaperGeneral.FONT_SIZE_DOUBLE
                                        )
                                    )
                                }
                            }
                        }
                    }

                }
            }
        }

        /** FOOTER PAPER */
        outputStream.write(PrinterPaperGeneral.FONT_A)
        // The footer returns to normal size before the divider, so the divider matches the one in
        // the header.
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)
        outputStream.write(PrinterPaperRemote.divider())

        // When the customer reference is blank, the first column is left empty so the attention
        // area stays in the second column.
        outputStream.write(
            PrinterPaperRemote.printColumns(
                arrayListOf(
                    if (preparationOrderXFire.customerReference.isNotBlank())
                        context.getString(R.string.printer_command_customer, preparationOrderXFire.customerReference)
                    else String.empty,
                    attentionArea.name
                ),
                arrayListOf(Int.zero, Int.two),
                arrayListOf(Int.two, Int.one),
            )
        )

        // The fire sequence and order number are printed large and bold, like the pax block.
        outputStream.write(PrinterPaperGeneral.FONT_B)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_DOUBLE)
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_40)

        outputStream.write(
            PrinterPaperRemote.printTextWithBreakLine(
                context.getString(
                    R.string.printer_command_fire_sequence,
                    preparationOrderXFire.sequence
                )
            )
        )

        // The order line is left out when the order number is null or blank.
        if (preparationOrderXFire.orderNumber.isNotNullOrBlank()) {
            outputStream.write(
                PrinterPaperRemote.printTextWithBreakLine(
                    context.getString(
                        R.string.printer_command_order,
                        preparationOrderXFire.orderNumber
                    )
                )
            )
        }

        // Normal style is restored before the cut.
        outputStream.write(PrinterPaperGeneral.FONT_A)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)

        /** CUT PAPER */
        footerCutPaper(outputStream)
    }

}
