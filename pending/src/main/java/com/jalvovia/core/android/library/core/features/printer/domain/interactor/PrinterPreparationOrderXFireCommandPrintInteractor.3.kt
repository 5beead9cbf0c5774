package com.jalvovia.core.android.library.core.features.printer.domain.interactor

import android.content.Context
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.PrinterPaperWidthEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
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
import com.jalvovia.core.android.library.core_model.attention_area.AttentionAreaEntity
import com.jalvovia.core.android.library.core_model.preparation_area.PreparationAreaEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXFireEntity
import com.jalvovia.core.android.library.core_model.printer.PrinterEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.OutputStream
import java.util.Date

/**
 * Builds kitchen command tickets for one fire of a preparation order. Each preparation area gets
 * only the lines it has to prepare.
 */
class PrinterPreparationOrderXFireCommandPrintInteractor constructor(
    private val context: Context
): Interactor<PrinterPreparationOrderXFireCommandPrintInteractor.Params, Unit> {
    /**
     * One call covers one fire. preparationAreas lists the areas that may receive a ticket.
     * attentionArea is used as a fallback label when the fire has no dining table, and issueDate
     * is the time printed in each header.
     */
    data class Params(
        val printer : PrinterEntity,
        val preparationOrderXFire: PreparationOrderXFireEntity,
        val preparationAreas : List<PreparationAreaEntity>,
        val attentionArea : AttentionAreaEntity,
        val issueDate: Date
    )

    // Writes the 58 mm ticket of a fire for one preparation area, listing only the
    // products, courses and bundle items whose global preparation area matches it.
    private fun OutputStream.preparationArea58mm(
        preparationOrderXFire: PreparationOrderXFireEntity,
        preparationArea: PreparationAreaEntity,
        attentionArea : AttentionAreaEntity,
        issueDate: Date
    ) {
        /**
         * Reset the printer first so styles left by an earlier job cannot leak into this ticket.
         * Every later style change assumes this starting state.
         */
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
        this.write(
            PrinterPaperGeneral.FONT_EMPHASIS_BOLD
        )
        this.write(
            PrinterPaperGeneral.FONT_SIZE_DOUBLE
        )
        this.write(
            PrinterPaperGeneral.FONT_LINE_SPACING_40
        )
        /**
         * The area name gets twice the width weight of the issue time. The two spaces keep the
         * columns apart.
         */
        this.write(
            PrinterPaperRemote.printColumns(
                texts = arrayListOf(
                    preparationArea.name,
                    issueDate.toStringTimeInFormat()
                ),
                spaces = arrayListOf(
                    Int.zero,
                    Int.two
                ),
                weights = arrayListOf(
                    Int.two,
                    Int.one
                ),
                fontType = PrinterPaperGeneral.FONT_B,
                fontSizeHeight = PrinterPaperGeneral.FONT_SIZE_DOUBLE,
                paperWidth = PrinterPaperWidthEnum.Ticket58mm
            )
        )
        /**
         * Pax is printed for every area ticket, whatever products it lists.
         */
        this.write(
            PrinterPaperRemote.printTextWithBreakLine(
                text = context.getString(
                    R.string.printer_command_pax,
                    preparationOrderXFire.pax
                )
            )
        )
        /**
         * A fire tied to a dining table shows the table. Otherwise the attention area name stands
         * in its place, so the header always names where the order goes.
         */
        if (preparationOrderXFire.diningTable != null){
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
            this.write(
                PrinterPaperRemote.printTextWithBreakLine(
                    text = context.getString(
                        R.string.printer_command_attention_area,
                        attentionArea.name
                    )
                )
            )
        }

        /**
         * Drop back to font A at normal size and spacing before the divider. The header was
         * printed bold, double size and with wide spacing.
         */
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
        this.write(
            PrinterPaperRemote.divider(paperWidth = PrinterPaperWidthEnum.Ticket58mm)
        )

        /**
         * Set the product style once here. Every product and note row below uses font B double
         * size and passes the same font to printColumns, so the column layout matches the style in
         * effect.
         */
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
            // A bundle kept by the filter prints only its matching items, never the bundle's own
            // name. If the bundle's own area matches but none of its items do, nothing is printed
            // for it.
            if (product.product.productType == ProductTypeEnum.Bundle){
                for (bundleItemProduct in product.bundleItemProducts.filter { p ->
                    p.bundleItemProduct.product.globalPreparationArea?.id == preparationArea.globalPreparationArea.id
                }) {
                    // Printed quantity is bundle quantity times item quantity, e.g. 2 bundles
                    // holding 3 of an item print as 6, formatted with the item's own unit. The
                    // right column marks the line as part of a bundle.
                    this.write(
                        PrinterPaperRemote.printColumns(
                            texts = arrayListOf(
                                String.format(
                                    "%1\$s - %2\$s",
                                    (product.quantity * bundleItemProduct.bundleItemProduct.quantity).toStringUnitMeasurementWithSymbol(
                                        unitMeasurementEnum = bundleItemProduct.bundleItemProduct.product.unitMeasurementType
                                    ),
                                    bundleItemProduct.bundleItemProduct.product.name
                                ),
                                context.getString(
                                    R.string.printer_command_bundle
                                )
                            ),
                            spaces = arrayListOf(
                                Int.zero,
                                Int.two
                            ),
                            weights = arrayListOf(
                                Int.three,
                                Int.one
                            ),
                            fontType = PrinterPaperGeneral.FONT_B,
                            fontSizeHeight = PrinterPaperGeneral.FONT_SIZE_DOUBLE,
                            paperWidth = PrinterPaperWidthEnum.Ticket58mm
                        )
                    )
                    // Line breaks are removed before the blank check, so a note made only of line
                    // breaks prints no heading. Bundle item notes are indented two spaces, one
                    // more than plain product notes, to set them under the bundle line.
                    if (bundleItemProduct.note.replace("\n","").isNotBlank()){
                        this.write(
                            PrinterPaperRemote.printTextWithBreakLine(
                                text = "  ${context.getString(R.string.printer_command_preparation_note)}"
                            )
                        )
                        // Each non-blank line of the note becomes its own dash row. Empty lines
                        // between note lines are dropped.
                        for (note in bundleItemProduct.note.split("\n").filter { n -> n.isNotBlank() }){
                            // The dash column has weight zero and the note text weight one. The
                            // note takes the width that weights assign, next to the dash.
                            this.write(
                                PrinterPaperRemote.printColumns(
                                    texts = arrayListOf(
                                        "  -",
                                        note
                                    ),
                                    spaces = arrayListOf(Int.zero, Int.zero),
                                    weights = arrayListOf(Int.zero, Int.one),
                                    fontType = PrinterPaperGeneral.FONT_B,
                                    fontSizeHeight = PrinterPaperGeneral.FONT_SIZE_DOUBLE,
                                    paperWidth = PrinterPaperWidthEnum.Ticket58mm
                                )
                            )
                        }
                    }
                }
            }
            else {
                // Outside a course, a plain product prints as a single line with no right column.
                // This differs from the course section, which adds the course acronym in a right
                // column.
                this.write(
                    PrinterPaperRemote.printTextWithBreakLine(
                        text = String.format(
                            "%1\$s - %2\$s",
                            product.quantity.toStringUnitMeasurementWithSymbol(
                                unitMeasurementEnum = product.product.unitMeasurementType
                            ),
                            product.product.name
                        )
                    )
                )
                if (product.note.replace("\n","").isNotBlank()){
                    this.write(
                        PrinterPaperRemote.printTextWithBreakLine(
                            text = " ${context.getString(R.string.printer_command_preparation_note)}"
                        )
                    )
                    for (note in product.note.split("\n").filter { n -> n.isNotBlank() }){
                        this.write(
                            PrinterPaperRemote.printColumns(
                                texts = arrayListOf(
                                    " -",
                                    note
                                ),
                                spaces = arrayListOf(Int.zero, Int.zero),
                                weights = arrayListOf(Int.zero, Int.one),
                                fontType = PrinterPaperGeneral.FONT_B,
                                fontSizeHeight = PrinterPaperGeneral.FONT_SIZE_DOUBLE,
                                paperWidth = PrinterPaperWidthEnum.Ticket58mm
                            )
                        )
                    }
                }
            }
        }

        //COURSES
        for (course in preparationOrderXFire.courses){
            // Same area filter as the loose products, applied to each course in turn. A course
            // with no matching products prints nothing, not even a heading.
            for (product in course.products.filter { preparationOrderXProductEntity ->
                preparationOrderXProductEntity.product.globalPreparationArea?.id == preparationArea.globalPreparationArea.id ||
                preparationOrderXProductEntity.bundleItemProducts.any { preparationOrderXProductXBundleItemProductEntity ->
                    preparationOrderXProductXBundleItemProductEntity.bundleItemProduct.product.globalPreparationArea?.id == preparationArea.globalPreparationArea.id
                }
            }) {
                if (product.product.productType == ProductTypeEnum.Bundle){
                    for (bundleItemProduct in product.bundleItemProducts.filter { p ->
                        p.bundleItemProduct.product.globalPreparationArea?.id == preparationArea.globalPreparationArea.id
                    }) {
                        // The right column joins the bundle label and the course acronym, so the
                        // cook can see both the bundle and the course for each item.
                        this.write(
                            PrinterPaperRemote.printColumns(
                                texts = arrayListOf(
                                    String.format(
                                        "%1\$s - %2\$s",
                                        (product.quantity * bundleItemProduct.bundleItemProduct.quantity).toStringUnitMeasurementWithSymbol(
                                            unitMeasurementEnum = bundleItemProduct.bundleItemProduct.product.unitMeasurementType
                                        ),
                                        bundleItemProduct.bundleItemProduct.product.name
                                    ),
                                    context.getString(
                                        R.string.printer_command_bundle
                                    ) + " - ${context.getString(R.string.printer_command_course_acronym,course.sequence)}"
                                ),
                                spaces = arrayListOf(
                                    Int.zero,
                                    Int.two
                                ),
                                weights = arrayListOf(
                                    Int.three,
                                    Int.one
                                ),
                                fontType = PrinterPaperGeneral.FONT_B,
                                fontSizeHeight = PrinterPaperGeneral.FONT_SIZE_DOUBLE,
                                paperWidth = PrinterPaperWidthEnum.Ticket58mm
                            )
                        )
                        if (bundleItemProduct.note.replace("\n","").isNotBlank()){
                            this.write(
                                PrinterPaperRemote.printTextWithBreakLine(
                                    text = "  ${context.getString(R.string.printer_command_preparation_note)}"
                                )
                            )
                            for (note in bundleItemProduct.note.split("\n").filter { n -> n.isNotBlank() }){
                                this.write(
                                    PrinterPaperRemote.printColumns(
                                        texts = arrayListOf(
                                            "  -",
                                            note
                                        ),
                                        spaces = arrayListOf(Int.zero, Int.zero),
                                        weights = arrayListOf(Int.zero, Int.one),
                                        fontType = PrinterPaperGeneral.FONT_B,
                                        fontSizeHeight = PrinterPaperGeneral.FONT_SIZE_DOUBLE,
                                        paperWidth = PrinterPaperWidthEnum.Ticket58mm
                                    )
                                )
                            }
                        }
                    }
                }
                else {
                    // The right column carries the course acronym built from the course sequence.
                    this.write(
                        PrinterPaperRemote.printColumns(
                            texts = arrayListOf(
                                String.format(
                                    "%1\$s - %2\$s",
                                    product.quantity.toStringUnitMeasurementWithSymbol(
                                        unitMeasurementEnum = product.product.unitMeasurementType
                                    ),
                                    product.product.name
                                ),
                                context.getString(
                                    R.string.printer_command_course_acronym,
                                    course.sequence
                                )
                            ),
                            spaces = arrayListOf(
                                Int.zero,
                                Int.two
                            ),
                            weights = arrayListOf(
                                Int.three,
                                Int.one
                            ),
                            fontType = PrinterPaperGeneral.FONT_B,
                            paperWidth = PrinterPaperWidthEnum.Ticket58mm,
                            fontSizeHeight = PrinterPaperGeneral.FONT_SIZE_DOUBLE
                        )
                    )
                    if (product.note.replace("\n","").isNotBlank()){
                        this.write(
                            PrinterPaperRemote.printTextWithBreakLine(
                                text = " ${context.getString(R.string.printer_command_preparation_note)}"
                            )
                        )
                        for (note in product.note.split("\n").filter { n -> n.isNotBlank() }){
                            this.write(
                                PrinterPaperRemote.printColumns(
                                    texts = arrayListOf(
                                        " -",
                                        note
                                    ),
                                    spaces = arrayListOf(Int.zero, Int.zero),
                                    weights = arrayListOf(Int.zero, Int.one),
                                    fontType = PrinterPaperGeneral.FONT_B,
                                    fontSizeHeight = PrinterPaperGeneral.FONT_SIZE_DOUBLE,
                                    paperWidth = PrinterPaperWidthEnum.Ticket58mm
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
        this.write(
            PrinterPaperGeneral.FONT_EMPHASIS_NORMAL
        )
        this.write(
            PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT
        )
        this.write(
            PrinterPaperGeneral.FONT_SIZE_NORMAL
        )

        this.write(
            PrinterPaperRemote.divider(paperWidth = PrinterPaperWidthEnum.Ticket58mm)
        )
        /**
         * No font arguments are passed, and font A normal size was just set. With a blank customer
         * reference the left cell is empty, so the attention area name still sits in the right
         * column.
         */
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
                spaces = arrayListOf(Int.zero,Int.two),
                weights = arrayListOf(Int.two
                    ,Int.one
                ),
                paperWidth = PrinterPaperWidthEnum.Ticket58mm
            )
        )

        //FIRE SEQUENCE
        this.write(
            PrinterPaperGeneral.FONT_B
        )
        this.write(
            PrinterPaperGeneral.FONT_EMPHASIS_BOLD
        )
        this.write(
            PrinterPaperGeneral.FONT_SIZE_DOUBLE
        )
        this.write(
            PrinterPaperGeneral.FONT_LINE_SPACING_40
        )
        this.write(
            PrinterPaperRemote.printTextWithBreakLine(
                text = context.getString(
                    R.string.printer_command_fire_sequence,
                    preparationOrderXFire.sequence
                )
            )
        )
        /**
         * The order number may be null or blank, and then its line is left out. The fire sequence
         * above always prints.
         */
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

        /**
         * Restore normal style before the footer, so the footer and the next job do not start in
         * bold double size.
         */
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

        /**
         * Ends this area's ticket. Each area gets its own ticket.
         */
        footerCutPaper(this)
    }

    // Runs the printing work on the IO dispatcher.
    private suspend fun supervisor(issueDate: Date, preparationOrderXFire: PreparationOrderXFireEntity, printer: PrinterEntity, preparationAreas: List<PreparationAreaEntity>, attentionArea: AttentionAreaEntity) {
        // Writing to the printer stream blocks, so the work runs on the IO dispatcher and not on
        // the caller's thread.
        withContext(Dispatchers.IO){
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
}
