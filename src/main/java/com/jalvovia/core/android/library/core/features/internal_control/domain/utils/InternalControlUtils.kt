/*
 * Works out each product line's taxes and the document totals of an internal control record, and
 * the sale price of a single line. mapInternalControl runs two passes in a set order. First, each
 * product line gets its ISC, IGV and ICBPER tax entries, its discounted share, its consumption
 * surcharge, a discount indicator, a sale tax operation type and an exemption reason. The totals
 * pass then reads only those stored per-line values, so it must run second. The last three public
 * functions price one line directly from its product and discounts, without the mapping passes.
 */
package com.jalvovia.core.android.library.core.features.internal_control.domain.utils

import com.jalvovia.common.android.library.enums.DiscountIndicatorEnum
import com.jalvovia.common.android.library.enums.DiscountTypeEnum
import com.jalvovia.common.android.library.enums.ProductSaleStateEnum
import com.jalvovia.common.android.library.enums.TaxCodeTypeEnum
import com.jalvovia.common.android.library.enums.TaxExemptionReasonCodeEnum
import com.jalvovia.common.android.library.enums.TaxOperationTypeEnum
import com.jalvovia.common.android.library.extensions_base.hundred
import com.jalvovia.common.android.library.extensions_base.ifNullOne
import com.jalvovia.common.android.library.extensions_base.ifNullZero
import com.jalvovia.common.android.library.extensions_base.isGtRound
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.isZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.features.product.domain.utils.TaxUtils
import com.jalvovia.core.android.library.core_model.company.ConsumptionSurchargeEntity
import com.jalvovia.core.android.library.core_model.internal_control.InternalControlEntity
import com.jalvovia.core.android.library.core_model.internal_control.InternalControlXDiscountEntity
import com.jalvovia.core.android.library.core_model.internal_control.InternalControlXProductEntity
import com.jalvovia.core.android.library.core_model.internal_control.InternalControlXProductXDiscountEntity
import com.jalvovia.core.android.library.core_model.internal_control.InternalControlXProductXTaxEntity
import kotlin.math.abs
import timber.log.Timber

fun mapInternalControl(
    internalControl: InternalControlEntity,
    applyConsumptionSurcharge: Boolean,
    consumptionSurcharge: Double
): InternalControlEntity {
    // The order of the two calls is required, because the totals pass sums the taxes, discount and
    // consumptionSurcharge fields that the first call writes onto each product line.
    return internalControl.mapInternalControlXProductsTaxes(applyConsumptionSurcharge, consumptionSurcharge)
        .mapInternalControlTotals(applyConsumptionSurcharge, consumptionSurcharge)
}

