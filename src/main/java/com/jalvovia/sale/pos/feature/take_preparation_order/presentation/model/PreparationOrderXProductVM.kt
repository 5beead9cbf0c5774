/*
 * Represents one product line of a preparation order as an immutable presentation model, linking
 * it to its fire and course groupings and carrying pricing, discount, tax, state and selection
 * fields. Every field has a default, so partial instances can be built and then changed with
 * copy(). Only the derived total reads the sale price, sale discount and quantity.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model

import com.jalvovia.common.android.library.enums.AuthorizeActionTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.common.android.library.enums.TaxOperationTypeEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.sale.pos.feature.product.presentation.model.TaxVM
import java.util.Calendar
import java.util.Date
import kotlin.math.abs

/**
 * createdAt takes the current time when an instance is built without it, while copy() keeps the
 * existing timestamp.
 */
data class PreparationOrderXProductVM(
    val loading: Boolean = false,
    val id: String = String.empty,
    val idProduct: String = String.empty,
    val idProductParent: String? = null,
    val idPreparationOrderXFire: String = String.empty,
    val idPreparationOrderXCourse: String = String.empty,
    val name: String = String.empty,
    val price: Double = Double.zero,
    val salePrice: Double = Double.zero,
    val saleDiscount: Double = Double.zero,
    val discount: Double = Double.zero,
    val rawDiscount: Double = Double.zero,
    val percent: Boolean = false,
    val onTheHouse: Boolean = false,
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val quantity: Double = Double.zero,
    val note: String = String.empty,
    val taxOperationType: TaxOperationTypeEnum = TaxOperationTypeEnum.Taxed,
    val unitMeasurementType: UnitMeasurementTypeEnum = UnitMeasurementTypeEnum.Unit,
    val state: StatePreparationOrderEnum = StatePreparationOrderEnum.Pending,
    val shippingType: ShippingTypeEnum = ShippingTypeEnum.InPlace,
    val bundle: String = String.empty,
    val taxes: List<TaxVM> = emptyList(),
    val selected: Boolean = false,
    val authorizeActionType: AuthorizeActionTypeEnum? = null,
    val createdAt: Date = Calendar.getInstance().time,
) {
    /**
     * Total is recomputed on each read and left out of equals and copy because it is declared in
     * the body. abs keeps the unit amount non-negative when the discount exceeds the price:
     * salePrice 10, saleDiscount 12 and quantity 3 give 6.0.
     */
    val total: Double
        get() = abs(salePrice - saleDiscount) * quantity
}
