/*
 * Computes a price with taxes added, and recovers the base price from a price that already
 * includes them, using a tax list in which only the first entry of each tax code type counts. ISC
 * is applied to the base first. IGV (only for Taxed operations) and the consumption surcharge are
 * each computed on that ISC-inclusive price, and ICBPER is added last as a flat amount. Each entry
 * is either a percentage of its base or a fixed amount, chosen by its percent flag. removeTaxes
 * inverts this chain case by case, so any change to the forward formulas must be mirrored there.
 */
package com.jalvovia.core.android.library.core.features.product.domain.utils

import com.jalvovia.common.android.library.enums.TaxCodeTypeEnum
import com.jalvovia.common.android.library.enums.TaxOperationTypeEnum
import com.jalvovia.common.android.library.extensions_base.hundred
import com.jalvovia.common.android.library.extensions_base.ifNullZero
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core_model.product.ProductEntity
import com.jalvovia.core.android.library.core_model.product.TaxEntity

object TaxUtils {

    /**
     * Reads the price, operation type and tax list from the product and delegates to the
     * list-based overload.
     */
    fun addTaxes(
        product: ProductEntity,
        applyConsumptionSurcharge: Boolean,
        consumptionSurchargePercent: Double
    ): Double =
        addTaxes(
            product.price,
            product.taxOperationType,
            product.taxes,
            applyConsumptionSurcharge,
            consumptionSurchargePercent,
        )

    fun addTaxes(
        origin: Double,
        taxOperationType: TaxOperationTypeEnum,
        taxes: List<TaxEntity>,
        applyConsumptionSurcharge: Boolean,
        consumptionSurchargePercent: Double
    ): Double {
        // Every other percentage tax is taken on this ISC-inclusive price, not on the raw origin.
        val priceWithIsc = origin + getIsc(origin, taxes)
        val igv = if (taxOperationType == TaxOperationTypeEnum.Taxed) {
            getIgvTaxed(priceWithIsc, taxes)
        } else {
            Double.zero
        }
        val consumptionSurcharge = if (applyConsumptionSurcharge) {
            getConsumptionSurcharge(priceWithIsc, consumptionSurchargePercent)
        } else {
            Double.zero
        }

        val icbper = getIcbper(taxes)

        // Example: origin 100, ISC 10%, IGV 18%, surcharge 10%, ICBPER 0.5 gives 110 + 19.8 + 11 +
        // 0.5 = 141.3.
        return priceWithIsc + igv + consumptionSurcharge + icbper
    }

    fun getIsc(origin: Double, taxes: List<TaxEntity>): Double {
        val tax = taxes.firstOrNull { it.taxCodeType == TaxCodeTypeEnum.Isc }
        return when {
            tax.isNull -> Double.zero
            // A percent entry scales the origin, so 10 on 200 gives 20. Otherwise the value is a
            // fixed amount and ignores the origin.
            tax!!.percent -> (origin * tax.value) / Double.hundred
            else -> tax.value
        }
    }

    fun getIgv(
        origin: Double,
        taxOperationType: TaxOperationTypeEnum,
        taxes: List<TaxEntity>
    ): Double = when (taxOperationType) {
        // Any operation type other than Taxed contributes no IGV.
        TaxOperationTypeEnum.Taxed -> getIgv(origin, taxes)
        else -> Double.zero
    }

    fun getIgv(origin: Double, taxes: List<TaxEntity>): Double {
        // Callers pass the raw base here. Use getIgvTaxed directly when the price already includes
        // ISC.
        val priceWithIsc = origin + getIsc(origin, taxes)
        return getIgvTaxed(priceWithIsc, taxes)
    }

    /**
     * Expects an ISC-inclusive price. With no IGV entry the result is zero.
     */
    fun getIgvTaxed(origin: Double, taxes: List<TaxEntity>): Double {
        val tax = taxes.firstOrNull { it.taxCodeType == TaxCodeTypeEnum.Igv }

        return ifNullZero(
            tax?.let {
                if (it.percent) {
                    (origin * it.value) / Double.hundred
                } else {
                    it.value
                }
            }
        )
    }

    fun getConsumptionSurcharge(
        origin: Double,
        taxes: List<TaxEntity>,
        applyConsumptionSurcharge: Boolean,
        consumptionSurchargePercent: Double
    ): Double = if (applyConsumptionSurcharge) {
        // Like getIgv, this adds ISC itself, so origin is the raw base.
        val priceWithIsc = origin + getIsc(origin, taxes)
        getConsumptionSurcharge(priceWithIsc, consumptionSurchargePercent)
    } else {
        Double.zero
    }

    fun getConsumptionSurcharge(
        origin: Double,
        applyConsumptionSurcharge: Boolean,
        consumptionSurchargePercent: Double
    ): Double = if (applyConsumptionSurcharge) {
        getConsumptionSurcharge(origin, consumptionSurchargePercent)
    } else {
        Double.zero
    }