private fun InternalControlEntity.mapInternalControlXProductsTaxes(
    applyConsumptionSurcharge: Boolean,
    consumptionSurcharge: Double
): InternalControlEntity {
    return copy(
        products = products.map { internalControlXProduct ->
            val taxes = mutableListOf<InternalControlXProductXTaxEntity>()

            // The absolute unit price is used throughout, so the sign of product.price never
            // changes any of the computed amounts.
            val priceAbs = abs(internalControlXProduct.product.price)

            val total = priceAbs * internalControlXProduct.quantity

            // The discount share is the summed discount amount divided by the taxed base, which is
            // the addTaxes result minus ICBPER. For example, a base of 118 with discounts of 23.6
            // gives 0.2. A zero total skips the division and gives 0.
            val percent: Double = if (total.isZero(currency)) Double.zero
            else {
                val base = TaxUtils.addTaxes(
                    internalControlXProduct.product,
                    applyConsumptionSurcharge,
                    consumptionSurcharge
                ) - TaxUtils.getIcbper(internalControlXProduct.product.taxes)

                // A share above 1 (compared after rounding to two places) is capped at 1, for
                // example 130 / 118 ≈ 1.10 becomes 1. A base that is not above zero makes the
                // whole line count as discounted.
                if (base.isGtZero(currency)) {
                    // Every discount entry on the line is summed here, whatever its type.
                    val discount: Double = internalControlXProduct.discounts.sumOf { it.amount }
                    val itemPercent = discount / base
                    // El descuento no puede superar el 100%
                    if (itemPercent.isGtRound(Double.one, Int.two)) Double.one else itemPercent
                } else Double.one
            }

            // This is the discounted part of the untaxed unit price, and it is stored as the
            // line's discount.
            val baseTaxed = priceAbs * percent

            var igv = Double.zero
            var igvTotal = Double.zero
            var igvDiscounts = Double.zero
            var isc = Double.zero
            var iscTotal = Double.zero

            //region ISC
            val iscTax = internalControlXProduct.product.taxes
                .firstOrNull { it.taxCodeType == TaxCodeTypeEnum.Isc }

            if (iscTax.isNotNull()) {
                isc = TaxUtils.getIsc(priceAbs, internalControlXProduct.product.taxes)

                // The ISC entry keeps the full unit ISC as price and its discounted share as
                // discount, for example ISC 10 at share 0.2 gives 2.
                iscTotal = isc * percent

                taxes.add(
                    InternalControlXProductXTaxEntity(
                        idInternalControlXProduct = internalControlXProduct.id,
                        tax = iscTax!!,
                        price = isc,
                        discount = iscTotal
                    )
                )
            }
            //endregion

            val consumptionSurchargePrice = (priceAbs + isc).run {
                // The surcharge is figured on price plus ISC, with IGV left out. The full value
                // goes to the line's surcharge price, and the discounted share (next) goes to its
                // discount.
                TaxUtils.getConsumptionSurcharge(
                    this,
                    applyConsumptionSurcharge,
                    consumptionSurcharge
                )
            }

            val consumptionSurchargeAmount = (baseTaxed + iscTotal).run {
                TaxUtils.getConsumptionSurcharge(
                    this,
                    applyConsumptionSurcharge,
                    consumptionSurcharge
                )
            }

            //region IGV
            val igvTax = internalControlXProduct.product.taxes
                .firstOrNull { it.taxCodeType == TaxCodeTypeEnum.Igv }

            if (igvTax.isNotNull()) {
                // Only Taxed lines get a nonzero IGV. Exonerated lines still record an IGV entry,
                // but with price and discount both zero, and any other operation type records no
                // IGV entry at all.
                when (internalControlXProduct.product.taxOperationType) {
                    TaxOperationTypeEnum.Taxed -> {
                        igv = TaxUtils.getIgv(priceAbs, internalControlXProduct.product.taxes)

                        igvTotal = igv
                        // The IGV discount scales the full IGV by the same share as price and ISC,
                        // for example IGV 18 at share 0.2 gives 3.6.
                        igvDiscounts = percent * igvTotal

                        taxes.add(
                            InternalControlXProductXTaxEntity(
                                idInternalControlXProduct = internalControlXProduct.id,
                                tax = igvTax!!,
                                price = igv,
                                discount = igvDiscounts
                            )
                        )
                    }
                    TaxOperationTypeEnum.Exonerated -> {
                        taxes.add(
                            InternalControlXProductXTaxEntity(
                                idInternalControlXProduct = internalControlXProduct.id,
                                tax = igvTax!!,
                                price = igv,
                                discount = igvDiscounts
                            )
                        )
                    }
                    else -> Unit
                }
            }
            //endregion

            val icbperTax = internalControlXProduct.product.taxes
                .firstOrNull { it.taxCodeType == TaxCodeTypeEnum.Icbper }

            if (icbperTax.isNotNull()) {
                val icbperTotal = TaxUtils.getIcbper(internalControlXProduct.product.taxes)

                // ICBPER is recorded at full value with a zero discount, so no discount share ever
                // reduces it.
                taxes.add(
                    InternalControlXProductXTaxEntity(
                        idInternalControlXProduct = internalControlXProduct.id,
                        tax = icbperTax!!,
                        price = icbperTotal,
                        discount = Double.zero
                    )
                )
            }

            // Because every discounted part uses the same share, priceDiscount equals share ×
            // priceTaxes. The difference tested below is therefore zero when the share is 1, or
            // when priceTaxes or the quantity is zero.
            val priceTaxes = (priceAbs + isc) + igv

            val priceDiscount = baseTaxed + iscTotal + igvDiscounts

            // Lines that are not Sold always get None. For Sold lines the checks run in order: a
            // preset OnTheHouse is kept, then a fully discounted line becomes Free, then any
            // discounted amount gives WithDiscount.
            val saleDiscount = when (internalControlXProduct.productSaleState) {
                ProductSaleStateEnum.Sold -> {
                    when {
                        internalControlXProduct.discountIndicator == DiscountIndicatorEnum.OnTheHouse -> {
                            DiscountIndicatorEnum.OnTheHouse
                        }
                        // For example, price 100 with IGV 18, quantity 2 and share 1 gives a
                        // difference of 0, so the line is Free. The same line at share 0.2 leaves
                        // 94.4 × 2, and it becomes WithDiscount.
                        abs(priceTaxes - priceDiscount)
                            .times(internalControlXProduct.quantity)
                            .isZero(currency) -> {
                            DiscountIndicatorEnum.Free
                        }
                        abs(priceDiscount).isGtZero(currency) -> {
                            DiscountIndicatorEnum.WithDiscount
                        }
                        else -> {
                            DiscountIndicatorEnum.None
                        }
                    }
                }
                else -> DiscountIndicatorEnum.None
            }

            // Lines that are Free or OnTheHouse are reported as Free operations. None and
            // WithDiscount keep the product's own operation type.
            val saleTaxOperationType = when (saleDiscount) {
                DiscountIndicatorEnum.None,
                DiscountIndicatorEnum.WithDiscount -> {
                    internalControlXProduct.product.taxOperationType
                }
                DiscountIndicatorEnum.Free,
                DiscountIndicatorEnum.OnTheHouse -> {
                    TaxOperationTypeEnum.Free
                }
            }

            // Normal operation types map to their onerous reason codes. A Free sale is coded by
            // the product's original type, and Gravado retiro covers every other type, including
            // an original Free type.
            val terce = when (saleTaxOperationType) {
                TaxOperationTypeEnum.Unaffected -> TaxExemptionReasonCodeEnum.InafectoOperacionOnerosa
                TaxOperationTypeEnum.Exonerated -> TaxExemptionReasonCodeEnum.ExoneradoOperacionOnerosa
                TaxOperationTypeEnum.Taxed -> TaxExemptionReasonCodeEnum.GravadoOperacionOnerosa
                else -> {
                    when (internalControlXProduct.product.taxOperationType) {
                        TaxOperationTypeEnum.Unaffected -> TaxExemptionReasonCodeEnum.InafectoRetiro
                        TaxOperationTypeEnum.Exonerated -> TaxExemptionReasonCodeEnum.ExoneradoTransferenciaGratuita
                        else -> TaxExemptionReasonCodeEnum.GravadoRetiro
                    }
                }
            }

            // The line's surcharge percent is stored as passed even when applyConsumptionSurcharge
            // is false. Only the totals pass zeroes the document-level percent in that case.
            internalControlXProduct.copy(
                applyConsumptionSurcharge = false,
                consumptionSurcharge = ConsumptionSurchargeEntity(
                    percent = consumptionSurcharge,
                    price = consumptionSurchargePrice,
                    discount = consumptionSurchargeAmount
                ),
                discount = baseTaxed,
                saleTaxOperationType = saleTaxOperationType,
                taxExemptionReasonCode = terce,
                discountIndicator = saleDiscount,
                taxes = taxes
            )
        }
    )
}

