/*
 * Builds the lazy item lambda that finds the product at the given index in items and draws it
 * through the presentation's ProductItem.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.jalvovia.sale.pos.feature.checkout.presentation.model.CheckoutXProductVM

fun ProductScreenItemContent(
    items: List<CheckoutXProductVM>,
    presentation: CheckoutPresentation
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val vm = items[index]
    presentation.ProductItem(vm = vm)
}
