/*
 * Turns a net amount into a gross price by adding tax components from a list of TaxVM, and
 * recovers the net amount from a gross one in removeTaxes. Each component uses the first tax of
 * its code type; its rate is customValue when canModify is set and customValue is non-null,
 * otherwise value. When isPercent is set, that rate is taken as a percentage of a base; otherwise
 * it is a flat amount. Isc is charged on the origin, while Igv and the consumption surcharge are
 * charged on origin plus Isc, and Icbper is always flat. removeTaxes undoes addTaxes case by case,
 * so the two must change together.
 */
package com.jalvovia.sale.pos.feature.product.presentation.utils

import com.jalvovia.common.android.library.enums.TaxCodeTypeEnum
import com.jalvovia.common.android.library.enums.TaxOperationTypeEnum
import com.jalvovia.common.android.library.extensions_base.hundred
import com.jalvovia.common.android.library.extensions_base.ifNullZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.sale.pos.feature.product.presentation.model.TaxVM

object TaxUtil {

    fun addTaxes(
        origin: Double, taxOperationType: TaxOperationTypeEnum, taxes: List<TaxVM>,
        applyConsumptionSurcharge: Boolean, consumptionSurchargePercent: Double
    ): Double {
        // Example: origin 100, Isc 10%, Igv 18%, surcharge 10%, Icbper 0.5 gives Isc 10 and base
        // 110, so Igv is 19.8 and the surcharge is 11, for a total of 141.3. Igv is added only for
        // Taxed operations.
        return origin +
                getIsc(origin, taxes) +
                (if (taxOperationType == TaxOperationTypeEnum.Taxed) getIgvTaxed(
                    origin + getIsc(origin, taxes), taxes
                ) else Double.zero) +
                (if (applyConsumptionSurcharge) getConsumptionSurcharge(
                    origin + getIsc(origin, taxes), consumptionSurchargePercent
                ) else Double.zero) +
                getIcbper(taxes)
    }

    fun getIsc(origin: Double, taxes: List<TaxVM>): Double {
        return taxes.firstOrNull { it.taxCodeType == TaxCodeTypeEnum.Isc }.let { tax ->
            if (tax == null) Double.zero
            else (if (tax.canModify) tax.customValue ?: tax.value else tax.value).let { value ->
                if (tax.isPercent) (origin * value / Double.hundred) else value
            }
        }
    }

    /**
     * Returns zero unless the operation is Taxed; otherwise the Igv base includes Isc.
     */
    fun getIgv(origin: Double, taxOperationType: TaxOperationTypeEnum, taxes: List<TaxVM>): Double {
        return if (taxOperationType == TaxOperationTypeEnum.Taxed) getIgv(origin, taxes) else Double.zero
    }

    fun getIgv(origin: Double, taxes: List<TaxVM>): Double {
        return getIgvTaxed(origin + getIsc(origin, taxes), taxes)
    }

    /**
     * The origin passed here is already the final base; Isc is not added again. A missing Igv
     * gives zero.
     */
    fun getIgvTaxed(origin: Double, taxes: List<TaxVM>): Double {
        return taxes
            .firstOrNull { it.taxCodeType == TaxCodeTypeEnum.Igv }
            ?.let { tax ->
                (if (tax.canModify) tax.customValue ?: tax.value else tax.value).let { value ->
                    if (tax.isPercent) (origin * value / Double.hundred) else value
                }
            }
            .ifNullZero()
    }

    /**
     * Adds Isc to the origin before applying the percent. The overload below uses the origin as
     * given.
     */
    fun getConsumptionSurcharge(
        origin: Double, taxes: List<TaxVM>,
        applyConsumptionSurcharge: Boolean, consumptionSurchargePercent: Double
    ): Double {
        return if (applyConsumptionSurcharge)
            getConsumptionSurcharge(origin + getIsc(origin, taxes), consumptionSurchargePercent)
        else Double.zero
    }

    fun getConsumptionSurcharge(
        origin: Double, applyConsumptionSurcharge: Boolean,
        consumptionSurchargePercent: Double
    ): Double {
        return if (applyConsumptionSurcharge) getConsumptionSurcharge(
            origin,
            consumptionSurchargePercent
        ) else Double.zero
    }

    fun getConsumptionSurcharge(
        origin: Double,
        consumptionSurchargePercent: Double
    ): Double {
        return origin * consumptionSurchargePercent / Double.hundred
    }

    /**
     * isPercent is ignored, so the chosen value is always a flat amount.
     */
    fun getIcbper(taxes: List<TaxVM>): Double {
        return taxes.firstOrNull { it.taxCodeType == TaxCodeTypeEnum.Icbper }.let { tax ->
            if (tax == null) Double.zero
            else (if (tax.canModify) tax.customValue ?: tax.value else tax.value)
        }
    }

