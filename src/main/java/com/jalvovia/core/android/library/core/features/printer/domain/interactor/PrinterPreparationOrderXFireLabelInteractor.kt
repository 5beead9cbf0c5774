/*
 * Prints label-printer tickets for the preparation order in Params over a raw TCP connection.
 * execute first expands the order's products into a flat list with one entry per label, numbering
 * each entry with a running position. It then asks the repository for every label-type printer
 * and, for each of that printer's preparation areas that has at least one entry, calls
 * preparationArea. preparationArea opens a socket, picks a layout from the printer's paper width
 * and hands the stream to preparationAreaLabel50mmX25mm. That method writes the command strings
 * built by PrinterLabelGeneral. Exceptions are printed and swallowed at both levels, so callers
 * never see a failure.
 */
package com.jalvovia.core.android.library.core.features.printer.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.PrinterPaperWidthEnum
import com.jalvovia.common.android.library.enums.PrinterTypeEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.printer_utils.PrinterLabelGeneral
import com.jalvovia.core.android.library.core.features.printer.domain.repository.PrinterRepository
import com.jalvovia.core.android.library.core_model.preparation_area.PreparationAreaEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXFireEntity
import com.jalvovia.core.android.library.core_model.printer.PrinterEntity
import java.io.OutputStream
import java.net.Socket
import kotlin.math.ceil
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Returns Unit, so the caller cannot tell whether any label was printed.
 */
