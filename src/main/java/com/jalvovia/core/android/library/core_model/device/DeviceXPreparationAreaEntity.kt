/*
 * Pairs one device identifier with one preparation area identifier; both are required.
 */
package com.jalvovia.core.android.library.core_model.device

data class DeviceXPreparationAreaEntity(
    val idDevice: String,
    val idPreparationArea: String
)
