/*
 * Holds one checkout product line as an immutable value: the product, its quantity and discount
 * settings, optional batch, serial, plate and tax fields, and its own tax, discount and child-line
 * lists. Lines can nest, because products holds more instances of this same type and
 * idCheckoutXProductParent may carry a parent line's id.
 */
package com.jalvovia.core.android.library.core_model.checkout

import com.jalvovia.common.android.library.enums.DiscountIndicatorEnum
import com.jalvovia.common.android.library.enums.ProductSaleStateEnum
import com.jalvovia.common.android.library.enums.TaxExemptionReasonCodeEnum
import com.jalvovia.common.android.library.enums.TaxOperationTypeEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core_model.company.ConsumptionSurchargeEntity
import com.jalvovia.core.android.library.core_model.product.ProductEntity

/**
 * Each construction that omits id draws a fresh ObjectId hex string, but copy() passes the
 * existing id through, so edited copies keep their identity; the generated equals compares every
 * field, nested lists included.
 */
data class CheckoutXProductEntity(
    val id: String = ObjectId().toHexString(),
    val idCheckout: String = String.empty,
    val idBundleItem: String = String.empty,
    val product: ProductEntity = ProductEntity(),
    val applyConsumptionSurcharge: Boolean = false,
    val consumptionSurcharge: ConsumptionSurchargeEntity = ConsumptionSurchargeEntity(),
    val quantity: Double = Double.one,
    val discount: Double = Double.zero,
    val percentDiscount: Boolean = false,
    val globalDiscount: Boolean = false,
    val note: String = String.empty,
    val idCheckoutXProductParent: String? = null,
    val serialNumber: String? = null,
    val idBatch: String? = null,
    val batchName: String? = null,
    val saleTaxOperationType: TaxOperationTypeEnum? = null,
    val taxExemptionReasonCode: TaxExemptionReasonCodeEnum? = null,
    val licensePlate: String? = null,
    val productSaleState: ProductSaleStateEnum = ProductSaleStateEnum.Sold,
    val discountIndicator: DiscountIndicatorEnum = DiscountIndicatorEnum.None,
    val taxes: List<CheckoutXProductXTaxEntity> = emptyList(),
    val products: List<CheckoutXProductEntity> = emptyList(),
    val discounts: List<CheckoutXProductXDiscountEntity> = emptyList(),
)
