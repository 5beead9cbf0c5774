/*
 * Turns a per-payment key function into an index-based key lambda by looking up items at each
 * index.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.sheet.side

import com.jalvovia.sale.pos.feature.checkout.presentation.model.CheckoutXPaymentVM

internal fun CheckoutPaymentsSideSheetItemsKey(
    key: (item: CheckoutXPaymentVM) -> Any,
    items: List<CheckoutXPaymentVM>,
) = { index: Int -> key(items[index]) }
