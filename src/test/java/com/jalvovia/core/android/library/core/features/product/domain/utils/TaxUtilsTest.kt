/*
 * Checks TaxUtils.addTaxes against hand-worked totals, and checks that removeTaxes with the same
 * arguments returns the original base.
 */
package com.jalvovia.core.android.library.core.features.product.domain.utils

import com.jalvovia.common.android.library.enums.TaxCodeTypeEnum
import com.jalvovia.common.android.library.enums.TaxOperationTypeEnum
import com.jalvovia.core.android.library.core_model.product.TaxEntity
import org.junit.Assert.assertEquals
import org.junit.Test

class TaxUtilsTest {
    private val isc10 = TaxEntity(value = 10.0, taxCodeType = TaxCodeTypeEnum.Isc)
    private val igv18 = TaxEntity(value = 18.0, taxCodeType = TaxCodeTypeEnum.Igv)
    private val icbper = TaxEntity(value = 0.5, percent = false, taxCodeType = TaxCodeTypeEnum.Icbper)

    @Test
    fun addTaxesStacksIscThenIgvSurchargeAndFlatIcbperAndRemoveTaxesReversesIt() {
        val taxes = listOf(isc10, igv18, icbper)
        // The expected 141.3 works out as (100 plus 10 percent ISC = 110) × (1 + 0.18 + 0.10) plus
        // the flat 0.5.
        val gross = TaxUtils.addTaxes(100.0, TaxOperationTypeEnum.Taxed, taxes, true, 10.0)
        assertEquals(141.3, gross, 1e-9)
        assertEquals(100.0, TaxUtils.removeTaxes(gross, TaxOperationTypeEnum.Taxed, taxes, true, 10.0), 1e-9)
    }

    @Test
    fun igvCountsOnlyForTaxedOperationsAndFixedTaxesRoundTrip() {
        val fixed = listOf(isc10.copy(percent = false, value = 2.0), igv18)
        // With the first non-taxed operation type, IGV is left out: (50 + flat 2) × 1.10 = 57.2.
        val exonerated = TaxUtils.addTaxes(50.0, TaxOperationTypeEnum.entries.first { it != TaxOperationTypeEnum.Taxed }, fixed, true, 10.0)
        assertEquals(57.2, exonerated, 1e-9)
        assertEquals(50.0, TaxUtils.removeTaxes(exonerated, TaxOperationTypeEnum.entries.first { it != TaxOperationTypeEnum.Taxed }, fixed, true, 10.0), 1e-9)
        // With the boolean false, the 10 percent no longer applies, leaving 52 × 1.18 = 61.36.
        val taxed = TaxUtils.addTaxes(50.0, TaxOperationTypeEnum.Taxed, fixed, false, 10.0)
        assertEquals(61.36, taxed, 1e-9)
        assertEquals(50.0, TaxUtils.removeTaxes(taxed, TaxOperationTypeEnum.Taxed, fixed, false, 10.0), 1e-9)
    }
}
