/*
 * Holds a coordinate pair; the NaN defaults mean not supplied, so test with isNaN.
 */
package com.jalvovia.base.android.library.base_model.location

data class LocationEntity(
    val latitude: Double = Double.NaN,
    val longitude: Double = Double.NaN
)