    /**
     * The percent is a whole number, so 10 means 10%.
     */
    fun getConsumptionSurcharge(
        origin: Double,
        consumptionSurchargePercent: Double
    ) = (origin * consumptionSurchargePercent) / Double.hundred

    /**
     * The ICBPER value is always used as a fixed amount, even when its percent flag is set. With
     * no entry it is zero.
     */
    fun getIcbper(taxes: List<TaxEntity>): Double =
        ifNullZero(taxes.firstOrNull { it.taxCodeType == TaxCodeTypeEnum.Icbper }?.value)

    // Call form of Double?.ifNullZero(): a missing value counts as zero.
    private fun ifNullZero(value: Double?): Double = value.ifNullZero()

    // Reverses addTaxes: recovers the base price from a price that already includes the taxes.
    fun removeTaxes(
        origin: Double,
        taxOperationType: TaxOperationTypeEnum,
        taxes: List<TaxEntity>,
        applyConsumptionSurcharge: Boolean,
        consumptionSurchargePercent: Double
    ): Double = with(origin - getIcbper(taxes)) {
        // Only the first IGV and ISC entries are used, matching the forward functions.
        val igv = taxes.firstOrNull { it.taxCodeType == TaxCodeTypeEnum.Igv }
        val isc = taxes.firstOrNull { it.taxCodeType == TaxCodeTypeEnum.Isc }
        // A Taxed operation without an IGV entry falls through to the untaxed formulas, since
        // addTaxes would have added zero IGV for it.
        if (taxOperationType == TaxOperationTypeEnum.Taxed && igv.isNotNull) {
            when (applyConsumptionSurcharge) {
                false -> when (isc.isNull) {
                    true -> when (igv!!.percent) {
                        // Inverts total = base × (1 + IGV%).
                        true -> this / (Double.one + igv.value / Double.hundred)
                        else -> this - igv.value
                    }
                    else -> when (isc!!.percent) {
                        true -> when (igv!!.percent) {
                            // ISC and IGV percentages compound, so their factors multiply.
                            true -> this / ((Double.one + isc.value / Double.hundred) * (Double.one + igv.value / Double.hundred))
                            else -> (this - igv.value) / (Double.one + isc.value / Double.hundred)
                        }
                        else -> when (igv!!.percent) {
                            // A flat ISC is added before IGV scales the price, so it is removed
                            // after dividing out IGV.
                            true -> (this / (Double.one + igv.value / Double.hundred)) - isc.value
                            else -> this - isc.value - igv.value
                        }
                    }
                }
                else -> when (isc.isNull) {
                    true -> when (igv!!.percent) {
                        // IGV and the surcharge are both taken on the same base, so their rates
                        // add instead of multiplying.
                        true -> this / (Double.one + igv.value / Double.hundred + consumptionSurchargePercent / Double.hundred)
                        else -> (this - igv.value) / (Double.one + consumptionSurchargePercent / Double.hundred)
                    }
                    else -> when (isc!!.percent) {
                        true -> when (igv!!.percent) {
                            // Example: 141.3 minus ICBPER 0.5 is 140.8, and dividing by 1.1 × 1.28
                            // = 1.408 gives 100.
                            true -> this / ((Double.one + isc.value / Double.hundred) * (Double.one + igv.value / Double.hundred + consumptionSurchargePercent / Double.hundred))
                            else -> (this - igv.value) / ((Double.one + isc.value / Double.hundred) * (Double.one + consumptionSurchargePercent / Double.hundred))
                        }
                        else -> when (igv!!.percent) {
                            // The price with flat ISC was scaled by (1 + IGV% + surcharge%), so
                            // divide first and then subtract the ISC.
                            true -> this / (Double.one + igv.value / Double.hundred + consumptionSurchargePercent / Double.hundred) - isc.value
                            else -> (this - igv.value) / (Double.one + consumptionSurchargePercent / Double.hundred) - isc.value
                        }
                    }
                }
            }
        } else {
            when (applyConsumptionSurcharge) {
                false -> when (isc.isNull) {
                    true -> this
                    else -> when (isc!!.percent) {
                        true -> this / (Double.one + isc.value / Double.hundred)
                        else -> this - isc.value
                    }
                }
                else -> when (isc.isNull) {
                    // Only the surcharge applied here, on the whole base.
                    true -> this / (Double.one + consumptionSurchargePercent / Double.hundred)
                    else -> when (isc!!.percent) {
                        // In the flat-ISC formula below, subtracting ISC × (1 + surcharge%) and
                        // then dividing equals total / (1 + surcharge%) minus ISC.
                        true -> this / ((Double.one + isc.value / Double.hundred) * (Double.one + consumptionSurchargePercent / Double.hundred))
                        else -> (this - isc.value - (isc.value * consumptionSurchargePercent / Double.hundred)) / (Double.one + consumptionSurchargePercent / Double.hundred)
                    }
                }
            }
        }
    }
}
