/*
 * Prints preparation labels for the products of one order on raw-socket label printers. Execute
 * loads the updated order lines and checks that at least one qualifies. It then takes the order
 * from the first qualifying line and expands every product of that order into numbered per-unit
 * labels. Only labels tied to the updated lines or bundle items are kept, grouped by preparation
 * area and sent to each label printer serving that area. Every failure is caught and printed, so a
 * call never throws to its caller.
 */
package com.jalvovia.core.android.library.core.features.printer.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.PrinterPaperWidthEnum
import com.jalvovia.common.android.library.enums.PrinterTypeEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.printer_utils.PrinterLabelGeneral
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderXFireRepository
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderXProductRepository
import com.jalvovia.core.android.library.core.features.printer.domain.repository.PrinterRepository
import com.jalvovia.core.android.library.core_model.preparation_area.PreparationAreaEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderUpdateStateEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXProductEntity
import com.jalvovia.core.android.library.core_model.printer.PrinterEntity
import java.io.OutputStream
import java.net.Socket
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Interactor taking Params and returning Unit; the three repositories are only read, and printing
 * happens as a side effect over TCP.
 */
class PrinterPreparationOrderXProductsLabelInteractor(
    private val preparationOrderXFireRepository: PreparationOrderXFireRepository,
    private val preparationOrderXProductRepository: PreparationOrderXProductRepository,
    private val printerRepository: PrinterRepository
) : Interactor<PrinterPreparationOrderXProductsLabelInteractor.Params, Unit> {

    override suspend fun execute(params: Params) {
        try {
                // Running label counter shared by every product and bundle item of the order, so
                // the first label gets 1 and the last gets the total.
                var position = Int.zero
                val productsPrinter = arrayListOf<ProductPrinterEntity>()

                val preparationOrderProducts = arrayListOf<PreparationOrderXProductEntity>()
                // A null idPreparationOrderXProduct throws here, and the outer catch then ends the
                // call before anything is printed.
                params.preparationOrderUpdateStates.forEach {
                    preparationOrderProducts.add(
                        preparationOrderXProductRepository.getById(it.idPreparationOrderXProduct!!)
                    )
                }

                // A line qualifies only with an order id, PickUp or Delivery shipping, and either
                // Bundle type or Done state; bundles pass whatever their state.
                preparationOrderProducts.filter {
                    it.idPreparationOrderXFire.isNullOrBlank().not() &&
                            (it.shippingType == ShippingTypeEnum.PickUp || it.shippingType == ShippingTypeEnum.Delivery) &&
                            ((it.product.productType != ProductTypeEnum.Bundle && it.statePreparationOrder == StatePreparationOrderEnum.Done) ||
                                    (it.product.productType == ProductTypeEnum.Bundle))
                }.run {
                    // Inline run lets this return leave execute itself, so nothing is printed when
                    // no updated line qualifies.
                    if (this.isEmpty()) return
                }

                // The order comes from the first qualifying line only; lines of other orders in
                // the same Params get no labels.
                val preparationOrderProductXFire = preparationOrderXFireRepository.getById(preparationOrderProducts.filter {
                    it.idPreparationOrderXFire.isNullOrBlank().not() &&
                            (it.shippingType == ShippingTypeEnum.PickUp || it.shippingType == ShippingTypeEnum.Delivery) &&
                            ((it.product.productType != ProductTypeEnum.Bundle && it.statePreparationOrder == StatePreparationOrderEnum.Done) ||
                                    (it.product.productType == ProductTypeEnum.Bundle))
                }[0].idPreparationOrderXFire!!)
                // Iterates all products of the order, not just the updated ones, so positions and
                // the total count cover the whole order.
                preparationOrderProductXFire.products.forEach { preparationOrderXProduct ->
                    when (preparationOrderXProduct.product.productType) {
                        ProductTypeEnum.Bundle -> {
                            // Bundles yield labels per bundle item, whose id joins the order-line
                            // id, the item's product id and idBundleItem so that single items can
                            // be matched later.
                            preparationOrderXProduct.bundleItemProducts.forEach { bundleItemProduct ->
                                val quantity = if (bundleItemProduct.bundleItemProduct.product.unitMeasurementType != UnitMeasurementTypeEnum.Unit) Int.one
                                else kotlin.math.ceil(bundleItemProduct.bundleItemProduct.quantity).roundToInt()
                                // Only Unit-measured items get one label per unit: a quantity of
                                // 2.3 gives ceil 3.0, so 3 labels; any other unit type gets
                                // exactly 1, and a quantity of 0 or less gives none.
                                for (j in 1..quantity) {
                                    position++
                                    productsPrinter.add(
                                        ProductPrinterEntity(
                                            id = "${preparationOrderXProduct.id}${bundleItemProduct.bundleItemProduct.product.id}${bundleItemProduct.bundleItemProduct.idBundleItem}",
                                            position,
                                            name = bundleItemProduct.bundleItemProduct.product.name,
                                            isBundle = true,
                                            preparationArea = bundleItemProduct.preparationArea
                                        )
                                    )
                                }
                            }
                        }
                        else -> {
                            val quantity = if (preparationOrderXProduct.product.unitMeasurementType != UnitMeasurementTypeEnum.Unit) Int.one
                            else kotlin.math.ceil(preparationOrderXProduct.quantity).roundToInt()
                            // Same per-unit rule as bundle items; every label of one line shares
                            // the line id and differs only by position.
                            for (i in 1..quantity) {
                                position++
                                productsPrinter.add(
                                    ProductPrinterEntity(
                                        id = preparationOrderXProduct.id,
                                        position,
                                        name = preparationOrderXProduct.product.name,
                                        isBundle = false,
                                        preparationArea = preparationOrderXProduct.preparationArea
                                    )
                                )
                            }
                        }
                    }
                }

                // Keep only the labels that belong to one of the updated products or bundle items
                val productsPrinterFiltered = productsPrinter.filter { productPrinter ->
                    params.preparationOrderUpdateStates.any {
                        // Bundle-item updates match on the joined id, so only that item's labels
                        // of that line survive.
                        if (it.idBundleItem.isNullOrBlank().not()) {
                            productPrinter.id.contains("${it.idPreparationOrderXProduct!!}${it.idProduct!!}${it.idBundleItem!!}")
                        }
                        else {
                            // Plain updates match by prefix, which also keeps every bundle-item
                            // label of that line, since those ids start with the line id.
                            productPrinter.id.startsWith(it.idPreparationOrderXProduct!!)
                        }
                    }
                }
                // Nothing is sent when the updated states select no label.
                if (productsPrinterFiltered.isEmpty()) return

                // Every label-type printer is checked; a printer with no matching area opens no
                // connection.
                printerRepository.list(printerType = PrinterTypeEnum.Label).forEach { printer ->
                    val preparationAreas = arrayListOf<PreparationAreaEntity>()

                    // Keeps the printer's areas that own at least one selected label, so each
                    // printer receives only its own areas' work.
                    printer.preparationAreas.forEach { preparationArea ->
                        if (productsPrinterFiltered.any { productPrinter ->
                                Timber.tag("ppoxpli").d("productFilter.preparationArea(${productPrinter.preparationArea?.id}) == preparationArea(${preparationArea.id}) -> ${productPrinter.preparationArea?.id == preparationArea.id}")
                                // Labels without a preparation area never match and so are never
                                // printed.
                                productPrinter.preparationArea?.id == preparationArea.id
                            }
                        ) {
                            preparationAreas.add(preparationArea)
                        }
                    }

                    // One connection per area; the total passed is the size of the unfiltered
                    // list, so a label reads e.g. 03/07 even if only two labels print.
                    preparationAreas.forEach { preparationArea ->
                        preparationArea(
                            orderNumberFire = preparationOrderProductXFire.orderNumber ?: preparationOrderProductXFire.attentionArea.name,
                            totalProductsQuantity = productsPrinter.size,
                            customerReference = preparationOrderProductXFire.customerReference.ifBlank { "-" },
                            productsPrinter = productsPrinterFiltered.filter { product ->
                                product.preparationArea?.id == preparationArea.id
                            },
                            printer = printer
                        )
                    }
                }
        } catch (ex: Exception) {
            // Any failure in loading or grouping ends the call silently apart from this trace.
            ex.printStackTrace()
        }
    }

    /**
     * Sends one preparation area's labels to one printer on the IO dispatcher, catching its own
     * errors so one unreachable printer does not stop the others.
     */
    private suspend fun preparationArea(
        orderNumberFire: String,
        totalProductsQuantity: Int,
        customerReference: String,
        productsPrinter: List<ProductPrinterEntity>,
        printer: PrinterEntity
    ) {
        withContext(Dispatchers.IO) {
            var socket: Socket? = null
            var outputStream: OutputStream? = null
            try {
                // Raw socket to port 9100 on the printer's ip; connect and write errors land in
                // the catch below.
                socket = Socket(printer.ip, 9100)
                outputStream = socket.getOutputStream()
                // Only the 50mm x 25mm width writes data; any other width opens and closes the
                // connection without sending anything.
                when (printer.printerPaperWidth) {
                    PrinterPaperWidthEnum.Label50mmX25mm -> {
                        preparationAreaLabel50mmX25mm(
                            outputStream,
                            orderNumberFire,
                            totalProductsQuantity,
                            customerReference,
                            productsPrinter,
                            printer.marginLeft,
                            printer.marginTop
                        )
                    }
                    else -> Unit
                }
                // On success the stream and socket are closed here, and the finally block repeats
                // each step, each wrapped so a second close or an error cannot escape.
                outputStream.flush()
                outputStream.close()
                socket.close()
            } catch (ex: Exception) {
                ex.printStackTrace()
            } finally {
                // Runs on success and on failure; each resource is flushed or closed in its own
                // try so one failing step does not skip the rest.
                outputStream?.run {
                    try {
                        flush()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
                outputStream?.run {
                    try {
                        close()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
                socket?.run {
                    try {
                        close()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Writes the width's template once with the printer's margins, then one label block per
     * product on the same stream.
     */
    private fun preparationAreaLabel50mmX25mm(
        outputStream: OutputStream,
        orderNumberFire: String,
        totalProductsQuantity: Int,
        customerReference: String,
        productsPrinter: List<ProductPrinterEntity>,
        marginLeft: Int,
        marginTop: Int
    ) {
        // toByteArray uses UTF-8 by default in Kotlin, so the template text is sent as UTF-8
        // bytes.
        outputStream.write(
            PrinterLabelGeneral.preparationOrderXProductTemplate(
                printerPaperWidth = PrinterPaperWidthEnum.Label50mmX25mm,
                marginLeft,
                marginTop
            ).toByteArray()
        )
        // Sorted by position so labels print in counter order; %02d pads to two digits, e.g.
        // position 3 of 7 gives 03/07, while 123 stays 123.
        productsPrinter.sortedBy { it.position }.forEach { productPrinter ->
            outputStream.write(
                PrinterLabelGeneral.preparationOrderXProduct(
                    orderNumber = orderNumberFire,
                    position = "${String.format("%1$02d", productPrinter.position)}/${String.format("%1$02d", totalProductsQuantity)}",
                    name = productPrinter.name,
                    customer = customerReference
                ).toByteArray()
            )
        }
    }

    /**
     * One physical label; id is matched against the update states by prefix or substring, and
     * position is its 1-based place in the whole order.
     */
    private data class ProductPrinterEntity(
        val id: String,
        val position: Int,
        val name: String,
        val isBundle: Boolean,
        val preparationArea: PreparationAreaEntity?
    )

    /**
     * The updated lines or bundle items whose labels should be printed.
     */
    data class Params(
        val preparationOrderUpdateStates: List<PreparationOrderUpdateStateEntity>
    )
}
