/*
 * Declares a screen-content composable taking a currency, a title, a product list, an amount, a
 * checked flag and six callbacks, two of them per product; its body is empty, so nothing is drawn.
 */
package com.jalvovia.sale.pos.feature.quick_sale.presentation.screens

import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.sale.pos.feature.quick_sale.presentation.model.QuickSaleXProductVM

@Composable
private fun quickSaleScreenContent(
    currency: CurrencyEnum,
    title: String,
    items: List<QuickSaleXProductVM>,
    amount: Double,
    onItemClick: (QuickSaleXProductVM) -> Unit,
    onItemRemove: (QuickSaleXProductVM) -> Unit,
    onClickA: () -> Unit,
    onClickB: () -> Unit,
    onClickC: () -> Unit,
    onClickD: () -> Unit,
    isChecked: Boolean
) {
}
