/*
 * Holds one product line of a document keyed by idCpe, with its quantity, discounts, consumption
 * surcharge settings and per-line tax entries. The document link, batch, tax classification,
 * discount indicator and tax list are declared var, so they can be set after the line is
 * constructed, while the other fields stay fixed.
 */
package com.jalvovia.core.android.library.core_model.cpe

import com.jalvovia.common.android.library.enums.DiscountIndicatorEnum
import com.jalvovia.common.android.library.enums.TaxExemptionReasonCodeEnum
import com.jalvovia.common.android.library.enums.TaxOperationTypeEnum
import com.jalvovia.core.android.library.core_model.company.ConsumptionSurchargeEntity
import com.jalvovia.core.android.library.core_model.product.ProductEntity

/**
 * As a data class, equality and copy cover every field, including the taxes list. The taxes list
 * starts empty and the discount indicator starts at None unless given.
 */
data class CpeXProductEntity(
    val id: String,
    var idCpe: String,
    val product: ProductEntity,
    val quantity: Double,
    val applyConsumptionSurcharge: Boolean,
    val consumptionSurcharge: ConsumptionSurchargeEntity,
    val discountValue: Double,
    val discountPercent: Double,
    val note: String,
    val description: String? = null,
    val serialNumber: String? = null,
    var idBatch: String?,
    var batchName: String?,
    var saleTaxOperationType: TaxOperationTypeEnum? = null,
    var taxExemptionReasonCode: TaxExemptionReasonCodeEnum? = null,
    val licensePlate: String?,
    var discountIndicator: DiscountIndicatorEnum = DiscountIndicatorEnum.None,
    var taxes: List<CpeXProductXTaxEntity> = listOf()


    )
