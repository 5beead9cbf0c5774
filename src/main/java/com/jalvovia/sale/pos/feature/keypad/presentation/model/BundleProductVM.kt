/*
 * Holds what the keypad shows for one product in a bundle section: its id and name, quantity, both
 * prices, currency, unit type, and inclusion and availability flags. The photo and
 * preparation-area id may be null.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.model

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum

data class BundleProductVM(
    val id: String,
    val name: String,
    val quantity: Double,
    val photo: String?,
    val idBundleSection: String,
    val salePrice: Double,
    val price: Double,
    val included: Boolean,
    val currency: CurrencyEnum,
    val unitMeasurementType: UnitMeasurementTypeEnum,
    val available: Boolean,
    val idGlobalAreaOfPreparationArea: String?,
)
