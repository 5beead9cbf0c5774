/*
 * Prints the labels for one preparation-order product once it is done and is shipped by a type
 * other than InPlace or ToGo. execute loads the product and the fire it belongs to, then expands
 * every product of that fire into label entries, with bundles split into their items, all numbered
 * by one shared counter. It keeps the entries whose id starts with the requested id. For each
 * label printer and each of its preparation areas that matches a kept entry, it opens a socket and
 * writes one label per entry. Exceptions are caught and printed rather than passed to the caller.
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
import com.jalvovia.core.android.library.core_model.printer.PrinterEntity

import java.io.OutputStream
import java.net.Socket

import kotlin.math.ceil
import kotlin.math.roundToInt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Reads products and fires from the two preparation-order repositories and label printers from the
 * printer repository; it keeps no state between calls.
 */
class PrinterPreparationOrderXProductLabelInteractor(
    private val preparationOrderXFireRepository: PreparationOrderXFireRepository,
    private val preparationOrderXProductRepository: PreparationOrderXProductRepository,
    private val printerRepository: PrinterRepository
) : Interactor<PrinterPreparationOrderXProductLabelInteractor.Params, Unit> {

    /**
     * Builds entries for the whole fire, not just the requested product, so that positions and the
     * total printed on each label count across the entire order.
     */
    override suspend fun execute(params: Params) {
        try {
            var preparationOrderXProduct = preparationOrderXProductRepository.getById(
                params.idPreparationOrderXProduct
            )
            val idPreparationOrderXFire = preparationOrderXProduct.idPreparationOrderXFire
            // Any other state, an InPlace or ToGo shipping type, or a null or blank fire id makes
            // execute return without printing anything.
            if (preparationOrderXProduct.statePreparationOrder == StatePreparationOrderEnum.Done &&
                preparationOrderXProduct.shippingType != ShippingTypeEnum.InPlace &&
                preparationOrderXProduct.shippingType != ShippingTypeEnum.ToGo &&
                !idPreparationOrderXFire.isNullOrBlank()
            ) {
                val preparationOrderXFire = preparationOrderXFireRepository.getById(
                    idPreparationOrderXFire
                )

                // Shared by plain products and bundle items in list order. For a fire with product
                // A of quantity 2 followed by product B of quantity 1, A gets positions 1 and 2
                // and B gets position 3.
                var count = Int.zero
                val productList = mutableListOf<ProductPrinterEntity>()

                preparationOrderXFire
                    .products
                    .forEach { preparationOrderXProductEntity ->
                        if (preparationOrderXProductEntity.product.productType == ProductTypeEnum.Bundle) {
                            preparationOrderXProductEntity
                                .bundleItemProducts
                                .forEach { preparationOrderXProductXBundleItemProductEntity ->
                                    count += 1
                                    // The counter moves once per bundle item, before its copies
                                    // are made, so every copy of the same item carries the same
                                    // position.
                                    val position = count

                                    // Items not measured in units get a single label. Unit items
                                    // get one label per started unit, so 2.3 becomes ceil 3.0,
                                    // which is 3 labels. A quantity of 0 gives no labels, but the
                                    // counter has already advanced.
                                    val preparationOrderXProductXBundleItemProductQuantity = if (
                                        preparationOrderXProductXBundleItemProductEntity.bundleItemProduct.product.unitMeasurementType != UnitMeasurementTypeEnum.Unit
                                    ) {
                                        Int.one
                                    } else {
                                        ceil(preparationOrderXProductXBundleItemProductEntity.bundleItemProduct.quantity).roundToInt()
                                    }

                                    repeat(preparationOrderXProductXBundleItemProductQuantity) {
                                        // The id is a string concatenation that starts with the
                                        // entry's own id, so the later prefix filter keeps bundle
                                        // items together with their parent product.
                                        val id =
                                            preparationOrderXProductEntity.id +
                                                preparationOrderXProductXBundleItemProductEntity.bundleItemProduct.product.id +
                                                preparationOrderXProductXBundleItemProductEntity.bundleItemProduct.idBundleItem

                                        productList.add(
                                            ProductPrinterEntity(
                                                id,
                                                position,
                                                preparationOrderXProductXBundleItemProductEntity.bundleItemProduct.product.name,
                                                true,
                                                preparationOrderXProductXBundleItemProductEntity.preparationArea
                                            )
                                        )
                                    }
                                }
                        } else {
                            val productQuantity = if (
                                preparationOrderXProductEntity.product.unitMeasurementType != UnitMeasurementTypeEnum.Unit
                            ) {
                                Int.one
                            } else {
                                // Same rounding as for bundle items: 1.5 units gives ceil 2.0,
                                // which is 2 labels.
                                ceil(preparationOrderXProductEntity.quantity).roundToInt()
                            }

                            repeat(productQuantity) {
                                // Unlike bundle copies, each copy of a plain product takes its own
                                // position.
                                count += 1

                                productList.add(
                                    ProductPrinterEntity(
                                        preparationOrderXProductEntity.id,
                                        count,
                                        preparationOrderXProductEntity.product.name,
                                        false,
                                        preparationOrderXProductEntity.preparationArea
                                    )
                                )
                            }
                        }
                    }

                // A prefix match rather than equality is used so that bundle entries, whose ids
                // extend the product id, are kept. Entries from other products of the fire are
                // dropped here, but they still count toward the positions and the total.
                val productFilterList = productList.filter {
                    it.id.startsWith(params.idPreparationOrderXProduct)
                }

                // Nothing is looked up or printed when the requested product produced no entries,
                // for example when its quantity is 0.
                if (productFilterList.isNotEmpty()) {
                    // A printer gets a separate connection for each of its preparation areas that
                    // has at least one kept entry.
                    printerRepository
                        .list(PrinterTypeEnum.Label)
                        .forEach { printerEntity ->
                            printerEntity
                                .preparationAreas
                                .filter { preparationAreaParam ->
                                    productFilterList
                                        .any { productFilter ->
                                            Timber
                                                .tag("ppoxpli")
                                                .d(
                                                    "productFilter.preparationArea(${productFilter.preparationArea?.id}) == preparationArea(${preparationAreaParam.id}) -> ${productFilter.preparationArea?.id == preparationAreaParam.id}"
                                                )

                                            // An entry without a preparation area yields null
                                            // here, so it matches no area whose id is non-null.
                                            productFilter.preparationArea?.id == preparationAreaParam.id
                                        }
                                }
                                .forEach { preparationAreaParam ->
                                    val preparationOrderXProductNumber =
                                        preparationOrderXFire.orderNumber ?: preparationOrderXFire.attentionArea.name

                                    // Only the entries of this area go to this printer connection.
                                    val filledProductList = productFilterList.filter {
                                        it.preparationArea?.id == preparationAreaParam.id
                                    }

                                    // The total is the size of the unfiltered list for the whole
                                    // fire. Because bundle copies share a position, this size can
                                    // exceed the highest position: one bundle item of quantity 2
                                    // gives positions 1 and 1 with a total of 2.
                                    preparationArea(
                                        preparationOrderXProductNumber,
                                        productList.size,
                                        preparationOrderXFire
                                            .customerReference
                                            .ifBlank { "-" },
                                        filledProductList,
                                        printerEntity
                                    )
                                }
                        }
                }
            }
        } catch (e: Exception) {
            // Failures in loading or building the list end the call silently apart from this stack
            // trace.
            e.printStackTrace()
        }
    }

    /**
     * Runs on the IO dispatcher because opening the socket and writing to it block.
     */
    private suspend fun preparationArea(
        preparationOrderXProductNumber: String,
        count: Int,
        customerReference: String,
        productList: List<ProductPrinterEntity>,
        printerEntity: PrinterEntity
    ) = withContext(Dispatchers.IO) {
        var outputStream: OutputStream? = null
        var socket: Socket? = null

        try {
            // Raw print port of the label printer
            socket = Socket(printerEntity.ip, 9100)
            // The socket stream is passed on as is; the layout code writes directly into it.
            outputStream = socket.getOutputStream()

            // Only the 50mm by 25mm width has a layout. Printers with any other width are still
            // connected to, and are then closed without receiving any data.
            when (printerEntity.printerPaperWidth) {
                PrinterPaperWidthEnum.Label50mmX25mm -> preparationAreaLabel50mmX25mm(
                    outputStream!!,
                    preparationOrderXProductNumber,
                    count,
                    customerReference,
                    productList,
                    printerEntity.marginLeft,
                    printerEntity.marginTop
                )

                else -> Unit
            }

            // The finally block repeats the flush and the closes on every path, each in its own
            // try block, so one failing step cannot stop the later closes from running.
            outputStream.flush()
            outputStream.close()
            socket.close()
        } catch (exception: Exception) {
            exception.printStackTrace()
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.flush()
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }

            if (outputStream != null) {
                try {
                    outputStream.close()
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }

            if (socket != null) {
                try {
                    socket.close()
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
        }
    }

    /**
     * Sends the layout template built from the printer's margins once, then one label per entry,
     * all on the same stream.
     */
    private fun preparationAreaLabel50mmX25mm(
        outputStream: OutputStream,
        preparationOrderXProductNumber: String,
        count: Int,
        customerReference: String,
        productList: List<ProductPrinterEntity>,
        marginLeft: Int,
        marginTop: Int
    ) {
        val preparationAreaLabel50mmX25mmTemplateString =
            PrinterLabelGeneral.preparationOrderXProductTemplate(
                PrinterPaperWidthEnum.Label50mmX25mm,
                marginLeft,
                marginTop
            )
        // Template and labels are encoded as UTF-8 before writing, so product names are sent in
        // that encoding.
        outputStream.write(preparationAreaLabel50mmX25mmTemplateString.toByteArray(Charsets.UTF_8))

        // Sorting restores position order after filtering by area. Each label shows position and
        // total as two-digit numbers, so position 3 of 12 prints as "03/12", while values of 100
        // or more print with three digits.
        productList
            .sortedBy { it.position }
            .forEach { product ->
                val preparationAreaLabel50mmX25mmString =
                    String.format("%1\$02d/%2\$02d", product.position, count)

                val preparationAreaLabel50mmX25mmTemplate =
                    PrinterLabelGeneral.preparationOrderXProduct(
                        preparationOrderXProductNumber,
                        preparationAreaLabel50mmX25mmString,
                        product.name,
                        customerReference
                    )

                outputStream.write(preparationAreaLabel50mmX25mmTemplate.toByteArray(Charsets.UTF_8))
            }
    }

    /**
     * Holds the id of the preparation-order product whose labels are printed; it is also the
     * prefix used to select entries.
     */
    data class Params(
        val idPreparationOrderXProduct: String
    )

    /**
     * One printed label: the id is matched by prefix, and the position is printed against the
     * total and decides the label order.
     */
    private data class ProductPrinterEntity(
        val id: String,
        val position: Int,
        val name: String,
        val isBundle: Boolean,
        val preparationArea: PreparationAreaEntity?
    )
}