private fun InternalControlEntity.mapInternalControlTotals(
    applyConsumptionSurcharge: Boolean,
    consumptionSurcharge: Double
): InternalControlEntity {
    var base = Double.zero
    var discount = Double.zero
    var igv = Double.zero
    var isc = Double.zero
    var icbper = Double.zero
    var exonerated = Double.zero
    var taxed = Double.zero
    var free = Double.zero
    var unaffected = Double.zero
    var consumptionSurchargePrice = Double.zero
    var consumptionSurchargeAmount = Double.zero

    products
        .asSequence()
        .filter {
            // Only Sold lines add to any total. Lines in other states are left out entirely.
            it.productSaleState == ProductSaleStateEnum.Sold
        }
        .forEach { product ->
            val iscTax = product.taxes.find { it.tax.taxCodeType == TaxCodeTypeEnum.Isc }
            val icbperTax = product.taxes.find { it.tax.taxCodeType == TaxCodeTypeEnum.Icbper }
            val igvTax = product.taxes.find { it.tax.taxCodeType == TaxCodeTypeEnum.Igv }

            // These are unit figures from the first pass: the full price with ISC and IGV, and its
            // discounted part. For example, 100 + 18 = 118, and 20 + 3.6 = 23.6 at share 0.2.
            val price = abs(product.product.price) +
                iscTax?.price.ifNullZero() +
                igvTax?.price.ifNullZero()
            val priceDiscount = product.discount +
                iscTax?.discount.ifNullZero() +
                igvTax?.discount.ifNullZero()

            // The subtotal includes ICBPER, but the discount never does, so ICBPER always passes
            // into the total. With the example above and quantity 2, base grows by 236 and
            // discount by 47.2.
            base += (icbperTax?.price.ifNullZero() + price) * product.quantity
            discount += product.quantity * priceDiscount

            // Each tax total is the net of full minus discounted share, times quantity. In the
            // example IGV adds |18 − 3.6| × 2 = 28.8.
            igv += abs(igvTax?.price.ifNullZero() - igvTax?.discount.ifNullZero()) * product.quantity
            isc += abs(iscTax?.price.ifNullZero() - iscTax?.discount.ifNullZero()) * product.quantity
            icbper += abs(icbperTax?.price.ifNullZero() - icbperTax?.discount.ifNullZero()) * product.quantity

            // Each line lands in exactly one bucket, chosen by its sale operation type. Taxed
            // excludes IGV from both sides: |118 − 18 − (23.6 − 3.6)| × 2 = 160. Free adds the
            // full price with no discount taken off.
            if (product.saleTaxOperationType == TaxOperationTypeEnum.Exonerated) {
                exonerated += abs(price - priceDiscount) * product.quantity
            }
            if (product.saleTaxOperationType == TaxOperationTypeEnum.Unaffected) {
                unaffected += abs(price - priceDiscount) * product.quantity
            }
            if (product.saleTaxOperationType == TaxOperationTypeEnum.Taxed) {
                taxed += abs(price - igvTax?.price.ifNullZero() -
                    (priceDiscount - igvTax?.discount.ifNullZero())) * product.quantity
            }
            if (product.saleTaxOperationType == TaxOperationTypeEnum.Free) {
                free += abs(price) * product.quantity
            }
            consumptionSurchargePrice += abs(product.consumptionSurcharge.price) * product.quantity
            consumptionSurchargeAmount += abs(product.consumptionSurcharge.discount) * product.quantity
        }

    // The total is subtotal minus discount plus the net surcharge. For example, 236 − 47.2 + 0 =
    // 188.8.
    val amount = base - discount + (consumptionSurchargePrice - consumptionSurchargeAmount)

    // Discount entries come only from Sold lines, flattened into one sequence.
    val discounts = products
        .asSequence()
        .filter {
            it.productSaleState == ProductSaleStateEnum.Sold
        }
        .flatMap {
            it.discounts
        }

    Timber.tag("c-discounts").d("productDiscounts: ${discounts.toList()}")

    // Only manual discount types are kept, and each type becomes one summary entry.
    val groupedDiscounts = discounts
        .filter {
            it.discountType.manual
        }
        .groupBy {
            it.discountType
        }

    val productDiscounts = groupedDiscounts
        .map { (key, value) ->
            val info = value.first()

            Timber.tag("c-discounts").d("mapProductDiscount(${info.discountType}) ${info.name}: $key - ${value.size}")

            var amount = 0.0
            value.forEach { item ->
                val price = item.amount
                // The quantity is looked up among all lines by the line id, and a missing line
                // counts as quantity one. Each entry adds amount × quantity.
                val quantity = products.find { it.id == item.idInternalControlXProduct }?.quantity.ifNullOne()

                amount += price.times(quantity)
            }

            InternalControlXDiscountEntity(
                idInternalControl = id,
                discountType = info.discountType,
                name = info.name,
                value = if (info.discountType.manual) amount / (base - icbper) else info.value,
                percent = if (info.discountType.manual) false else info.percent,
                amount = amount
            )
        }

    return copy(
        subTotal = base,
        discount = discount,
        total = amount,
        taxedOperations = taxed,
        exoneratedOperations = exonerated,
        freeOperations = free,
        inactiveOperations = unaffected,
        mainTax = igv,
        iscTax = isc,
        icbperTax = icbper,
        consumptionSurcharge = ConsumptionSurchargeEntity(
            percent = if (applyConsumptionSurcharge) {
                consumptionSurcharge
            } else {
                Double.zero
            },
            price = consumptionSurchargePrice,
            discount = consumptionSurchargeAmount
        ),
        discounts = productDiscounts
    )
}