class PrinterPreparationOrderXFireLabelInteractor(
    private val printerRepository: PrinterRepository
) : Interactor<PrinterPreparationOrderXFireLabelInteractor.Params, Unit> {

    data class Params(
        val preparationOrderXFire: PreparationOrderXFireEntity
    )

    override suspend fun execute(params: Params) {
        /**
         * Any exception while building the list or listing printers ends the whole run, and no
         * later printer is reached.
         */
        try {
            // deal with products
            var positionIndex = 0
            // Holds one entry per physical label. positionIndex is shared by the bundle and
            // non-bundle branches, so positions keep counting across every product in the order.
            val productsItems = mutableListOf<ProductPrinterEntity>()
            params.preparationOrderXFire.products.forEach {
                // A bundle is never labelled itself; only its items are, each tagged with that
                // item's own preparation area.
                if (it.product.productType == ProductTypeEnum.Bundle) {
                    val bundleItemProducts = it.bundleItemProducts
                    bundleItemProducts.forEach { bundleItemProduct ->
                        // all labels of one bundle item share the same position
                        positionIndex++
                        // for each bundle product, the number of units must be printed individually
                        // when generated the sticker, we don't have half a part, we must create the rounded number of parts
                        val numberOfParts =
                            if (bundleItemProduct.bundleItemProduct.product.unitMeasurementType != UnitMeasurementTypeEnum.Unit) 1 else ceil(
                                bundleItemProduct.bundleItemProduct.quantity
                            ).roundToInt()
                        // An item measured in units gets one label per part, rounded up: quantity
                        // 2.5 gives ceil 3.0, so 3 labels with the same position. Any other
                        // measurement type gets exactly 1 label. The id is the string
                        // concatenation of the order product id, item product id and bundle item
                        // id.
                        repeat(numberOfParts) { _ ->
                            productsItems += ProductPrinterEntity(
                                id = it.id +
                                        bundleItemProduct.bundleItemProduct.product.id +
                                        bundleItemProduct.bundleItemProduct.idBundleItem,
                                position = positionIndex,
                                isBundle = true,
                                name = bundleItemProduct.bundleItemProduct.product.name,
                                preparationArea = bundleItemProduct.preparationArea
                            )
                        }
                    }
                } else {
                    // when generated the sticker, we don't have half a part, we must create the rounded number of parts
                    val numberOfParts =
                        if (it.product.unitMeasurementType != UnitMeasurementTypeEnum.Unit) 1 else ceil(
                            it.quantity
                        ).roundToInt()
                    // Here each part gets its own position: with positionIndex at 4 and quantity
                    // 2, the labels get positions 5 and 6. A quantity of 0 gives repeat(0), so
                    // that product produces no label and uses no position.
                    repeat(numberOfParts) { _ ->
                        positionIndex++
                        productsItems += ProductPrinterEntity(
                            id = it.id,
                            position = positionIndex,
                            isBundle = false,
                            name = it.product.name,
                            preparationArea = it.preparationArea
                        )
                    }
                }
            }

            // Only printers of type Label are used. An area configured on two printers is printed
            // on both.
            val printers = printerRepository.list(PrinterTypeEnum.Label)
            printers.forEach { printer ->
                printer.preparationAreas.filter { preparationArea ->
                    productsItems.any { productFilter ->
                        Timber.tag("ppoxpli")
                            .d("productFilter.preparationArea(${productFilter.preparationArea?.id}) == preparationArea(${preparationArea.id}) -> ${productFilter.preparationArea?.id == preparationArea.id}")
                        // Keeps only areas that at least one label entry points to, so a printer
                        // gets no connection for areas with nothing to print.
                        productFilter.preparationArea?.id == preparationArea.id
                    }
                }
                .forEach { preparationArea ->
                    val products =
                        productsItems.filter { it.preparationArea?.id == preparationArea.id }
                    // total is the size of the whole label list across all areas, not the count
                    // for this area.
                    preparationArea(
                        orderNumber = params.preparationOrderXFire.orderNumber ?: params.preparationOrderXFire.attentionArea.name,
                        total = productsItems.size,
                        customer = params.preparationOrderXFire.customerReference
                            .let {
                                // A blank customer reference is printed as "-".
                                if (it.isBlank()) "-" else it
                            },
                        productsPrinter = products,
                        printer = printer
                    )
                }
            }
        } catch (e: Exception) {
            // errors are only logged
            e.printStackTrace()
        }
    }

    /**
     * One label line: position orders the output, and preparationArea decides which printer areas
     * receive it.
     */
    private data class ProductPrinterEntity(
        val id: String,
        val position: Int,
        val name: String,
        val isBundle: Boolean,
        val preparationArea: PreparationAreaEntity?
    )

    /**
     * Opens a new connection for every printer and area pair, so one order can produce several
     * sessions to the same printer.
     */
    private suspend fun preparationArea(
        orderNumber: String,
        total: Int,
        customer: String,
        productsPrinter: List<ProductPrinterEntity>,
        printer: PrinterEntity
    ) {
        /**
         * Socket connect and writes are blocking, so they run on the IO dispatcher rather than the
         * caller's context.
         */
        withContext(Dispatchers.IO) {
            var socket: Socket? = null
            var oOut: OutputStream? = null
            try {
                // Port 9100 is the common raw printing port; the bytes written are sent to the
                // printer unchanged.
                socket = Socket(printer.ip, 9100)
                oOut = socket.getOutputStream()
                // select printer label
                when(printer.printerPaperWidth) {
                    // Only 50mm x 25mm paper has a layout. For any other width the socket is
                    // opened, flushed and closed with nothing written.
                    PrinterPaperWidthEnum.Label50mmX25mm -> {
                        preparationAreaLabel50mmX25mm(
                            outputStream = oOut,
                            orderNumber = orderNumber,
                            total = total,
                            customer = customer,
                            productsPrinter = productsPrinter,
                            marginLeft = printer.marginLeft,
                            marginTop = printer.marginTop
                        )
                    }
                    else -> {}
                }

                // close
                oOut.flush()
                // Close order is stream then socket; on the success path an exception here falls
                // into the catch below, which retries each close.
                oOut.close()
                socket.close()
            } catch (e: Exception) {
                // Each cleanup step has its own try so a failing flush or close does not skip the
                // remaining ones.
                e.printStackTrace()
                // close
                try {
                    oOut?.flush()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    oOut?.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    socket?.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Writes four parts in order to the same stream: the start block, the product table template,
     * one block per label sorted by position, then the end block.
     */
    private fun preparationAreaLabel50mmX25mm(
        outputStream: OutputStream,
        orderNumber: String,
        total: Int,
        customer: String,
        productsPrinter: List<ProductPrinterEntity>,
        marginLeft: Int,
        marginTop: Int
    ) {
        // start
        val reset: ByteArray = PrinterLabelGeneral.preparationOrderStart(
            orderNumber = orderNumber,
            total = total,
            customer = customer,
            marginLeft = marginLeft,
            marginTop = marginTop
        ).toByteArray()
        outputStream.write(reset)
        // product preparation table template
        val giz: ByteArray =
            PrinterLabelGeneral.preparationOrderXProductTemplate(
                printerPaperWidth = PrinterPaperWidthEnum.Label50mmX25mm,
                marginLeft = marginLeft,
                marginTop = marginTop
            ).toByteArray()
        outputStream.write(giz)
        // products
        productsPrinter.sortedBy { it.position }
            .forEach {
                // Position is shown zero-padded against the total: position 3 of 12 becomes
                // "03/12". sortedBy is stable, so bundle labels sharing a position keep their
                // insertion order.
                val giz: ByteArray =
                    PrinterLabelGeneral.preparationOrderXProduct(
                        orderNumber = orderNumber,
                        position = String.format("%1$02d/%2$02d", it.position, total),
                        name = it.name,
                        customer = customer
                    ).toByteArray()
                outputStream.write(giz)
            }
        // end
        val resetFinal: ByteArray = PrinterLabelGeneral.preparationOrderEnd(
            orderNumber = orderNumber,
            total = total,
            customer = customer,
            marginLeft = marginLeft,
            marginTop = marginTop
        ).toByteArray()
        // The stream is not flushed here; the caller flushes it and closes it.
        outputStream.write(resetFinal)
    }

}
