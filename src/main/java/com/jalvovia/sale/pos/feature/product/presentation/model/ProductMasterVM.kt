/*
 * Holds one product's name, optional photo, both prices, tax operation type, TaxVM list and
 * currency as an immutable value.
 */
package com.jalvovia.sale.pos.feature.product.presentation.model

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.TaxOperationTypeEnum

data class ProductMasterVM(
    val id: String,
    val name: String,
    val photo: String?,
    val price: Double,
    val salePrice: Double,
    val taxOperationType: TaxOperationTypeEnum,
    val taxes: List<TaxVM>,
    val currency: CurrencyEnum
)
