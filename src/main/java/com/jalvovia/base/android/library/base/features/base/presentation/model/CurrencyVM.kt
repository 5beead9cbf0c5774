package com.jalvovia.base.android.library.base.features.base.presentation.model

/**
 * How an amount is written: currency code, decimal separator and digits after it.
 */
data class CurrencyVM(
    val currency: String,
    val decimalSeparator: String,
    val decimalDigits: Int
)
