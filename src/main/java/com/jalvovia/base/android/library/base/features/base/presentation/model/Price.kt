package com.jalvovia.base.android.library.base.features.base.presentation.model

/**
 * A unit price.
 */
data class Price(
    val price: Double
)
