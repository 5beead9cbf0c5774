/*
 * Describes a product as a grid list item, with defaults so that only id must be given; products
 * nests further ProductsVM entries, so one item can hold a tree of the same type.
 */
package com.jalvovia.sale.pos.feature.product.presentation.model

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.ui_compose.ui.GridListPanelVM

data class ProductsVM(
    val id: String,
    val name: String = String.empty,
    val barcode: String? = null,
    val sku: String = String.empty,
    val photo: String? = null,
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val productType: ProductTypeEnum = ProductTypeEnum.Simple,
    val sumOfProducts : Boolean = false,
    val salePrice: Double = Double.zero,


    val products: List<ProductsVM> = emptyList(),


    val consumable: Boolean = false
) : GridListPanelVM {

    /**
     * GridListPanelVM reads each item's key here, which is the product id, so entries with equal
     * ids share a key.
     */
    override val idKey: String
        get() = id
}
