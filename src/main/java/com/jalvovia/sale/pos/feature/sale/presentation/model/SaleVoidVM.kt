/*
 * Carries one sale being voided to the presentation layer, bundling its product, cpe and payment
 * rows, each with its own void state.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.model

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.VoidStateEnum
import com.jalvovia.common.android.library.extensions_base.empty

/**
 * With no arguments it is an empty sale in Pen, state Waiting, external billing off; total is
 * text, not a number.
 */
data class SaleVoidVM(
    val id: String = String.empty,
    val orderNumber: String = String.empty,
    val total: String = String.empty,
    val state: VoidStateEnum = VoidStateEnum.Waiting,
    val products: List<SaleVoidXProductVM> = listOf(),
    val cpes: List<SaleVoidXCpeVM> = listOf(),
    val payments: List<SaleVoidXPaymentVM> = listOf(),
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val applyExternalBilling: Boolean = false,
)
