/*
 * Carries a product's id, tax operation type, currency and taxes for quick sale; all fields have
 * defaults, so ProductVM() yields a Taxed, Pen product without taxes.
 */
package com.jalvovia.sale.pos.feature.quick_sale.presentation.model

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.TaxOperationTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.sale.pos.feature.product.presentation.model.TaxVM

data class ProductVM(
    val id: String = String.empty,
    val taxOperationType: TaxOperationTypeEnum = TaxOperationTypeEnum.Taxed,
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val taxes: List<TaxVM> = emptyList()
)
