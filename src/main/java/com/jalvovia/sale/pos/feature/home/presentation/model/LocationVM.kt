/*
 * Holds a latitude and longitude pair for the presentation layer.
 */
package com.jalvovia.sale.pos.feature.home.presentation.model

/**
 * Unset coordinates are NaN, so test them with isNaN.
 */
data class LocationVM(
    val latitude: Double = Double.NaN,
    val longitude: Double = Double.NaN
)
