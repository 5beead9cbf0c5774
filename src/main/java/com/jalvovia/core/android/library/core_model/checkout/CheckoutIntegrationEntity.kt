/*
 * Pairs a serial string and a sequence string for checkout, both defaulting from String.empty.
 */
package com.jalvovia.core.android.library.core_model.checkout

import com.jalvovia.common.android.library.extensions_base.empty

data class CheckoutIntegrationEntity(
    val serial: String = String.empty,
    val sequence: String = String.empty
)
