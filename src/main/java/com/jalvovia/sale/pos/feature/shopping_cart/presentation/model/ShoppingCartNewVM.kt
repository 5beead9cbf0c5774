/*
 * Holds the display state of a new shopping cart, defaulting to an empty cart in CurrencyEnum.Pen.
 * Its id doubles as the grid list key.
 */
package com.jalvovia.sale.pos.feature.shopping_cart.presentation.model

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isGtRound
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.ui_compose.ui.GridListPanelVM
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerVM

import java.util.Calendar
import java.util.Date
import kotlin.math.abs

/**
 * updatedAt's default is read from Calendar when each instance is made, so two defaulted carts can
 * differ only by time.
 */
data class ShoppingCartNewVM(
    val id: String = String.empty,
    val alias: String = String.empty,
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val updatedAt: Date = Calendar.getInstance().time,
    val count: Int = Int.zero,
    val subTotal: Double = Double.zero,
    val discount: Double = Double.zero,
    val rawDiscount: Double = Double.zero,
    val percent: Boolean = true,
    val note: String = String.empty,
    val customer: CustomerVM = CustomerVM(),
) : GridListPanelVM {
    override val idKey: String
        get() = id
    val total: Double
        get() = when {
            // A discount that isGtRound rates above subTotal for the currency gives a total of
            // zero. Otherwise the total is the absolute difference, so it is never negative. For
            // example, subTotal 50 and discount 20 give 30.
            discount.isGtRound(subTotal, currency) -> Double.zero
            else -> abs(x = subTotal - discount)
        }
}
