/*
 * Holds the immutable screen state for choosing products in one bundle section. It covers the
 * search terms and flags, the current product, the surcharge settings, and both the chosen and the
 * available bundle products.
 */
package com.jalvovia.sale.pos.feature.product.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.sale.pos.feature.product.presentation.model.BundleProductVM
import com.jalvovia.sale.pos.feature.product.presentation.model.ProductVM

/**
 * actionEnabled is derived from chosenProducts only at construction. copy(chosenProducts = …)
 * keeps the old flag, so both must be set together.
 */
data class ProductSectionVS(
    val loading: Boolean = false,
    val terms: String = String.empty,
    val search: Boolean = true,
    val product: ProductVM = ProductVM(),
    val idBundleSection: String = String.empty,
    val applyConsumptionSurcharge: Boolean = false,
    val consumptionSurchargePercent: Double = Double.zero,
    val chosenProducts: List<BundleProductVM> = emptyList(),
    val actionEnabled: Boolean = chosenProducts.isNotEmpty(),
    val products: List<BundleProductVM> = emptyList()
)
