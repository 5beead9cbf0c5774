/*
 * Composable side sheet that receives a dismiss callback, a discount-change callback taking a
 * Double and a Boolean, enabled and highlighted flags, and a currency.
 */
package com.jalvovia.sale.pos.feature.shopping_cart.presentation.sheet.side

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.enums.CurrencyEnum

@Composable
fun ShoppingCartGlobalDiscountSideSheet (
    onDismissRequest : () -> Unit,
    onChangeGlobalDiscount : (Double, Boolean) -> Unit,
    enabled: Boolean,
    highlighted: Boolean ,
    currency : CurrencyEnum
) {
}
