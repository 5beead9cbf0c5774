package com.jalvovia.sale.pos.feature.checkout.presentation.sheet.side

import com.jalvovia.sale.pos.feature.checkout.presentation.model.CheckoutXPaymentVM

// Default content type for the payment items: none
internal val CheckoutPaymentsSideSheetItemsDefaultKey: (item: CheckoutXPaymentVM) -> Any? = { null }
