/*
 * Prints preparation tickets for one checkout on every ticket-type printer. execute looks up this
 * device and keeps each printer's preparation areas that serve the device's attention area and
 * hold at least one product of the checkout. It sends one ticket per matching area, then one
 * combined supervisor ticket per printer for its matching supervisor areas. The private suspend
 * helpers switch to the IO dispatcher and hand the printer and this interactor to
 * printPreparationArea or printSupervisor. The public builders write the ticket to an OutputStream
 * as a fixed sequence of style writes and text rows, ending with footerCutPaper; the 80mm and 58mm
 * variants write the same sequence and differ only in the paper width passed to printColumns and
 * divider.
 */
package com.jalvovia.core.android.library.core.features.printer.domain.interactor

import android.content.Context
import android.content.SharedPreferences
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.PrinterPaperWidthEnum
import com.jalvovia.common.android.library.enums.PrinterTypeEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.extensions_base.breakLine
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringTimeInFormat
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurementWithSymbol
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.printer_utils.PrinterPaperGeneral
import com.jalvovia.common.android.library.printer_utils.PrinterPaperRemote
import com.jalvovia.core.android.library.core.R
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.device.domain.repository.DeviceRepository
import com.jalvovia.core.android.library.core.features.printer.domain.repository.PrinterRepository
import com.jalvovia.core.android.library.core_model.attention_area.AttentionAreaEntity
import com.jalvovia.core.android.library.core_model.checkout.CheckoutEntity
import com.jalvovia.core.android.library.core_model.checkout.CheckoutXProductEntity
import com.jalvovia.core.android.library.core_model.preparation_area.PreparationAreaEntity
import com.jalvovia.core.android.library.core_model.printer.PrinterEntity
import java.io.OutputStream
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps no mutable state between calls. context supplies the localized strings, sharedPreferences
 * yields the device id, and the two repositories supply the device and the ticket printers, so a
 * single instance can serve any number of checkouts.
 */
