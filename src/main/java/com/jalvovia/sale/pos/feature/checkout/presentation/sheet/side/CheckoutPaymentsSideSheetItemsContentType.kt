/*
 * Turns a per-payment content-type function into the index-based lambda that lazy lists take; by
 * default every payment gets null.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.sheet.side

import com.jalvovia.sale.pos.feature.checkout.presentation.model.CheckoutXPaymentVM

internal fun CheckoutPaymentsSideSheetItemsContentType(
    contentType: (item: CheckoutXPaymentVM) -> Any? = CheckoutPaymentsSideSheetItemsDefaultKey,
    items: List<CheckoutXPaymentVM>,
) = { index: Int -> contentType(items[index]) }
