/*
 * Prints kitchen command tickets for one preparation order fire on every ticket printer the
 * repository returns. For each printer, execute keeps the preparation areas that meet two tests:
 * their attention areas match the fire's dining table or attention area, and their global
 * preparation area owns at least one of the fire's loose products, course products or bundle
 * items. Each such area gets its own ticket, and the printer's matching supervised areas then
 * share one supervisor ticket. Every ticket runs on the IO dispatcher through sendToPrinter, which
 * opens a fresh socket, lets a 58 mm or 80 mm layout write command bytes from PrinterPaperGeneral
 * and PrinterPaperRemote, and closes the socket. All tickets of one call show the same issue time.
 */
package com.jalvovia.core.android.library.core.features.printer.domain.interactor

import java.net.Socket
import android.content.Context
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.PrinterPaperWidthEnum
import com.jalvovia.common.android.library.enums.PrinterTypeEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.isNotNullOrBlank
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.three
import com.jalvovia.common.android.library.extensions_base.toStringTimeInFormat
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurementWithSymbol
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.printer_utils.PrinterPaperGeneral
import com.jalvovia.common.android.library.printer_utils.PrinterPaperRemote
import com.jalvovia.core.android.library.core.R
import com.jalvovia.core.android.library.core.features.printer.domain.repository.PrinterRepository
import com.jalvovia.core.android.library.core_model.attention_area.AttentionAreaEntity
import com.jalvovia.core.android.library.core_model.preparation_area.PreparationAreaEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXFireEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXProductEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXProductXBundleItemProductEntity
import com.jalvovia.core.android.library.core_model.printer.PrinterEntity
import java.io.OutputStream
import java.util.Calendar
import java.util.Date
import kotlin.Unit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Prints a preparation order fire on every ticket printer: one command per matching preparation
// area, plus one supervisor command covering the matching supervised preparation areas.
class PrinterPreparationOrderXFireCommandPrintInteractor(
    private val context: Context,
    private val printerRepository: PrinterRepository
) : Interactor<PrinterPreparationOrderXFireCommandPrintInteractor.Params, Unit> {

    /**
     * Tickets print one after another. Each call suspends until its socket has been written and
     * closed before the next area or printer starts. The order on paper follows the repository's
     * printer order and then each printer's area order. Printing failures never reach this method,
     * because sendToPrinter catches them and the loops simply go on.
     */
    override suspend fun execute(params: Params) {
        // Read once before any printing, so every area ticket and supervisor ticket of this fire
        // carries the same time, even when several printers take seconds to serve.
        val issueDate = Calendar.getInstance().time

        val preparationOrderXFire = params.preparationOrderXFire
        // The dining table's attention area takes priority over the fire's own. For example, a
        // fire seated at a table of the terrace area prints the terrace name even if the fire
        // records a different area. This value is used only for printed text; the area matching
        // below checks both ids separately.
        val attentionArea = preparationOrderXFire.diningTable?.attentionArea
            ?: preparationOrderXFire.attentionArea

        // Only printers of the Ticket type take part. When the list is empty, execute prints
        // nothing and returns normally.
        val printers = printerRepository.list(PrinterTypeEnum.Ticket)

        // Each printer is handled completely, area tickets first and then its supervisor ticket,
        // before the next printer is considered.
        for (printer in printers) {
            // The first filter keeps areas that serve the fire's location, and the second keeps
            // those with something to prepare. An area that passes only the first filter is
            // dropped, so a bar area is skipped when the fire contains only kitchen dishes.
            val printerDataWanted =
                printer.preparationAreas.filter { preparationArea ->
                    preparationArea.attentionAreas.any {
                        // This is null when the fire has no dining table. On that branch the
                        // fire's own attention area id is then the only id that can match.
                        val attentionAreaId = preparationOrderXFire.diningTable?.attentionArea?.id
                        // Matching either id is enough, so an area tied to the table's attention
                        // area or to the fire's attention area qualifies, even when the two
                        // differ.
                        it.id == attentionAreaId || it.id == preparationOrderXFire.attentionArea.id
                    }
                }.filter { preparationArea: PreparationAreaEntity ->
                    fun check(productsWanted: List<PreparationOrderXProductEntity>): Boolean {
                        // Local helper for one product list. It returns true as soon as any entry
                        // belongs to this area's global preparation area, either directly or
                        // through one of its bundle items.
                        return productsWanted.any {
                            // This is null for a product without a global preparation area. The
                            // direct test can then never match, and only the product's bundle
                            // items can select the area.
                            val globalPreparationAreaId = it.product.globalPreparationArea?.id
                            fun check(): Boolean {
                                // Products reach printers through the global preparation area id,
                                // not through the printer's preparation area id itself.
                                return globalPreparationAreaId == preparationArea.globalPreparationArea.id
                            }
                            // Lets a bundle sold as one product reach this area when only some of
                            // its items are prepared here, for example a combo whose drink goes to
                            // the bar.
                            fun checkForBundles(): Boolean {
                                return it.bundleItemProducts.any {
                                    it.bundleItemProduct.product.globalPreparationArea?.id == preparationArea.globalPreparationArea.id
                                }
                            }
                            // Either path selects the product. The first match ends the
                            // surrounding any scan.
                            check() || checkForBundles()
                        }
                    }
                    // Covers loose products of the fire that are not grouped under a course.
                    val productsWanted = check(preparationOrderXFire.products)
                    // Products grouped under courses are checked course by course, and a single
                    // match in any course selects the area.
                    val productsWantedBystages =
                        preparationOrderXFire.courses.any { preparationOrderXStage ->
                            check(preparationOrderXStage.products)
                        }
                    // An area with no matching product in either place is dropped, so it never
                    // receives an empty ticket.
                    productsWanted || productsWantedBystages
                }

            // Opens one socket connection per area. A printer serving two matching areas therefore
            // prints two separate, cut tickets.
            for (preparationArea in printerDataWanted) {
                // Passes the shared issue time and the display attention area chosen above.
                preparationArea(
                    issueDate,
                    preparationOrderXFire,
                    printer,
                    preparationArea,
                    attentionArea
                )
            }
            // Applies the same two-stage selection as printerDataWanted, but to the printer's
            // supervised areas. An area that sits in both lists is selected for both ticket types.
            val printerDataSupervisor =
                printer.preparationAreasSupervisor.filter { preparationArea ->
                    preparationArea.attentionAreas.any {
                        // As above, this is null without a dining table, leaving only the fire's
                        // own attention area to match.
                        val attentionAreaId = preparationOrderXFire.diningTable?.attentionArea?.id
                        it.id == attentionAreaId || it.id == preparationOrderXFire.attentionArea.id
                    }
                }.filter { preparationArea: PreparationAreaEntity ->
                    fun check(productsWanted: List<PreparationOrderXProductEntity>): Boolean {
                        // The same product rule as the helper above, written as one expression:
                        // the product's own global area, or any of its bundle items' global areas,
                        // must equal this area's.
                        return productsWanted.any {
                            it.product.globalPreparationArea?.id == preparationArea.globalPreparationArea.id ||
                                it.bundleItemProducts.any {
                                    it.bundleItemProduct.product.globalPreparationArea?.id == preparationArea.globalPreparationArea.id
                                }
                        }
                    }
                    // Loose products first; course products are checked on the next line with the
                    // same rule.
                    val productsWanted = check(preparationOrderXFire.products)
                    val productsWantedBystages =
                        preparationOrderXFire.courses.any { preparationOrderXStage ->
                            check(preparationOrderXStage.products)
                        }
                    // Keeps the supervised area when either the loose products or any course
                    // matched.
                    productsWanted || productsWantedBystages
                }

            // The supervisor ticket is skipped entirely when no supervised area matches. A printer
            // without supervised areas therefore gets only its area tickets.
            if (printerDataSupervisor.any()) {
                // All matching supervised areas go into one ticket, whose rows name the area each
                // product belongs to.
                supervisor(
                    issueDate,
                    preparationOrderXFire,
                    printer,
                    printerDataSupervisor,
                    attentionArea
                )
            }

        }
    }

    /**
     * Suspends the caller while printPreparationArea does the blocking socket work on the IO
     * dispatcher.
     */
    private suspend fun preparationArea(
        issueDate: Date,
        preparationOrderXFire: PreparationOrderXFireEntity,
        printer: PrinterEntity,
        preparationArea: PreparationAreaEntity,
        attentionArea: AttentionAreaEntity
    ) {
        // withContext returns only after the block finishes. This keeps tickets strictly
        // sequential and keeps the blocking connect and write off the caller's dispatcher.
        withContext(Dispatchers.IO) {
            // The context passed here is the interactor's constructor property and is used only to
            // look up string resources.
            printPreparationArea(
                printer,
                context,
                preparationOrderXFire,
                preparationArea,
                attentionArea,
                issueDate
            )
        }
    }



    // Prints the 80mm ticket with the products, bundle items, notes and courses of one preparation area
    private fun preparationArea80mm(outputStream: OutputStream,
                                    preparationOrderXFire: PreparationOrderXFireEntity,
                                    entity: PreparationAreaEntity,
                                    attentionArea: AttentionAreaEntity,
                                    issueDate: Date) {
        // Initialize Default Configurations
        outputStream.write(PrinterPaperGeneral.INITIALIZE)
        // Sent right after INITIALIZE and before any text, so all following style commands and
        // text apply in character mode.
        outputStream.write(PrinterPaperRemote.CHARACTER_MODE)
        // Header style: font B, bold, double size and line spacing 40. These stay in effect until
        // changed, so they cover the area name row, the pax line and the location line.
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
        // The guest count is filled into the printer_command_pax resource string by getString.
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_command_pax, preparationOrderXFire.pax)))
        // With a table the ticket names the table; without one it names the attention area.
        // Exactly one location line is printed.
        preparationOrderXFire.diningTable?.let {
            outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_command_dining_table, it.name)))
        } ?: run {
            // Reached through run only when diningTable is null. The let branch returns write's
            // Unit, which is never null, so run does not also fire after a table line.
            outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_command_attention_area, attentionArea.name)))
        }

        // Configurations
        outputStream.write(PrinterPaperGeneral.FONT_A)
        // Switches back to normal weight, default spacing and normal size in font A before the
        // divider, so the divider uses the plain font rather than the double-size header style.
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)
        outputStream.write(PrinterPaperRemote.divider())
        // Body style for product rows: font B, double size and spacing 40, with bold dropped
        // compared with the header.
        outputStream.write(PrinterPaperGeneral.FONT_B)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_DOUBLE)
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_40)

        //--------------------------------------------------------------------------------------------------------------------------------------------------
        // Products
        preparationOrderXFire.products.filter {
            // Standard products
            if (it.product.globalPreparationArea?.id == entity.globalPreparationArea.id) {
                // A product whose own global area matches is kept at once, whether or not it is a
                // bundle.
                return@filter true
            }

            // Products that are in the bundle
            it.bundleItemProducts.forEach { orderXProductXBundleItemProduct ->
                if (orderXProductXBundleItemProduct.bundleItemProduct.product.globalPreparationArea?.id == entity.globalPreparationArea.id) {
                    // return@filter leaves the filter lambda from inside forEach. The first
                    // matching bundle item therefore keeps the product without scanning the
                    // remaining items.
                    return@filter true
                }
            }
            // Reached when neither the product nor any of its bundle items belongs to this area.
            return@filter false
        }.forEach { orderXProduct ->
            // Bundle products
            if (orderXProduct.product.productType == ProductTypeEnum.Bundle) {
                // Get bundle items
                orderXProduct.bundleItemProducts.filter {
                    // Only this area's items are printed; items routed elsewhere appear on their
                    // own area's tickets, and the bundle's own name is not printed in this branch.
                    // The printed quantity is the bundle quantity times the item quantity: two
                    // combos, each holding three skewers, print 6.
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
                        // Item notes get a header indented two spaces, one more than a plain
                        // product's note, so they sit under their item row.
                        outputStream.write(PrinterPaperRemote.printTextWithBreakLine("  ${context.getString(R.string.printer_command_preparation_note)}"))
                        // A note of "no onions\n\nwell done" splits into three pieces, and the
                        // blank middle one is dropped, giving two dash rows. The test above
                        // already required some text other than newlines, so a note of only "\n\n"
                        // prints no header at all.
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
                // Loose non-bundle products print as a single text line with no right-hand column,
                // because they carry neither a course nor a bundle tag.
                outputStream.write(PrinterPaperRemote.printTextWithBreakLine(String.format("%1\$s - %2\$s", orderXProduct.quantity.toStringUnitMeasurementWithSymbol(orderXProduct.product.unitMeasurementType), orderXProduct.product.name)))

                // Note
                if (orderXProduct.note.replace("\n", "").isNotBlank()) {
                    // The note header is indented one space, matching the one-space dash column of
                    // the rows below.
                    outputStream.write(PrinterPaperRemote.printTextWithBreakLine(" ${context.getString(R.string.printer_command_preparation_note)}"))
                    // Each non-blank note line gets its own row, with a dash column followed by
                    // the text column.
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
                    // Uses the same selection as for loose products, repeated for every course.
                    return@filter true
                }

                // Products that are in the bundle
                it.bundleItemProducts.forEach { orderXProductXBundleItemProduct ->
                    if (orderXProductXBundleItemProduct.bundleItemProduct.product.globalPreparationArea?.id == entity.globalPreparationArea.id) {
                        // Leaves only the filter lambda; flatMap then continues with the next
                        // product of the same course.
                        return@filter true
                    }
                }
                // Reached when the product and all of its bundle items belong to other areas.
                return@filter false
            }.map {
                // Pairs each kept product with its course sequence, so the flattened list still
                // knows which course acronym to print. Courses and their products keep their list
                // order.
                Pair(preparationOrderXCourse.sequence, it)
            }
        }.forEach { preparationOrderXCourseOrderXProduct ->
            // Bundle products
            if (preparationOrderXCourseOrderXProduct.second.product.productType == ProductTypeEnum.Bundle) {
                // Get bundle items
                preparationOrderXCourseOrderXProduct.second.bundleItemProducts.filter {
                    // As with loose bundles, only this area's items print, with the quantity
                    // multiplied by the bundle quantity. The right column joins the bundle label
                    // with the course acronym.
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
                        // The item note header uses the same two-space indent as loose bundle
                        // items.
                        outputStream.write(PrinterPaperRemote.printTextWithBreakLine("  ${context.getString(R.string.printer_command_preparation_note)}"))
                        // Blank note lines are dropped in the same way as for loose products.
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
                // Course products get a right column holding the course acronym, unlike loose
                // products, so the preparer can tell which course a dish belongs to.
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
                    // One-space indent, as for loose products.
                    outputStream.write(PrinterPaperRemote.printTextWithBreakLine(" ${context.getString(R.string.printer_command_preparation_note)}"))
                    // Each non-blank line becomes one dash row.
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
        // The footer first restores normal weight, default spacing and normal size, mirroring the
        // reset before the header divider.
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)
        // The divider separates the product body from the footer.
        outputStream.write(PrinterPaperRemote.divider())
        // The left column holds the customer label only when a reference is set; otherwise an
        // empty string keeps the two-column layout. The right column always names the display
        // attention area. Font and size are not passed here, unlike in the body rows.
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
        // Bold, double-size style for the fire sequence and order number, the most prominent
        // footer lines.
        outputStream.write(PrinterPaperGeneral.FONT_B)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_DOUBLE)
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_40)
        // The fire's sequence number is inserted into the printer_command_fire_sequence resource
        // text.
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_command_fire_sequence, preparationOrderXFire.sequence)))
        // A null or blank order number skips the line rather than printing an empty label.
        if (preparationOrderXFire.orderNumber.isNotNullOrBlank()) {
            outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_command_order, preparationOrderXFire.orderNumber)))
        }

        // Configurations
        outputStream.write(PrinterPaperGeneral.FONT_A)
        // Style is returned to normal before footerCutPaper, which sets alignment and font again
        // before cutting.
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)

        //--------------------------------------------------------------------------------------------------------------------------------------------------
        // Footer - Cut paper
        footerCutPaper(outputStream)
    }



    // Writes the 58 mm ticket of a fire for one preparation area, listing only the
    // products, courses and bundle items whose global preparation area matches it.
    private fun OutputStream.preparationArea58mm(
        preparationOrderXFire: PreparationOrderXFireEntity,
        preparationArea: PreparationAreaEntity,
        attentionArea : AttentionAreaEntity,
        issueDate: Date
    ) {
        // Writes the same content in the same order as the 80 mm area ticket. The differences are
        // that every printColumns and divider call names Ticket58mm explicitly, and the method
        // writes through its OutputStream receiver.
        this.write(
            PrinterPaperGeneral.INITIALIZE
        )
        //SELECT CHARACTER MODE
        this.write(
            PrinterPaperRemote.CHARACTER_MODE
        )

        //HEADER
        this.write(
            PrinterPaperGeneral.FONT_B
        )
        // Header style of bold, double size and spacing 40, applied to the area name, pax and
        // location lines that follow.
        this.write(
            PrinterPaperGeneral.FONT_EMPHASIS_BOLD
        )
        this.write(
            PrinterPaperGeneral.FONT_SIZE_DOUBLE
        )
        this.write(
            PrinterPaperGeneral.FONT_LINE_SPACING_40
        )
        // The area name and the issue time share one row, with alignment codes zero and two and
        // weights two and one, formatted for the 58 mm width.
        this.write(
            PrinterPaperRemote.printColumns(
                texts = arrayListOf(
                    preparationArea.name,
                    issueDate.toStringTimeInFormat()
                ),
                alignments = arrayListOf(
                    Int.zero,
                    Int.two
                ),
                weights = arrayListOf(
                    Int.two,
                    Int.one
                ),
                font = PrinterPaperGeneral.FONT_B,
                size = PrinterPaperGeneral.FONT_SIZE_DOUBLE,
                printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
            )
        )
        // The guest count line uses the same resource string as the 80 mm layout.
        this.write(
            PrinterPaperRemote.printTextWithBreakLine(
                text = context.getString(
                    R.string.printer_command_pax,
                    preparationOrderXFire.pax
                )
            )
        )
        // Chooses exactly one location line: the table when present, otherwise the attention area.
        if (preparationOrderXFire.diningTable != null){
            // Reads diningTable again through a ?. call instead of relying on a smart cast from
            // the check above.
            this.write(
                PrinterPaperRemote.printTextWithBreakLine(
                    text = context.getString(
                        R.string.printer_command_dining_table,
                        preparationOrderXFire.diningTable?.name
                    )
                )
            )
        }
        else{
            // Without a table, the display attention area chosen in execute names the location.
            this.write(
                PrinterPaperRemote.printTextWithBreakLine(
                    text = context.getString(
                        R.string.printer_command_attention_area,
                        attentionArea.name
                    )
                )
            )
        }

        // Returns to font A before the divider, so it is not printed in the header's double size.
        this.write(
            PrinterPaperGeneral.FONT_A
        )
        this.write(
            PrinterPaperGeneral.FONT_EMPHASIS_NORMAL
        )
        this.write(
            PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT
        )
        this.write(
            PrinterPaperGeneral.FONT_SIZE_NORMAL
        )
        // The divider is sized for 58 mm paper.
        this.write(
            PrinterPaperRemote.divider(printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm)
        )

        // Body style for product rows, without bold.
        this.write(
            PrinterPaperGeneral.FONT_B
        )
        this.write(
            PrinterPaperGeneral.FONT_EMPHASIS_NORMAL
        )
        this.write(
            PrinterPaperGeneral.FONT_SIZE_DOUBLE
        )
        this.write(
            PrinterPaperGeneral.FONT_LINE_SPACING_40
        )

        //PRODUCTS
        for (product in preparationOrderXFire.products.filter { preparationOrderXProductEntity ->
            preparationOrderXProductEntity.product.globalPreparationArea?.id == preparationArea.globalPreparationArea.id ||
            preparationOrderXProductEntity.bundleItemProducts.any { preparationOrderXProductXBundleItemProductEntity ->
                preparationOrderXProductXBundleItemProductEntity.bundleItemProduct.product.globalPreparationArea?.id == preparationArea.globalPreparationArea.id
            }
        }) {
            // A bundle prints only its items for this area, never its own name line.
            if (product.product.productType == ProductTypeEnum.Bundle){
                // Keeps only items whose product's global area equals this area's.
                for (bundleItemProduct in product.bundleItemProducts.filter { p ->
                    p.bundleItemProduct.product.globalPreparationArea?.id == preparationArea.globalPreparationArea.id
                }) {
                    // Quantity is the bundle quantity times the item quantity, for example 2 × 3 =
                    // 6, and the right column shows the bundle label.
                    this.write(
                        PrinterPaperRemote.printColumns(
                            texts = arrayListOf(
                                String.format(
                                    "%1\$s - %2\$s",
                                    (product.quantity * bundleItemProduct.bundleItemProduct.quantity).toStringUnitMeasurementWithSymbol(
                                        unitMeasurementType = bundleItemProduct.bundleItemProduct.product.unitMeasurementType
                                    ),
                                    bundleItemProduct.bundleItemProduct.product.name
                                ),
                                context.getString(
                                    R.string.printer_command_bundle
                                )
                            ),
                            alignments = arrayListOf(
                                Int.zero,
                                Int.two
                            ),
                            weights = arrayListOf(
                                Int.three,
                                Int.one
                            ),
                            font = PrinterPaperGeneral.FONT_B,
                            size = PrinterPaperGeneral.FONT_SIZE_DOUBLE,
                            printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
                        )
                    )
                    // The test strips newlines first, so a note made only of line breaks prints
                    // nothing.
                    if (bundleItemProduct.note.replace("\n","").isNotBlank()){
                        // The header is indented two spaces for bundle items.
                        this.write(
                            PrinterPaperRemote.printTextWithBreakLine(
                                text = "  ${context.getString(R.string.printer_command_preparation_note)}"
                            )
                        )
                        // One dash row per non-blank note line.
                        for (note in bundleItemProduct.note.split("\n").filter { n -> n.isNotBlank() }){
                            this.write(
                                PrinterPaperRemote.printColumns(
                                    texts = arrayListOf(
                                        "  -",
                                        note
                                    ),
                                    alignments = arrayListOf(Int.zero, Int.zero),
                                    weights = arrayListOf(Int.zero, Int.one),
                                    font = PrinterPaperGeneral.FONT_B,
                                    size = PrinterPaperGeneral.FONT_SIZE_DOUBLE,
                                    printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
                                )
                            )
                        }
                    }
                }
            }
            else {
                // A non-bundle product prints its quantity and name as a single line.
                this.write(
                    PrinterPaperRemote.printTextWithBreakLine(
                        text = String.format(
                            "%1\$s - %2\$s",
                            product.quantity.toStringUnitMeasurementWithSymbol(
                                unitMeasurementType = product.product.unitMeasurementType
                            ),
                            product.product.name
                        )
                    )
                )
                // Same empty-note rule as above.
                if (product.note.replace("\n","").isNotBlank()){
                    this.write(
                        PrinterPaperRemote.printTextWithBreakLine(
                            text = " ${context.getString(R.string.printer_command_preparation_note)}"
                        )
                    )
                    // One dash row per non-blank note line, indented one space.
                    for (note in product.note.split("\n").filter { n -> n.isNotBlank() }){
                        this.write(
                            PrinterPaperRemote.printColumns(
                                texts = arrayListOf(
                                    " -",
                                    note
                                ),
                                alignments = arrayListOf(Int.zero, Int.zero),
                                weights = arrayListOf(Int.zero, Int.one),
                                font = PrinterPaperGeneral.FONT_B,
                                size = PrinterPaperGeneral.FONT_SIZE_DOUBLE,
                                printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
                            )
                        )
                    }
                }
            }
        }

        //COURSES
        for (course in preparationOrderXFire.courses){
            // Uses the same product selection per course. Unlike the 80 mm layout, courses are
            // iterated directly, so course.sequence is read without building pairs.
            for (product in course.products.filter { preparationOrderXProductEntity ->
                preparationOrderXProductEntity.product.globalPreparationArea?.id == preparationArea.globalPreparationArea.id ||
                preparationOrderXProductEntity.bundleItemProducts.any { preparationOrderXProductXBundleItemProductEntity ->
                    preparationOrderXProductXBundleItemProductEntity.bundleItemProduct.product.globalPreparationArea?.id == preparationArea.globalPreparationArea.id
                }
            }) {
                // A bundle in a course prints only this area's items.
                if (product.product.productType == ProductTypeEnum.Bundle){
                    // Keeps only this area's items.
                    for (bundleItemProduct in product.bundleItemProducts.filter { p ->
                        p.bundleItemProduct.product.globalPreparationArea?.id == preparationArea.globalPreparationArea.id
                    }) {
                        // The right column joins the bundle label and the course acronym; the
                        // quantity is multiplied as for loose bundles.
                        this.write(
                            PrinterPaperRemote.printColumns(
                                texts = arrayListOf(
                                    String.format(
                                        "%1\$s - %2\$s",
                                        (product.quantity * bundleItemProduct.bundleItemProduct.quantity).toStringUnitMeasurementWithSymbol(
                                            unitMeasurementType = bundleItemProduct.bundleItemProduct.product.unitMeasurementType
                                        ),
                                        bundleItemProduct.bundleItemProduct.product.name
                                    ),
                                    context.getString(
                                        R.string.printer_command_bundle
                                    ) + " - ${context.getString(R.string.printer_command_course_acronym,course.sequence)}"
                                ),
                                alignments = arrayListOf(
                                    Int.zero,
                                    Int.two
                                ),
                                weights = arrayListOf(
                                    Int.three,
                                    Int.one
                                ),
                                font = PrinterPaperGeneral.FONT_B,
                                size = PrinterPaperGeneral.FONT_SIZE_DOUBLE,
                                printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
                            )
                        )
                        // Same newline-stripped blank test for item notes.
                        if (bundleItemProduct.note.replace("\n","").isNotBlank()){
                            this.write(
                                PrinterPaperRemote.printTextWithBreakLine(
                                    text = "  ${context.getString(R.string.printer_command_preparation_note)}"
                                )
                            )
                            // One dash row per non-blank line, indented two spaces.
                            for (note in bundleItemProduct.note.split("\n").filter { n -> n.isNotBlank() }){
                                this.write(
                                    PrinterPaperRemote.printColumns(
                                        texts = arrayListOf(
                                            "  -",
                                            note
                                        ),
                                        alignments = arrayListOf(Int.zero, Int.zero),
                                        weights = arrayListOf(Int.zero, Int.one),
                                        font = PrinterPaperGeneral.FONT_B,
                                        size = PrinterPaperGeneral.FONT_SIZE_DOUBLE,
                                        printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
                                    )
                                )
                            }
                        }
                    }
                }
                else {
                    // A non-bundle course product shows the course acronym in the right column.
                    this.write(
                        PrinterPaperRemote.printColumns(
                            texts = arrayListOf(
                                String.format(
                                    "%1\$s - %2\$s",
                                    product.quantity.toStringUnitMeasurementWithSymbol(
                                        unitMeasurementType = product.product.unitMeasurementType
                                    ),
                                    product.product.name
                                ),
                                context.getString(
                                    R.string.printer_command_course_acronym,
                                    course.sequence
                                )
                            ),
                            alignments = arrayListOf(
                                Int.zero,
                                Int.two
                            ),
                            weights = arrayListOf(
                                Int.three,
                                Int.one
                            ),
                            font = PrinterPaperGeneral.FONT_B,
                            printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm,
                            size = PrinterPaperGeneral.FONT_SIZE_DOUBLE
                        )
                    )
                    // Same note rule as for loose products.
                    if (product.note.replace("\n","").isNotBlank()){
                        this.write(
                            PrinterPaperRemote.printTextWithBreakLine(
                                text = " ${context.getString(R.string.printer_command_preparation_note)}"
                            )
                        )
                        // One dash row per non-blank line, indented one space.
                        for (note in product.note.split("\n").filter { n -> n.isNotBlank() }){
                            this.write(
                                PrinterPaperRemote.printColumns(
                                    texts = arrayListOf(
                                        " -",
                                        note
                                    ),
                                    alignments = arrayListOf(Int.zero, Int.zero),
                                    weights = arrayListOf(Int.zero, Int.one),
                                    font = PrinterPaperGeneral.FONT_B,
                                    size = PrinterPaperGeneral.FONT_SIZE_DOUBLE,
                                    printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
                                )
                            )
                        }
                    }
                }
            }
        }

        //CUSTOMER REFERENCE
        this.write(
            PrinterPaperGeneral.FONT_A
        )
        // Footer reset to normal weight before the divider.
        this.write(
            PrinterPaperGeneral.FONT_EMPHASIS_NORMAL
        )
        this.write(
            PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT
        )
        this.write(
            PrinterPaperGeneral.FONT_SIZE_NORMAL
        )

        // The 58 mm divider closes the product body.
        this.write(
            PrinterPaperRemote.divider(printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm)
        )
        // Customer label or empty text on the left, attention area name on the right.
        this.write(
            PrinterPaperRemote.printColumns(
                texts = arrayListOf(
                    if (preparationOrderXFire.customerReference.isNotBlank())
                        context.getString(
                            R.string.printer_command_customer,
                            preparationOrderXFire.customerReference
                        )
                    else
                        String.empty,
                    attentionArea.name
                ) ,
                alignments = arrayListOf(Int.zero,Int.two),
                weights = arrayListOf(Int.two
                    ,Int.one
                ),
                printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
            )
        )

        //FIRE SEQUENCE
        this.write(
            PrinterPaperGeneral.FONT_B
        )
        // The bold, double-size footer style starts here.
        this.write(
            PrinterPaperGeneral.FONT_EMPHASIS_BOLD
        )
        this.write(
            PrinterPaperGeneral.FONT_SIZE_DOUBLE
        )
        this.write(
            PrinterPaperGeneral.FONT_LINE_SPACING_40
        )
        // The fire sequence line.
        this.write(
            PrinterPaperRemote.printTextWithBreakLine(
                text = context.getString(
                    R.string.printer_command_fire_sequence,
                    preparationOrderXFire.sequence
                )
            )
        )
        // Skipped for a null or blank order number.
        if (preparationOrderXFire.orderNumber.isNotNullOrBlank()){
            this.write(
                PrinterPaperRemote.printTextWithBreakLine(
                    text = context.getString(
                        R.string.printer_command_order,
                        preparationOrderXFire.orderNumber
                    )
                )
            )
        }

        // Returns to font A before the cut.
        this.write(
            PrinterPaperGeneral.FONT_A
        )
        // Normal weight is restored before the cut.
        this.write(
            PrinterPaperGeneral.FONT_EMPHASIS_NORMAL
        )
        this.write(
            PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT
        )
        this.write(
            PrinterPaperGeneral.FONT_SIZE_NORMAL
        )

        // Calls the stream-taking footerCutPaper. It carries @JvmName because it and the
        // OutputStream extension would otherwise compile to the same JVM signature.
        footerCutPaper(this)
    }

    // Runs the printing work on the IO dispatcher.
    private suspend fun supervisor(issueDate: Date, preparationOrderXFire: PreparationOrderXFireEntity, printer: PrinterEntity, preparationAreas: List<PreparationAreaEntity>, attentionArea: AttentionAreaEntity) {
        // Runs the supervisor ticket on the IO dispatcher and returns only after the socket is
        // closed.
        withContext(Dispatchers.IO){
            // Passes the interactor itself; supervisorBlock reaches both supervisor layouts
            // through this argument.
            supervisorBlock(
                printer = printer,
                this@PrinterPreparationOrderXFireCommandPrintInteractor,
                preparationOrderXFire = preparationOrderXFire,
                preparationAreas = preparationAreas,
                attentionArea = attentionArea,
                issueDate = issueDate
            )
        }
    }// fin del metodo


    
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
        // Character mode is set before the header text, as in the area tickets.
        outputStream.write(PrinterPaperRemote.CHARACTER_MODE)
        // The supervisor header uses font A at normal size with bold, smaller than the area
        // tickets' double-size header.
        outputStream.write(PrinterPaperGeneral.FONT_A)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)

        // The supervisor label and issue time share one row; font and size are left to
        // printColumns' defaults.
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
        // Pax and location switch to font B, bold and double size.
        outputStream.write(PrinterPaperGeneral.FONT_B)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_DOUBLE)
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_40)

        // Guest count line.
        outputStream.write(
            PrinterPaperRemote.printTextWithBreakLine(
                context.getString(R.string.printer_command_pax, preparationOrderXFire.pax)
            )
        )

        // Copied into a local val so the compiler can smart cast it to non-null and read name
        // directly.
        val diningTable = preparationOrderXFire.diningTable
        // Exactly one location line: the table, or the attention area when there is none.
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

        // Returns to normal font A for the waiter line.
        outputStream.write(PrinterPaperGeneral.FONT_A)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)

        // The waiter's full name appears only on supervisor tickets, printed in normal font A.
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
        // Body style for product rows: font B, double size, normal weight.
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
                // The right column names the first given area whose global area matches the
                // product. It is empty when the product was selected only through its bundle
                // items. For example, a product of the grill area with areas [Grill, Bar] given
                // shows Grill.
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

                // Product notes are indented two spaces here, one more than on the area tickets.
                if (products.note.replace("\n", "").isNotBlank()) {
                    outputStream.write(
                        PrinterPaperRemote.printTextWithBreakLine(
                            "  ${context.getString(R.string.printer_command_preparation_note)}"
                        )
                    )

                    // One dash row per non-blank note line.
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
                // A bundle gets a header line with its own quantity and name, without an area
                // column.
                outputStream.write(
                    PrinterPaperRemote.printTextWithBreakLine(
                        "${products.quantity.toStringUnitMeasurementWithSymbol(products.product.unitMeasurementType)} - ${products.product.name}"
                    )
                )
                // Every bundle item is listed, including items whose area is not among the given
                // areas; those show an empty area column. The item's own quantity is printed
                // without multiplying by the bundle quantity, so two combos of three skewers print
                // 2 on the bundle line and 3 on the item row.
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

                    // Bundle item notes are indented four spaces, under their item.
                    if (bundle.note.replace("\n", "").isNotBlank()) {
                        outputStream.write(
                            PrinterPaperRemote.printTextWithBreakLine(
                                "    ${context.getString(R.string.printer_command_preparation_note)}"
                            )
                        )

                        // One dash row per non-blank line, indented four spaces.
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

        // A course heading is printed only for courses with at least one selected product. The
        // index i counts every course, including skipped ones.
        preparationOrderXFire.courses.forEachIndexed { i, courses ->
            if (courses.products.any { product ->
                preparationAreas.any { it.globalPreparationArea.id == product.product.globalPreparationArea?.id } ||
                    product.bundleItemProducts.any { bundle ->
                        preparationAreas.any { it.globalPreparationArea.id == bundle.bundleItemProduct.product.globalPreparationArea?.id }
                    }
            }) {
                // A break line separates this course from what came before. None is written when
                // the fire has no loose products and this is the first course, i = 0. Because i
                // counts every course, a second course still gets a break even when the first
                // course printed nothing.
                if (preparationOrderXFire.products.isNotEmpty() || i.isGtZero()) {
                    outputStream.write(PrinterPaperRemote.BREAK_LINE)
                }

                // Centers only the course heading; left alignment is restored right after.
                outputStream.write(PrinterPaperGeneral.ALIGN_CENTER)

                // The heading text carries the course sequence.
                outputStream.write(
                    PrinterPaperRemote.printTextWithBreakLine(
                        context.getString(R.string.printer_command_course, courses.sequence)
                    )
                )

                // Product rows go back to left alignment.
                outputStream.write(PrinterPaperGeneral.ALIGN_LEFT)

                // Uses the same product test as the any check above, so the rows match the
                // decision to print the heading.
                courses.products.filter { product ->
                    preparationAreas.any { it.globalPreparationArea.id == product.product.globalPreparationArea?.id } ||
                        product.bundleItemProducts.any { bundle ->
                            preparationAreas.any { it.globalPreparationArea.id == bundle.bundleItemProduct.product.globalPreparationArea?.id }
                        }
                }.forEach { products ->
                    if (products.product.productType != ProductTypeEnum.Bundle) {
                        // Same row layout as loose non-bundle products, with the area name in the
                        // right column.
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

                        // The note header is indented two spaces.
                        if (products.note.replace("\n", "").isNotBlank()) {
                            outputStream.write(
                                PrinterPaperRemote.printTextWithBreakLine(
                                    "  ${context.getString(R.string.printer_command_preparation_note)}"
                                )
                            )

                            // One dash row per non-blank note line.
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
                        // Bundle header line for a course bundle.
                        outputStream.write(
                            PrinterPaperRemote.printTextWithBreakLine(
                                "${products.quantity.toStringUnitMeasurementWithSymbol(products.product.unitMeasurementType)} - ${products.product.name}"
                            )
                        )
                        // All items are listed with their own quantity and matching area name, or
                        // empty text, as for loose bundles.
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

                            // Item notes are indented four spaces.
                            if (bundle.note.replace("\n", "").isNotBlank()) {
                                outputStream.write(
                                    PrinterPaperRemote.printTextWithBreakLine(
                                        "    ${context.getString(R.string.printer_command_preparation_note)}"
                                    )
                                )

                                // One dash row per non-blank line.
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
        // The footer resets to normal weight, spacing and size before the divider.
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)
        // The divider closes the product body.
        outputStream.write(PrinterPaperRemote.divider())

        // Customer label or empty text on the left, attention area name on the right.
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

        // Bold, double size for the fire sequence and order number.
        outputStream.write(PrinterPaperGeneral.FONT_B)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_DOUBLE)
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_40)

        // The fire sequence line.
        outputStream.write(
            PrinterPaperRemote.printTextWithBreakLine(
                context.getString(
                    R.string.printer_command_fire_sequence,
                    preparationOrderXFire.sequence
                )
            )
        )

        // Skipped for a null or blank order number.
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

        // Style is returned to normal before the cut.
        outputStream.write(PrinterPaperGeneral.FONT_A)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)

        /** CUT PAPER */
        footerCutPaper(outputStream)
    }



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
        // Prints the same content in the same order as supervisor80mm, for the Ticket58mm width.
        // Here the repeated filters and row writing are gathered into local functions declared
        // further down.
        write(PrinterPaperGeneral.INITIALIZE)
        write(PrinterPaperRemote.CHARACTER_MODE)

        // Header.
        write(PrinterPaperGeneral.FONT_A)
        // Header in bold font A at normal size.
        write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        write(PrinterPaperGeneral.FONT_SIZE_NORMAL)
        // Supervisor label and issue time on one 58 mm row.
        write(
            PrinterPaperRemote.printColumns(
                texts = arrayListOf(context.getString(R.string.printer_command_type_supervisor), issueDate.toStringTimeInFormat()),
                alignments = arrayListOf(Int.zero, Int.two),
                weights = arrayListOf(Int.two, Int.one),
                printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
            )
        )

        // Information.
        write(PrinterPaperGeneral.FONT_B)
        // Pax and location lines in bold, double-size font B.
        write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        write(PrinterPaperGeneral.FONT_SIZE_DOUBLE)
        write(PrinterPaperGeneral.FONT_LINE_SPACING_40)

        // Guest count line.
        write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_command_pax, preparationOrderXFire.pax)))

        // A local val allows a smart cast for diningTable.name.
        val diningTable = preparationOrderXFire.diningTable
        if (diningTable != null) {
            write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_command_dining_table, diningTable.name)))
        } else {
            write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_command_attention_area, attentionArea.name)))
        }

        // Returns to normal font A for the waiter line and divider.
        write(PrinterPaperGeneral.FONT_A)
        write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)
        write(PrinterPaperGeneral.FONT_SIZE_NORMAL)

        // Waiter.
        write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_command_waiter, preparationOrderXFire.waiter.fullName)))

        // begin :: article
        write(PrinterPaperRemote.divider(printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm))

        // Body style for product rows.
        write(PrinterPaperGeneral.FONT_B)
        write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        write(PrinterPaperGeneral.FONT_SIZE_DOUBLE)
        write(PrinterPaperGeneral.FONT_LINE_SPACING_40)

        // Returns true when the product or any of its bundle items belongs to any of the given
        // areas. It decides both which products print and whether a course heading appears.
        fun PreparationOrderXProductEntity.isPrinted(): Boolean {
            // The two local extensions share one name, and Kotlin picks the right one by receiver
            // type: product or bundle item.
            fun PreparationOrderXProductEntity.getPreparationAreaExist(): Boolean = preparationAreas.any { it.globalPreparationArea.id == this.product.globalPreparationArea?.id }
            // The bundle item variant compares the item's own product global area.
            fun PreparationOrderXProductXBundleItemProductEntity.getPreparationAreaExist(): Boolean = preparationAreas.any { it.globalPreparationArea.id == this.bundleItemProduct.product.globalPreparationArea?.id }
            // A product without its own matching area can still be printed through one matching
            // item.
            return this.getPreparationAreaExist() || this.bundleItemProducts.any { it.getPreparationAreaExist() }
        }

        // Picks the first area in list order with a matching global area, else empty text. If two
        // given areas share a global area, the earlier one's name is shown.
        fun PreparationOrderXProductEntity.getPreparationAreaName(): String {
            // Null-safe on the product's global area; no match yields String.empty.
            return preparationAreas.firstOrNull { it.globalPreparationArea.id == this.product.globalPreparationArea?.id }?.name ?: String.empty
        }

        // Writes one product's rows. Inside it, unqualified write resolves to the enclosing
        // OutputStream receiver, and preparationAreas is read from the outer function.
        fun PreparationOrderXProductEntity.print58mm() {
            // Plain product: one row with an area column, then its notes.
            if (this.product.productType != ProductTypeEnum.Bundle) {
                // this@print58mm names the product receiver explicitly inside nested lambdas.
                val textTop = String.format("%1\$s - %2\$s",
                    this@print58mm.quantity.toStringUnitMeasurementWithSymbol(unitMeasurementType = this@print58mm.product.unitMeasurementType),
                    this@print58mm.product.name
                )
                // The area name comes from getPreparationAreaName, so it is empty when only bundle
                // items matched.
                write(
                    PrinterPaperRemote.printColumns(
                        texts = arrayListOf(textTop, getPreparationAreaName()),
                        alignments = arrayListOf(Int.zero, Int.two),
                        weights = arrayListOf(Int.two, Int.one),
                        font = PrinterPaperGeneral.FONT_B,
                        size = PrinterPaperGeneral.FONT_SIZE_DOUBLE,
                        printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
                    )
                )

                // Notes made only of newlines print nothing.
                if (this.note.replace("\n", String.empty).isNotBlank()) {
                    write(PrinterPaperRemote.printTextWithBreakLine("  ${context.getString(R.string.printer_command_preparation_note)}"))
                    // One dash row per non-blank line, indented two spaces.
                    this.note.split("\n").filter { it.isNotBlank() }.forEach { line ->
                        write(
                            PrinterPaperRemote.printColumns(
                                texts = arrayListOf("  -", line),
                                alignments = arrayListOf(Int.zero, Int.zero),
                                weights = arrayListOf(Int.zero, Int.one),
                                font = PrinterPaperGeneral.FONT_B,
                                size = PrinterPaperGeneral.FONT_SIZE_DOUBLE,
                                printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
                            )
                        )
                    }
                }
            } else {
                // A bundle prints its own quantity and name line first.
                val textTop = String.format("%1\$s - %2\$s",
                    this@print58mm.quantity.toStringUnitMeasurementWithSymbol(unitMeasurementType = this@print58mm.product.unitMeasurementType),
                    this@print58mm.product.name
                )
                // The bundle line has no area column; its items carry the areas.
                write(PrinterPaperRemote.printTextWithBreakLine(text = textTop))

                // Every item is printed regardless of area, each with the item's own quantity
                // rather than a multiplied one.
                bundleItemProducts.forEach { bundList ->
                    val bundTextTop = String.format("%1\$s - %2\$s",
                        bundList.bundleItemProduct.quantity.toStringUnitMeasurementWithSymbol(unitMeasurementType = bundList.bundleItemProduct.product.unitMeasurementType),
                        bundList.bundleItemProduct.product.name
                    )
                    // Each bundle item shows the preparation area of its own product.
                    val bundPreparationAreaName = preparationAreas.firstOrNull { it.globalPreparationArea.id == bundList.bundleItemProduct.product.globalPreparationArea?.id }?.name ?: String.empty
                    // Three columns: an indent, the item text, and the area name, which may be
                    // empty.
                    write(
                        PrinterPaperRemote.printColumns(
                            texts = arrayListOf("  ", bundTextTop, bundPreparationAreaName),
                            alignments = arrayListOf(Int.zero, Int.zero, Int.two),
                            weights = arrayListOf(Int.zero, Int.two, Int.one),
                            font = PrinterPaperGeneral.FONT_B,
                            size = PrinterPaperGeneral.FONT_SIZE_DOUBLE,
                            printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
                        )
                    )

                    // Item notes follow the same blank rule.
                    if (bundList.note.replace("\n", String.empty).isNotBlank()) {
                        write(PrinterPaperRemote.printTextWithBreakLine("    ${context.getString(R.string.printer_command_preparation_note)}"))
                        // One dash row per non-blank line, indented four spaces.
                        bundList.note.split("\n").filter { it.isNotBlank() }.forEach { bLine ->
                            write(
                                PrinterPaperRemote.printColumns(
                                    texts = arrayListOf("    -", bLine),
                                    alignments = arrayListOf(Int.zero, Int.zero),
                                    weights = arrayListOf(Int.zero, Int.one),
                                    font = PrinterPaperGeneral.FONT_B,
                                    size = PrinterPaperGeneral.FONT_SIZE_DOUBLE,
                                    printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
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
                // Same break rule as supervisor80mm: no break only for the first course when there
                // are no loose products, with index counting skipped courses too.
                if (preparationOrderXFire.products.isNotEmpty() || index.isGtZero()) {
                    write(PrinterPaperRemote.BREAK_LINE)
                }

                // Centers only the heading.
                write(PrinterPaperGeneral.ALIGN_CENTER)
                // The course heading shows its sequence.
                write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_command_course, course.sequence)))
                write(PrinterPaperGeneral.ALIGN_LEFT)

                // Same isPrinted filter as the any check, so rows match the heading decision.
                course.products.filter { it.isPrinted() }.forEach { product ->
                    product.print58mm()
                }
            }
        }
        // end :: article

        write(PrinterPaperGeneral.FONT_A)
        // Footer reset before the divider.
        write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)
        write(PrinterPaperGeneral.FONT_SIZE_NORMAL)

        // footer :: fire
        write(PrinterPaperRemote.divider(printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm))



        // Customer label or empty text on the left, attention area name on the right, sized for 58
        // mm.
        write(
            PrinterPaperRemote.printColumns(
                texts = arrayListOf(
                    if (preparationOrderXFire.customerReference.isNotBlank()) context.getString(R.string.printer_command_customer, preparationOrderXFire.customerReference) else String.empty,
                    attentionArea.name
                ),
                alignments = arrayListOf(Int.zero, Int.two),
                weights = arrayListOf(Int.two, Int.one),
                printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm
            )
        )

        // Bold, double size for the fire sequence and order number.
        write(PrinterPaperGeneral.FONT_B)
        write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        write(PrinterPaperGeneral.FONT_SIZE_DOUBLE)
        write(PrinterPaperGeneral.FONT_LINE_SPACING_40)

        // The fire sequence line.
        write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_command_fire_sequence, preparationOrderXFire.sequence)))

        // Skipped for a null or blank order number.
        if (preparationOrderXFire.orderNumber.isNotNullOrBlank()) {
            write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_command_order, preparationOrderXFire.orderNumber)))
        }

        // Style is returned to normal before the cut.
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
        // Leaves the printer left-aligned in normal font A after every ticket. Each layout also
        // starts its next ticket with INITIALIZE.
        write(PrinterPaperGeneral.ALIGN_LEFT)
        write(PrinterPaperGeneral.FONT_A)
        write(PrinterPaperGeneral.FONT_SIZE_NORMAL)
        write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        // Two break lines add space below the footer before the cut command.
        write(PrinterPaperRemote.BREAK_LINE)
        write(PrinterPaperRemote.BREAK_LINE)
        // Ends every ticket; each socket therefore carries exactly one cut ticket.
        write(PrinterPaperRemote.CUT_PAPER)
    }
    // #endregion

    // Footer for the layouts that pass the stream in.
    @JvmName("footerCutPaperOf")
    private fun footerCutPaper(outputStream: OutputStream) = outputStream.footerCutPaper()

    /**
     * Sends one preparation area's command to the printer over raw TCP (port 9100), in the layout
     * for its paper width. Other widths send nothing. Errors are printed, never rethrown.
     */
    private fun printPreparationArea(
        printer: PrinterEntity,
        context: Context,
        preparationOrderXFire: PreparationOrderXFireEntity,
        preparationArea: PreparationAreaEntity,
        attentionArea: AttentionAreaEntity,
        issueDate: Date
    ) = sendToPrinter(printer) { outputStream ->
        when (printer.printerPaperWidth) {
            // The 80 mm layout takes the stream as a parameter.
            PrinterPaperWidthEnum.Ticket80mm -> preparationArea80mm(
                outputStream, preparationOrderXFire, preparationArea, attentionArea, issueDate
            )
            // The 58 mm layout is an OutputStream extension and is called on the stream. Any other
            // width falls to else and writes nothing, though the socket is still opened and
            // closed.
            PrinterPaperWidthEnum.Ticket58mm -> outputStream.preparationArea58mm(
                preparationOrderXFire, preparationArea, attentionArea, issueDate
            )
            else -> Unit
        }
    }

    /**
     * Sends the supervisor command covering all given preparation areas, like printPreparationArea.
     */
    private fun supervisorBlock(
        printer: PrinterEntity,
        interactor: PrinterPreparationOrderXFireCommandPrintInteractor,
        preparationOrderXFire: PreparationOrderXFireEntity,
        preparationAreas: List<PreparationAreaEntity>,
        attentionArea: AttentionAreaEntity,
        issueDate: Date
    ) = sendToPrinter(printer) { outputStream ->
        when (printer.printerPaperWidth) {
            // The 80 mm supervisor layout is called on the interactor argument with the stream.
            PrinterPaperWidthEnum.Ticket80mm -> interactor.supervisor80mm(
                outputStream, preparationOrderXFire, preparationAreas, attentionArea, issueDate
            )
            // with(interactor) puts the interactor in scope as the dispatch receiver needed to
            // call the member extension supervisor58mm.
            PrinterPaperWidthEnum.Ticket58mm -> with(interactor) {
                // All supervised areas go into this single call.
                outputStream.supervisor58mm(preparationOrderXFire, preparationAreas, attentionArea, issueDate)
            }
            else -> Unit
        }
    }

    // Opens the printer socket, writes through block, then flushes and closes stream and socket.
    private fun sendToPrinter(printer: PrinterEntity, block: (OutputStream) -> Unit) {
        // Declared outside try so the finally block can close it even when getting the stream or
        // writing fails.
        var socket: Socket? = null
        try {
            // The Socket constructor connects at once. An unknown or unreachable host throws here,
            // is caught below, and the layout never runs.
            socket = Socket(printer.ip, 9100)
            // The stream's bytes travel to the printer over this connection.
            val outputStream = socket.getOutputStream()
            // The block writes the whole ticket. An exception partway through skips flush and
            // close, but finally still closes the socket.
            block(outputStream)
            // Pushes any buffered bytes out before closing.
            outputStream.flush()
            // Closing a socket's output stream also closes the socket, so on success the close in
            // finally finds it already closed.
            outputStream.close()
        } catch (ex: Exception) {
            // Swallowed here, so execute carries on with the next area or printer after any
            // failure.
            ex.printStackTrace()
        } finally {
            try {
                // Runs on both success and failure. socket is null only when the constructor
                // threw.
                socket?.close()
            } catch (ex: Exception) {
                // A failure while closing is also only printed.
                ex.printStackTrace()
            }
        }
    }

    /**
     * The single input of execute: the fire to print, from which products, courses, table, waiter
     * and footer data are all read.
     */
    data class Params(val preparationOrderXFire: PreparationOrderXFireEntity)
}
