/*
 * Immutable view-model pairing a product id with its tax operation type and its TaxEntity records
 * from the core model.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.model

import com.jalvovia.common.android.library.enums.TaxOperationTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.core.android.library.core_model.product.TaxEntity

/**
 * taxOperationType defaults to Taxed while taxes defaults to an empty list, so a default instance
 * is marked taxed yet carries no TaxEntity entries.
 */
data class ProductGenericVM(
    val id: String = String.empty,
    val taxOperationType: TaxOperationTypeEnum = TaxOperationTypeEnum.Taxed,
    val taxes: List<TaxEntity> = listOf()
)