fun getInternalControlXProductSaleDiscount(
    salePrice: Double,
    icbper: Double,
    discounts: List<InternalControlXProductXDiscountEntity>
): Double {
    // Only ManualProduct entries count, and their values are added together and treated as
    // percentages. For example, values 10 and 5 on a sale price of 118 with ICBPER 0.5 give 117.5
    // × 15 / 100 = 17.625. An empty list gives 0.
    return discounts
        .filter {
            it.discountType == DiscountTypeEnum.ManualProduct
        }
        .sumOf {
            it.value
        }
        .let { (salePrice - icbper) * it }
        .div(Double.hundred)
}

fun getInternalControlXProductSalePrice(
    internalControlXProduct: InternalControlXProductEntity,
    applyConsumptionSurcharge: Boolean,
    consumptionSurcharge: Double
): Double {
    // This passes the raw, signed product price to addTaxes along with the product's operation
    // type and tax list, unlike the mapping pass, which hands over the whole product.
    return TaxUtils.addTaxes(
        origin = internalControlXProduct.product.price,
        taxOperationType = internalControlXProduct.product.taxOperationType,
        taxes = internalControlXProduct.product.taxes,
        applyConsumptionSurcharge = applyConsumptionSurcharge,
        consumptionSurchargePercent = consumptionSurcharge
    )
}

