/*
 * Holds the quick sale view state as an immutable data class, so a changed state is a copy with
 * some fields replaced. The defaults describe the state before any data is loaded: loading is
 * true, the cart id is empty, there are no products, the stage is Pinpad, the counter is one,
 * collecting is off, the currency is Pen and no consumption surcharge applies.
 */
package com.jalvovia.sale.pos.feature.quick_sale.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.sale.pos.feature.quick_sale.presentation.model.ProductVM
import com.jalvovia.sale.pos.feature.quick_sale.presentation.model.QuickSaleXProductVM

data class QuickSaleVS(
    val idShoppingCart: String = String.empty,
    val loading: Boolean = true,
    val isEmpty: Boolean = false,
    val generic: ProductVM = ProductVM(),
    val products: List<QuickSaleXProductVM> = listOf(),
    val quickSaleStage: QuickSaleStageEnum = QuickSaleStageEnum.Pinpad,
    val counter: Int = Int.one,
    val showWalkthrough: Boolean = false,
    val canCollect: Boolean = false,
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val applyConsumptionSurcharge: Boolean = false,
    val consumptionSurchargePercent: Double = Double.zero,
)
