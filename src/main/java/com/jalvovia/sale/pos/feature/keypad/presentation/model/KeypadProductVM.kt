/*
 * Immutable presentation model for a product keypad entry that adds price, currency, product type,
 * unit, availability and tax data to the display fields shared through KeypadVM.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.model

import androidx.compose.ui.graphics.Color
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.TaxOperationTypeEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.sale.pos.feature.product.presentation.model.TaxVM

/**
 * Keeps id and idProduct as separate values, and price and salePrice as separate amounts; as a
 * data class, equality and copy cover every constructor field, including the taxes list.
 */
data class KeypadProductVM(
    override val id: String,
    override val name: String,
    override val photo: String?,
    override val color: Color,
    val idProduct: String,
    val idProductParent : String?,
    val price : Double,
    val salePrice: Double,
    val currency: CurrencyEnum,
    val productType : ProductTypeEnum,
    val unitMeasurementType : UnitMeasurementTypeEnum,
    val idGlobalAreaOfPreparationArea : String?,
    val available : Boolean,
    val supportLicensePlate : Boolean,
    val taxes : List<TaxVM>,
    val taxOperationType: TaxOperationTypeEnum
) : KeypadVM