class PrinterCheckoutCommandPrintInteractor constructor(
    private val context : Context,
    private val deviceRepository : DeviceRepository,
    private val printerRepository : PrinterRepository,
    private val sharedPreferences: SharedPreferences
) : Interactor<PrinterCheckoutCommandPrintInteractor.Params, Unit,> {
    /**
     * The only input is the checkout. The builders treat its products as a flat list in which a
     * child entry points to its parent through idCheckoutXProductParent, while execute also looks
     * at each entry's nested products list when matching areas.
     */
    data class Params(val checkout: CheckoutEntity)

    /**
     * All preparation tickets of a printer are sent before that printer's supervisor ticket, and
     * printers are handled one after another. Each helper suspends until its withContext block
     * returns, so no two tickets from one call are in flight at once.
     */
    override suspend fun execute(params: Params) {
        /**
         * The device id stored in sharedPreferences selects the device; its attentionArea then
         * decides which of each printer's areas apply.
         */
        val device = this.deviceRepository.getById(SettingsCore.getDeviceId(sharedPreferences))
        /**
         * Taken once before the loop, so every ticket produced by one call shows the same time,
         * however long the printing takes.
         */
        val issueDate = Calendar.getInstance().time

        /**
         * Only printers listed for PrinterTypeEnum.Ticket are used. Example: a printer has areas
         * P1 (attention areas {1}, global area 7) and P2 (attention areas {2}, global area 7), the
         * device's attention area is 1, and one checkout product is in global area 7; only P1
         * passes both filters and gets a ticket. An area also passes when only a nested entry of
         * some product belongs to its global area.
         */
        this.printerRepository.list(PrinterTypeEnum.Ticket).forEach { printer ->
            // Areas serving this device's attention area that have at least one product of the checkout
            printer.preparationAreas.filter { p -> p.attentionAreas.any { a -> a.id == device.attentionArea?.id } }.filter { p ->
                params.checkout.products.any { c ->
                    p.globalPreparationArea.id == c.product.globalPreparationArea?.id
                        ||  c.products.any { d -> p.globalPreparationArea.id == d.product.globalPreparationArea?.id  }
                }
            }.forEach { p ->
                preparationArea(issueDate, params.checkout, printer, p, device.attentionArea!!)
            }

            // Supervisor areas go through the same two filters, but the survivors are collected
            // into one list and printed together on a single ticket rather than one ticket each.
            printer.preparationAreasSupervisor.filter { p -> p.attentionAreas.any { a -> a.id == device.attentionArea?.id } }.filter { p ->
                params.checkout.products.any { c ->
                    p.globalPreparationArea.id == c.product.globalPreparationArea?.id
                            ||  c.products.any { d -> p.globalPreparationArea.id == d.product.globalPreparationArea?.id  }
                }
            }.let { p ->
                if(p.isNotEmpty()){
                    // The isNotEmpty check means a printer with no matching supervisor area prints
                    // no supervisor ticket at all.
                    supervisor(issueDate, params.checkout, printer, p, device.attentionArea!!)
                }
            }
        }
    }

    /**
     * Runs the whole printPreparationArea call on Dispatchers.IO rather than on the caller's
     * dispatcher. The Unit result only marks completion.
     */
    private suspend fun preparationArea(issueDate : Date,
                                        checkout : CheckoutEntity,
                                        printer : PrinterEntity,
                                        preparationAreaEntity: PreparationAreaEntity,
                                        attentionAreaEntity: AttentionAreaEntity): Unit = withContext(Dispatchers.IO){
        // The qualified this is needed because inside the withContext block plain this is the
        // CoroutineScope, not the interactor.
        printPreparationArea(printer, this@PrinterCheckoutCommandPrintInteractor, checkout, preparationAreaEntity, attentionAreaEntity, issueDate)
    }

    /**
     * Writes one preparation ticket for an 80 mm roll: a header row with the area name and time,
     * the pax line, a divider, the product rows that belong to this area, a second divider, a row
     * with the customer and attention area, the order number, then the footer. It only writes to
     * the stream; it neither flushes nor closes it.
     */
    fun preparationArea80mm(outputStream: OutputStream,
                            checkout : CheckoutEntity,
                            preparationAreaEntity: PreparationAreaEntity,
                            attentionAreaEntity: AttentionAreaEntity,
                            issueDate: Date){
        // These two mode writes open every ticket in this file, before any style or text, so the
        // style writes that follow are applied on top of them.
        outputStream.write(PrinterPaperGeneral.INITIALIZE)
        outputStream.write(PrinterPaperRemote.CHARACTER_MODE)

        // Header style is FONT_B, bold, double size and spacing 40. A similar four-write block
        // comes before each styled section, because every section has to set its own style.
        outputStream.write(PrinterPaperGeneral.FONT_B)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_DOUBLE)
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_40)

        // The font and size arguments repeat the FONT_B and FONT_SIZE_DOUBLE just written. If the
        // header style above changes, change these arguments with it so the column call and the
        // printer state agree. The time column comes from issueDate, so it is the time execute
        // captured.
        outputStream.write(PrinterPaperRemote.printColumns(arrayListOf(preparationAreaEntity.name, issueDate.toStringTimeInFormat()), arrayListOf(Int.zero, Int.two), arrayListOf(Int.two, Int.one), font = PrinterPaperGeneral.FONT_B, size = PrinterPaperGeneral.FONT_SIZE_DOUBLE, printerPaperWidth = PrinterPaperWidthEnum.Ticket80mm))

        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_command_pax, Int.one)))

        // Returns to FONT_A, normal emphasis, default spacing and normal size before the divider,
        // which is called without font arguments.
        outputStream.write(PrinterPaperGeneral.FONT_A)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL) //Normal

        outputStream.write(PrinterPaperRemote.divider())

        // Item style is FONT_B at double size without bold, and the note rows below use it too.
        // The chain that follows keeps the entries that have no parent. copy then replaces each
        // one's products with the checkout entries whose idCheckoutXProductParent equals its id,
        // and a product is kept if it or any of its children belongs to this area's global area.
        // Example: A (no parent, area 5), B (parent A, area 9) and C (no parent, area 9) give, for
        // area 9, both A and C, with A passing only through B.
        outputStream.write(PrinterPaperGeneral.FONT_B)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_DOUBLE)
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_40)

        // Top-level products with their child products attached
        checkout.products.filter { f -> f.idCheckoutXProductParent.isNull() }
            .map { m -> m.copy(products = checkout.products.filter { f -> f.idCheckoutXProductParent == m.id }) }
            .filter { f ->
            f.product.globalPreparationArea?.id == preparationAreaEntity.globalPreparationArea.id
                    ||  f.products.any { d -> d.product.globalPreparationArea?.id == preparationAreaEntity.globalPreparationArea.id }
        }
            .forEach { product ->
                if(product.product.productType == ProductTypeEnum.Bundle){
                    // A bundle's own line is not printed here. Only its components in this area
                    // are listed, each with the bundle quantity multiplied by the component
                    // quantity, so a bundle of 2 holding a component of 3 prints 6 of that
                    // component. Components in other areas are left off this ticket.
                    product.products
                        .filter { f -> f.product.globalPreparationArea?.id == preparationAreaEntity.globalPreparationArea.id }
                        .forEach { componentsBundle ->
                            outputStream.write(PrinterPaperRemote.printTextWithBreakLine("${(product.quantity * componentsBundle.quantity).toStringUnitMeasurementWithSymbol(componentsBundle.product.unitMeasurementType)} - ${componentsBundle.product.name}"))
                            // The note header is printed only if something other than line breaks
                            // and whitespace remains, so a note made only of breaks or spaces
                            // prints nothing.
                            if(componentsBundle.note.replace(String.breakLine, String.empty).isNotBlank()){
                                outputStream.write(PrinterPaperRemote.printTextWithBreakLine("  ${context.getString(R.string.printer_command_preparation_note)}"))
                                // Each non-blank line of the note becomes a row with a dash
                                // column. For example, "no salt", an empty line and "well done"
                                // split into three pieces; the blank one is dropped, leaving two
                                // rows. The two-space indents place these under the component
                                // line.
                                componentsBundle.note
                                    .split(String.breakLine)
                                    .filter{ t -> t.isNotBlank() }
                                    .forEach { note ->
                                        outputStream.write(PrinterPaperRemote.printColumns(arrayListOf("  -", note), arrayListOf(Int.zero, Int.zero), arrayListOf(Int.zero, Int.one), font = PrinterPaperGeneral.FONT_B, size = PrinterPaperGeneral.FONT_SIZE_DOUBLE))
                                    }
                            }
                        }
                }else{
                    // Non-bundle products print their own line even when they passed the filter
                    // only through a child in this area. Their children get no lines of their own
                    // on this ticket.
                    outputStream.write(PrinterPaperRemote.printTextWithBreakLine("${product.quantity.toStringUnitMeasurementWithSymbol(product.product.unitMeasurementType)} - ${product.product.name}"))
                    // Same blank-note guard as for components, with one space of indent instead of
                    // two.
                    if(product.note.replace(String.breakLine, String.empty).isNotBlank()){
                        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(" ${context.getString(R.string.printer_command_preparation_note)}"))
                        // These note rows pass no printerPaperWidth, so printColumns uses its
                        // default width; the 58mm builder passes Ticket58mm here instead.
                        product.note
                            .split(String.breakLine)
                            .filter{ t -> t.isNotBlank() }
                            .forEach { note ->
                                outputStream.write(PrinterPaperRemote.printColumns(arrayListOf(" -", note), arrayListOf(Int.zero, Int.zero), arrayListOf(Int.zero, Int.one), font = PrinterPaperGeneral.FONT_B, size = PrinterPaperGeneral.FONT_SIZE_DOUBLE))
                            }
                    }
                }
            }

        // Resets to FONT_A normal before the closing divider and the customer row.
        outputStream.write(PrinterPaperGeneral.FONT_A)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL) //Normal

        outputStream.write(PrinterPaperRemote.divider())


        // The customer column falls back to the literal "General" when the customer or its name is
        // null, and the attention area name fills the second column. No font arguments are passed
        // here, while FONT_A normal is the active style.
        outputStream.write(PrinterPaperRemote.printColumns(arrayListOf(context.getString(R.string.printer_command_customer, checkout.customer?.name.let { name -> if (name.isNull()) "General" else name }), attentionAreaEntity.name), arrayListOf(Int.zero, Int.two), arrayListOf(Int.two, Int.one)))

        outputStream.write(PrinterPaperGeneral.FONT_B)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_DOUBLE)
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_40)

        // String.format joins serial and sequence with a dash; for example, serial "A" and
        // sequence 42 give "A-42", which the order string resource then wraps.
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_command_order, String.format("%1\$s-%2\$s", checkout.orderSerial, checkout.orderSequence))))

        outputStream.write(PrinterPaperGeneral.FONT_A)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)
        // Resets to FONT_A normal so the footer starts from plain settings.
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL) //Normal

        // Must stay the last call, because it feeds and cuts the paper after everything above.
        footerCutPaper(outputStream)
    }

    /**
     * Same content as preparationArea80mm. Every column row and divider here passes Ticket58mm.
     */
    fun preparationArea58mm(outputStream: OutputStream,
                            checkout : CheckoutEntity,
                            preparationAreaEntity: PreparationAreaEntity,
                            attentionAreaEntity: AttentionAreaEntity,
                            issueDate: Date){
        outputStream.write(PrinterPaperGeneral.INITIALIZE)
        outputStream.write(PrinterPaperRemote.CHARACTER_MODE)

        outputStream.write(PrinterPaperGeneral.FONT_B)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_DOUBLE)
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_40)

        // FONT_B and FONT_SIZE_DOUBLE are passed positionally here, followed by the width.
        outputStream.write(PrinterPaperRemote.printColumns(arrayListOf(preparationAreaEntity.name, issueDate.toStringTimeInFormat()), arrayListOf(Int.zero, Int.two), arrayListOf(Int.two, Int.one), PrinterPaperGeneral.FONT_B, PrinterPaperGeneral.FONT_SIZE_DOUBLE, PrinterPaperWidthEnum.Ticket58mm))

        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_command_pax, Int.one)))

        outputStream.write(PrinterPaperGeneral.FONT_A)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL) //Normal

        outputStream.write(PrinterPaperRemote.divider(printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm))

        outputStream.write(PrinterPaperGeneral.FONT_B)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_DOUBLE)
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_40)

        // Top-level products with their child products attached
        checkout.products.filter { f -> f.idCheckoutXProductParent.isNull() }
            .map { m -> m.copy(products = checkout.products.filter { f -> f.idCheckoutXProductParent == m.id }) }
            .filter { f ->
                f.product.globalPreparationArea?.id == preparationAreaEntity.globalPreparationArea.id
                        ||  f.products.any { d -> d.product.globalPreparationArea?.id == preparationAreaEntity.globalPreparationArea.id }
            }
            .forEach { product ->
                if(product.product.productType == ProductTypeEnum.Bundle){
                    product.products
                        .filter { f -> f.product.globalPreparationArea?.id == preparationAreaEntity.globalPreparationArea.id }
                        .forEach { componentsBundle ->
                            outputStream.write(PrinterPaperRemote.printTextWithBreakLine("${(product.quantity * componentsBundle.quantity).toStringUnitMeasurementWithSymbol(componentsBundle.product.unitMeasurementType)} - ${componentsBundle.product.name}"))
                            if(componentsBundle.note.replace(String.breakLine, String.empty).isNotBlank()){
                                outputStream.write(PrinterPaperRemote.printTextWithBreakLine("  ${context.getString(R.string.printer_command_preparation_note)}"))
                                componentsBundle.note
                                    .split(String.breakLine)
                                    .filter{ t -> t.isNotBlank() }
                                    .forEach { note ->
                                        outputStream.write(PrinterPaperRemote.printColumns(arrayListOf("  -", note),
                                            arrayListOf(Int.zero, Int.zero),
                                            arrayListOf(Int.zero, Int.one),
                                            PrinterPaperGeneral.FONT_B,
                                            PrinterPaperGeneral.FONT_SIZE_DOUBLE,
                                            PrinterPaperWidthEnum.Ticket58mm))
                                    }
                            }
                        }
                }else{
                    outputStream.write(PrinterPaperRemote.printTextWithBreakLine("${product.quantity.toStringUnitMeasurementWithSymbol(product.product.unitMeasurementType)} - ${product.product.name}"))
                    if(product.note.replace(String.breakLine, String.empty).isNotBlank()){
                        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(" ${context.getString(R.string.printer_command_preparation_note)}"))
                        product.note
                            .split(String.breakLine)
                            .filter{ t -> t.isNotBlank() }
                            .forEach { note ->
                                outputStream.write(PrinterPaperRemote.printColumns(arrayListOf(" -", note),
                                    arrayListOf(Int.zero, Int.zero),
                                    arrayListOf(Int.zero, Int.one),
                                    PrinterPaperGeneral.FONT_B,
                                    PrinterPaperGeneral.FONT_SIZE_DOUBLE,
                                    PrinterPaperWidthEnum.Ticket58mm))
                            }
                    }
                }
            }

        outputStream.write(PrinterPaperGeneral.FONT_A)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL) //Normal

        outputStream.write(PrinterPaperRemote.divider(printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm))


        // The width is passed by name because the font and size arguments are left to their
        // defaults and cannot be skipped positionally.
        outputStream.write(PrinterPaperRemote.printColumns(arrayListOf(context.getString(R.string.printer_command_customer, checkout.customer?.name.let { name -> if (name.isNull()) "General" else name }), attentionAreaEntity.name), arrayListOf(Int.zero, Int.two), arrayListOf(Int.two, Int.one), printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm))

        outputStream.write(PrinterPaperGeneral.FONT_B)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_DOUBLE)
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_40)

        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_command_order, String.format("%1\$s-%2\$s", checkout.orderSerial, checkout.orderSequence))))

        outputStream.write(PrinterPaperGeneral.FONT_A)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL) //Normal

        footerCutPaper(outputStream)
    }


    /**
     * Same dispatcher switch as preparationArea, but it hands over the whole list of matching
     * supervisor areas so that one ticket covers them all.
     */
    private suspend fun supervisor(issueDate: Date,
                                   checkout : CheckoutEntity,
                                   printer : PrinterEntity,
                                   preparationAreas : List<PreparationAreaEntity>,
                                   attentionAreaEntity: AttentionAreaEntity): Unit = withContext(Dispatchers.IO){
        printSupervisor(printer, this@PrinterCheckoutCommandPrintInteractor, checkout, preparationAreas, attentionAreaEntity, issueDate)
    }

    /**
     * Writes the combined supervisor ticket for an 80 mm roll: a bold title row with the time, the
     * pax and attention area lines, a divider, every product that belongs to any of the given
     * areas tagged with its area's name, then the customer row, the order number and the footer.
     * None of the printColumns or divider calls here pass a width, so all of them use the
     * defaults.
     */
    fun supervisor80mm(outputStream: OutputStream,
                       checkout : CheckoutEntity,
                       preparationAreas : List<PreparationAreaEntity>,
                       attentionAreaEntity: AttentionAreaEntity,
                       issueDate: Date){

        outputStream.write(PrinterPaperGeneral.INITIALIZE)
        outputStream.write(PrinterPaperRemote.CHARACTER_MODE)

        // The title uses FONT_A bold at normal size, unlike the preparation header, and no
        // line-spacing write comes before it.
        outputStream.write(PrinterPaperGeneral.FONT_A)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)

        outputStream.write(PrinterPaperRemote.printColumns(arrayListOf(context.getString(R.string.printer_command_type_supervisor), issueDate.toStringTimeInFormat()), arrayListOf(Int.zero, Int.two), arrayListOf(Int.two, Int.one)))

        outputStream.write(PrinterPaperGeneral.FONT_B)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_DOUBLE)
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_40)

        // The pax and attention area lines use the bold double style set just above.
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_command_pax, Int.one)))

        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_command_attention_area, attentionAreaEntity.name)))

        outputStream.write(PrinterPaperGeneral.FONT_A)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)

        outputStream.write(PrinterPaperRemote.divider())

        outputStream.write(PrinterPaperGeneral.FONT_B)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_DOUBLE)
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_40)

        // Top-level products with their child products attached
        checkout.products.filter { f -> f.idCheckoutXProductParent.isNull() }
            .map { m -> m.copy(products = checkout.products.filter { f -> f.idCheckoutXProductParent == m.id }) }
            .filter { f ->
                preparationAreas.any { a -> f.product.globalPreparationArea?.id == a.globalPreparationArea.id } ||  f.products.any { d -> preparationAreas.any { a -> d.product.globalPreparationArea?.id == a.globalPreparationArea.id } }
            }
            .forEach { product ->
                if(product.product.productType == ProductTypeEnum.Bundle){
                    // On this ticket a bundle prints its own line with its own quantity. Every
                    // child follows, whatever its area, each with its own quantity not multiplied:
                    // a bundle of 2 holding a component of 3 prints 2 and 3 here, whereas the
                    // preparation ticket prints 6.
                    outputStream.write(PrinterPaperRemote.printTextWithBreakLine("${product.quantity.toStringUnitMeasurementWithSymbol(product.product.unitMeasurementType)} - ${product.product.name}"))
                    product.products
                        .forEach { componentsBundle ->
                            val printerPrepAreaName = preparationAreas.firstOrNull{ a -> a.globalPreparationArea.id == componentsBundle.product.globalPreparationArea?.id }
                            // The third column holds the name of the first given area whose global
                            // area matches the component; a component outside every given area
                            // gets an empty column. The leading two-space column indents the
                            // component under the bundle line.
                            outputStream.write(PrinterPaperRemote.printColumns(arrayListOf("  ", "${componentsBundle.quantity.toStringUnitMeasurementWithSymbol(componentsBundle.product.unitMeasurementType)} - ${componentsBundle.product.name}", printerPrepAreaName?.name ?: String.empty),
                                arrayListOf(Int.zero, Int.zero, Int.two),
                                arrayListOf(Int.zero, Int.two, Int.one),
                                PrinterPaperGeneral.FONT_B,
                                PrinterPaperGeneral.FONT_SIZE_DOUBLE))
                            // Supervisor notes are split on a literal newline. Component notes are
                            // indented four spaces, one step deeper than the component row.
                            if(componentsBundle.note.replace("\n", "").isNotBlank()){
                                outputStream.write(PrinterPaperRemote.printTextWithBreakLine("    ${context.getString(R.string.printer_command_preparation_note)}"))
                                componentsBundle.note
                                    .split("\n")
                                    .filter{ t -> t.isNotBlank() }
                                    .forEach { note ->
                                        outputStream.write(PrinterPaperRemote.printColumns(arrayListOf("    -", note),
                                            arrayListOf(Int.zero, Int.zero),
                                            arrayListOf(Int.zero, Int.one),
                                            PrinterPaperGeneral.FONT_B,
                                            PrinterPaperGeneral.FONT_SIZE_DOUBLE))
                                    }
                            }
                        }
                }else{
                    // A product that passed only through a child may match none of the given areas
                    // itself, and then its area column stays empty.
                    val printerPrepAreaName = preparationAreas.firstOrNull{ a -> a.globalPreparationArea.id == product.product.globalPreparationArea?.id }
                    // This is a two-column row: product text on the left and area name on the
                    // right, with no indent column.
                    outputStream.write(PrinterPaperRemote.printColumns(arrayListOf("${product.quantity.toStringUnitMeasurementWithSymbol(product.product.unitMeasurementType)} - ${product.product.name}", printerPrepAreaName?.name ?: String.empty),
                        arrayListOf(Int.zero, Int.two),
                        arrayListOf(Int.two, Int.one),
                        PrinterPaperGeneral.FONT_B,
                        PrinterPaperGeneral.FONT_SIZE_DOUBLE))
                    // Product notes are indented two spaces, half the depth used for component
                    // notes.
                    if(product.note.replace("\n", "").isNotBlank()){
                        outputStream.write(PrinterPaperRemote.printTextWithBreakLine("  ${context.getString(R.string.printer_command_preparation_note)}"))
                        product.note
                            .split("\n")
                            .filter{ t -> t.isNotBlank() }
                            .forEach { note ->
                                outputStream.write(PrinterPaperRemote.printColumns(arrayListOf("  -", note),
                                    arrayListOf(Int.zero, Int.zero),
                                    arrayListOf(Int.zero, Int.one),
                                    PrinterPaperGeneral.FONT_B,
                                    PrinterPaperGeneral.FONT_SIZE_DOUBLE))
                            }
                    }
                }
            }

        outputStream.write(PrinterPaperGeneral.FONT_A)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL) //Normal

        outputStream.write(PrinterPaperRemote.divider())

        // Same customer and attention area row as the preparation ticket, including the "General"
        // fallback.
        outputStream.write(PrinterPaperRemote.printColumns(arrayListOf(context.getString(R.string.printer_command_customer, checkout.customer?.name.let { name -> if (name.isNull()) "General" else name }), attentionAreaEntity.name), arrayListOf(Int.zero, Int.two), arrayListOf(Int.two, Int.one)))

        outputStream.write(PrinterPaperGeneral.FONT_B)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_DOUBLE)
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_40)

        // The order number uses the same serial-dash-sequence format as the preparation ticket.
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_command_order, String.format("%1\$s-%2\$s", checkout.orderSerial, checkout.orderSequence))))

        outputStream.write(PrinterPaperGeneral.FONT_A)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL) //Normal

        // The footer closes the supervisor ticket as well and must stay the final call.
        footerCutPaper(outputStream)
    }

    /**
     * Writes the same sequence as supervisor80mm for a 58 mm roll. Every printColumns and divider
     * call passes Ticket58mm, positionally where font and size are given and by name where they
     * are left out.
     */
    fun supervisor58mm(outputStream: OutputStream,
                       checkout : CheckoutEntity,
                       preparationAreas : List<PreparationAreaEntity>,
                       attentionAreaEntity: AttentionAreaEntity,
                       issueDate: Date){

        outputStream.write(PrinterPaperGeneral.INITIALIZE)
        outputStream.write(PrinterPaperRemote.CHARACTER_MODE)

        outputStream.write(PrinterPaperGeneral.FONT_A)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)

        // Passed by name because this title row leaves font and size to their defaults, as on the
        // 80mm version.
        outputStream.write(
            PrinterPaperRemote.printColumns(
                arrayListOf(context.getString(R.string.printer_command_type_supervisor),
                issueDate.toStringTimeInFormat()),
                arrayListOf(Int.zero, Int.two),
                arrayListOf(Int.two, Int.one),
                printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm)
        )

        outputStream.write(PrinterPaperGeneral.FONT_B)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_DOUBLE)
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_40)

        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_command_pax, Int.one)))

        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_command_attention_area, attentionAreaEntity.name)))

        outputStream.write(PrinterPaperGeneral.FONT_A)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)

        outputStream.write(PrinterPaperRemote.divider(printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm))

        outputStream.write(PrinterPaperGeneral.FONT_B)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_DOUBLE)
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_40)

        // Top-level products with their child products attached
        checkout.products.filter { f -> f.idCheckoutXProductParent.isNull() }
            .map { m -> m.copy(products = checkout.products.filter { f -> f.idCheckoutXProductParent == m.id }) }
            .filter { f ->
                preparationAreas.any { a -> f.product.globalPreparationArea?.id == a.globalPreparationArea.id }
                        ||  f.products.any { d -> preparationAreas.any { a -> d.product.globalPreparationArea?.id == a.globalPreparationArea.id } }
            }
            .forEach { product ->
                if(product.product.productType == ProductTypeEnum.Bundle){
                    // The bundle line with its own quantity comes before its components, as on the
                    // 80mm supervisor ticket.
                    outputStream.write(PrinterPaperRemote.printTextWithBreakLine("${product.quantity.toStringUnitMeasurementWithSymbol(product.product.unitMeasurementType)} - ${product.product.name}"))
                    product.products
                        .forEach { componentsBundle ->
                            val printerPrepAreaName = preparationAreas.firstOrNull{ a -> a.globalPreparationArea.id == componentsBundle.product.globalPreparationArea?.id }
                            // The area lookup and the empty-name fallback are the same as on the
                            // 80mm ticket; only the width argument differs.
                            outputStream.write(PrinterPaperRemote.printColumns(arrayListOf("  ", "${componentsBundle.quantity.toStringUnitMeasurementWithSymbol(componentsBundle.product.unitMeasurementType)} - ${componentsBundle.product.name}", printerPrepAreaName?.name ?: String.empty),
                                arrayListOf(Int.zero, Int.zero, Int.two),
                                arrayListOf(Int.zero, Int.two, Int.one),
                                PrinterPaperGeneral.FONT_B,
                                PrinterPaperGeneral.FONT_SIZE_DOUBLE,
                                PrinterPaperWidthEnum.Ticket58mm))
                            if(componentsBundle.note.replace("\n", "").isNotBlank()){
                                outputStream.write(PrinterPaperRemote.printTextWithBreakLine("    ${context.getString(R.string.printer_command_preparation_note)}"))
                                componentsBundle.note
                                    .split("\n")
                                    .filter{ t -> t.isNotBlank() }
                                    .forEach { note ->
                                        outputStream.write(PrinterPaperRemote.printColumns(arrayListOf("    -", note),
                                            arrayListOf(Int.zero, Int.zero),
                                            arrayListOf(Int.zero, Int.one),
                                            PrinterPaperGeneral.FONT_B,
                                            PrinterPaperGeneral.FONT_SIZE_DOUBLE,
                                            PrinterPaperWidthEnum.Ticket58mm))
                                    }
                            }
                        }
                }else{
                    // The first given area whose global area matches the product's global area; it
                    // stays null when the product matched only through a child.
                    val printerPrepAreaName = preparationAreas.firstOrNull{ a -> a.globalPreparationArea.id == product.product.globalPreparationArea?.id }
                    outputStream.write(PrinterPaperRemote.printColumns(arrayListOf("${product.quantity.toStringUnitMeasurementWithSymbol(product.product.unitMeasurementType)} - ${product.product.name}", printerPrepAreaName?.name ?: String.empty),
                        arrayListOf(Int.zero, Int.two),
                        arrayListOf(Int.two, Int.one),
                        PrinterPaperGeneral.FONT_B,
                        PrinterPaperGeneral.FONT_SIZE_DOUBLE,
                        PrinterPaperWidthEnum.Ticket58mm))
                    if(product.note.replace("\n", "").isNotBlank()){
                        outputStream.write(PrinterPaperRemote.printTextWithBreakLine("  ${context.getString(R.string.printer_command_preparation_note)}"))
                        product.note
                            .split("\n")
                            .filter{ t -> t.isNotBlank() }
                            .forEach { note ->
                                outputStream.write(PrinterPaperRemote.printColumns(arrayListOf("  -", note),
                                    arrayListOf(Int.zero, Int.zero),
                                    arrayListOf(Int.zero, Int.one),
                                    PrinterPaperGeneral.FONT_B,
                                    PrinterPaperGeneral.FONT_SIZE_DOUBLE,
                                    PrinterPaperWidthEnum.Ticket58mm))
                            }
                    }
                }
            }

        outputStream.write(PrinterPaperGeneral.FONT_A)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL) //Normal

        outputStream.write(PrinterPaperRemote.divider(printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm))

        // The customer row is written with named width for the same reason as the title row, since
        // no font arguments are given.
        outputStream.write(
            PrinterPaperRemote.printColumns(
            arrayListOf(context.getString(R.string.printer_command_customer,
                checkout.customer?.name.let { name -> if (name.isNull()) "General" else name }),
                attentionAreaEntity.name),
            arrayListOf(Int.zero, Int.two),
            arrayListOf(Int.two, Int.one),
                printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm)
        )

        outputStream.write(PrinterPaperGeneral.FONT_B)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_BOLD)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_DOUBLE)
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_40)

        // Format and resource are the same as in the other three builders, here split across
        // lines.
        outputStream.write(PrinterPaperRemote.printTextWithBreakLine(context.getString(R.string.printer_command_order,
            String.format("%1\$s-%2\$s",
                checkout.orderSerial,
                checkout.orderSequence))))

        outputStream.write(PrinterPaperGeneral.FONT_A)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)
        outputStream.write(PrinterPaperGeneral.FONT_LINE_SPACING_DEFAULT)
        outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL) //Normal

        footerCutPaper(outputStream)
    }

    /**
     * Shared by all four builders. It resets alignment, font, size and emphasis so that the
     * trailing line breaks print in plain settings, then feeds and cuts. Line spacing is not reset
     * here.
     */
    private fun footerCutPaper(outputStream: OutputStream) {
        // Alignment is reset only here; no builder above writes an alignment command of its own.
        outputStream.write(PrinterPaperGeneral.ALIGN_LEFT)

        outputStream.write(PrinterPaperGeneral.FONT_A)

        outputStream.write(PrinterPaperGeneral.FONT_SIZE_NORMAL)
        outputStream.write(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL)

        // Two line breaks add blank space after the last row before the cut.
        outputStream.write(PrinterPaperRemote.BREAK_LINE)
        outputStream.write(PrinterPaperRemote.BREAK_LINE)
        // The cut is the final write of every ticket, so anything written to the stream after this
        // call would start after the cut.
        outputStream.write(PrinterPaperRemote.CUT_PAPER)
    }
}