    fun removeTaxes(
        origin: Double, taxOperationType: TaxOperationTypeEnum, taxes: List<TaxVM>,
        applyConsumptionSurcharge: Boolean, consumptionSurchargePercent: Double
    ): Double {
        // Icbper is removed first because addTaxes adds it flat and outside every percentage base.
        var newOrigin = origin - getIcbper(taxes)
        val pigv: TaxVM? = taxes.firstOrNull { it.taxCodeType == TaxCodeTypeEnum.Igv }
        val pisc: TaxVM? = taxes.firstOrNull { it.taxCodeType == TaxCodeTypeEnum.Isc }
        val visc = if (pisc == null) Double.zero else (if (pisc.canModify) pisc.customValue
            ?: pisc.value else pisc.value)
        val vigv = if (pigv == null) Double.zero else (if (pigv.canModify) pigv.customValue
            ?: pigv.value else pigv.value)
        // Igv can only be divided out when the operation is Taxed and an Igv tax exists. Any other
        // case goes to the branch that strips only Isc and the surcharge.
        if (taxOperationType == TaxOperationTypeEnum.Taxed && pigv != null) {
            if (!applyConsumptionSurcharge) {
                if (pisc == null) {
                    if (pigv.isPercent) newOrigin /= Double.one + (vigv / Double.hundred)
                    else newOrigin -= vigv
                } else {
                    if (pisc.isPercent) {
                        if (pigv.isPercent)
                            // Example: 129.8 / (1.1 × 1.18 = 1.298) = 100, which reverses the Isc
                            // 10% and Igv 18% stacking.
                            newOrigin /= (Double.one + (visc / Double.hundred)) * (Double.one + (vigv / Double.hundred))
                        else
                            newOrigin = (newOrigin - vigv) / (Double.one + (visc / Double.hundred))
                    } else {
                        if (pigv.isPercent)
                            // With a flat Isc, Igv's base is origin plus visc. So divide out Igv
                            // first, then subtract visc.
                            newOrigin = newOrigin / (Double.one + (vigv / Double.hundred)) - visc
                        else
                            newOrigin = newOrigin - visc - vigv
                    }
                }
            } else {
                if (pisc == null) {
                    // A flat Igv is subtracted up front and the factor becomes 1. Example: 115 − 5
                    // = 110, then 110 / 1.1 = 100 for a 10% surcharge.
                    val lvigv: Double = if (pigv.isPercent) Double.one + (vigv / Double.hundred)
                    else (newOrigin - vigv).let { newOrigin = it; Double.one }
                    newOrigin /= lvigv + (consumptionSurchargePercent / Double.hundred)
                } else {
                    if (pisc.isPercent) {
                        if (pigv.isPercent)
                            // Igv and the surcharge share the base origin × (1 + Isc), so their
                            // rates add before multiplying. Example: 140.8 / (1.1 × 1.28) = 100.
                            newOrigin /= (Double.one + (visc / Double.hundred)) *
                                    ((Double.one + (vigv / Double.hundred)) + (consumptionSurchargePercent / Double.hundred))
                        else
                            newOrigin = (newOrigin - vigv) /
                                    ((Double.one + (consumptionSurchargePercent / Double.hundred)) * (Double.one + (visc / Double.hundred)))
                    } else {
                        val lvigv: Double = if (pigv.isPercent) Double.one + (vigv / Double.hundred)
                        else (newOrigin - vigv).let { newOrigin = it; Double.one }
                        // Example: 140.8 / (1.18 + 0.1) = 110, and 110 − 10 = 100 for a flat Isc
                        // of 10.
                        newOrigin = newOrigin / (lvigv + (consumptionSurchargePercent / Double.hundred)) - visc
                    }
                }
            }
        } else {
            val ligv: Double = if (applyConsumptionSurcharge) {
                if (pisc == null) {
                    Double.one + (consumptionSurchargePercent / Double.hundred)
                } else {
                    if (pisc.isPercent) {
                        (Double.one + (visc / Double.hundred)) * (Double.one + (consumptionSurchargePercent / Double.hundred))
                    } else {
                        // The surcharge on the flat Isc is removed together with Isc. Example: 121
                        // − 10 − 1 = 110, and the final division by 1.1 gives 100.
                        newOrigin = newOrigin - visc - (visc * consumptionSurchargePercent / Double.hundred)
                        Double.one + (consumptionSurchargePercent / Double.hundred)
                    }
                }
            } else {
                if (pisc == null) {
                    1.0
                } else {
                    if (pisc.isPercent) {
                        Double.one + (visc / Double.hundred)
                    } else {
                        newOrigin -= visc
                        1.0
                    }
                }
            }
            // ligv is the combined multiplier that remains after the flat parts have been
            // subtracted.
            newOrigin /= ligv
        }
        return newOrigin
    }

}
