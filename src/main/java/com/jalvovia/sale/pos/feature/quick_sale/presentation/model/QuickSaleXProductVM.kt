/*
 * Models a product line in a quick sale, tying its own id to a product id.
 */
package com.jalvovia.sale.pos.feature.quick_sale.presentation.model

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.TaxOperationTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.sale.pos.feature.product.presentation.model.TaxVM

/**
 * Only id, idProduct and currency lack defaults; name, price and salePrice are var, so editing
 * them in place changes equality and hashCode.
 */
data class QuickSaleXProductVM(

    val id: String,
    val idProduct: String,
    var name: String = String.empty,
    val currency: CurrencyEnum,
    val taxOperationType: TaxOperationTypeEnum = TaxOperationTypeEnum.Taxed,
    val taxes: List<TaxVM> = emptyList(),

    var price: Double = Double.zero,
    var salePrice: Double = Double.zero
)