/**
 * Calcula el precio de venta final del producto incluyendo impuestos, recargos y descuentos.
 * * Proceso:
 * 1. Obtiene el precio con impuestos y recargos aplicados.
 * 2. Extrae el impuesto ICBPER.
 * 3. Obtiene el descuento total aplicable.
 * 4. Resta los descuentos y el impuesto ICBPER al precio bruto.
 * * @param internalControlXProduct El producto del control interno.
 * @param applyConsumptionSurcharge Indica si se aplicará el recargo al consumo.
 * @param consumptionSurcharge El valor del porcentaje o monto del recargo al consumo.
 * @return [Double] El monto final del producto.
 */
fun getInternalControlXProductSaleTotal(
    internalControlXProduct: InternalControlXProductEntity,
    applyConsumptionSurcharge: Boolean,
    consumptionSurcharge: Double
): Double {
    val productSalePrice = getInternalControlXProductSalePrice(
        internalControlXProduct,
        applyConsumptionSurcharge,
        consumptionSurcharge
    )
    val icbperTotal = TaxUtils.getIcbper(internalControlXProduct.product.taxes)
    // The discount percentage applies to the sale price with ICBPER already removed, so ICBPER is
    // never discounted.
    val productSaleDiscount = getInternalControlXProductSaleDiscount(
        productSalePrice,
        icbperTotal,
        internalControlXProduct.discounts
    )

    // Continuing the example: 118 − 17.625 − 0.5 = 99.875.
    return productSalePrice - productSaleDiscount - icbperTotal
}
