/*
 * Models one product line of an internal control record as a plain data holder with no behavior.
 * Each line refers to its internal control and bundle item by id string, carries the product,
 * quantity, surcharge and discount settings, and can hold child lines in products alongside an
 * optional parent id. Batch, tax, surcharge, sale-state, discount-indicator and list fields are
 * var so they can change after construction, while the id, quantity and note stay fixed.
 */
package com.jalvovia.core.android.library.core_model.internal_control

import com.jalvovia.common.android.library.enums.DiscountIndicatorEnum
import com.jalvovia.common.android.library.enums.ProductSaleStateEnum
import com.jalvovia.common.android.library.enums.TaxExemptionReasonCodeEnum
import com.jalvovia.common.android.library.enums.TaxOperationTypeEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core_model.company.ConsumptionSurchargeEntity
import com.jalvovia.core.android.library.core_model.product.ProductEntity

/**
 * Every constructor call that omits id draws a fresh ObjectId hex string, so two lines with
 * otherwise equal fields are unequal under the generated equals, while copy() keeps the existing
 * id. The defaults give a Sold line with zero quantity, zero discount, a None discount indicator
 * and empty tax, child and discount lists.
 */
data class InternalControlXProductEntity(
    val id: String = ObjectId().toHexString(),
    val idInternalControl: String = String.empty,
    val idBundleItem: String = String.empty,
    val product: ProductEntity = ProductEntity(),
    val applyConsumptionSurcharge: Boolean = false,
    var consumptionSurcharge: ConsumptionSurchargeEntity = ConsumptionSurchargeEntity(),
    val quantity: Double = Double.zero,
    var discount: Double = Double.zero,
    val percentDiscount: Boolean = false,
    val globalDiscount: Boolean = false,
    val note: String = String.empty,
    val idInternalControlXProductParent: String? = null,
    val serialNumber: String? = null,
    var idBatch: String? = null,
    var batchName: String? = null,
    var saleTaxOperationType: TaxOperationTypeEnum? = null,
    var taxExemptionReasonCode: TaxExemptionReasonCodeEnum? = null,
    val licensePlate: String? = null,
    var productSaleState: ProductSaleStateEnum = ProductSaleStateEnum.Sold,
    var discountIndicator: DiscountIndicatorEnum = DiscountIndicatorEnum.None,
    var taxes: List<InternalControlXProductXTaxEntity> = emptyList(),
    var products: List<InternalControlXProductEntity> = emptyList(),
    val discounts: List<InternalControlXProductXDiscountEntity> = emptyList()
)
