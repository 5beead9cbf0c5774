/*
 * Immutable view-model for one product offered inside a bundle, linked to its section through
 * idBundleSection; every field has a default, so an instance can be built with no arguments and
 * changed with copy().
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.model

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero

/**
 * salePrice and price are kept as separate fields alongside currency and unitMeasurementType;
 * included and available both default to true, and photo is the only nullable field.
 */
data class BundleProductVM(
    val id: String = String.empty,
    val name: String = String.empty,
    val quantity: Double = Double.one,
    val photo: String? = null,
    val idBundleSection: String = String.empty,
    val salePrice: Double = Double.zero,
    val price: Double = Double.zero,
    val included: Boolean = true,
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val unitMeasurementType: UnitMeasurementTypeEnum = UnitMeasurementTypeEnum.Unit,
    val available: Boolean = true
)
