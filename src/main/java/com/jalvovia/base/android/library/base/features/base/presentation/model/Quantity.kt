package com.jalvovia.base.android.library.base.features.base.presentation.model

/**
 * A quantity with the locale and number of decimals it is written with.
 */
data class Quantity(
    val localeFormat: String,
    val value: Double,
    val decimals: Int
)
