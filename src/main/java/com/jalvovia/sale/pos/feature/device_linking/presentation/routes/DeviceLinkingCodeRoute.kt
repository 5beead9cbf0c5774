/*
 * Route entry for the linking-code screen: DeviceLinkingCoreRoute takes no state and only shows
 * DeviceLinkingCodeScreen.
 */
package com.jalvovia.sale.pos.feature.device_linking.presentation.routes

import androidx.compose.runtime.Composable

import com.jalvovia.sale.pos.feature.device_linking.presentation.screens.DeviceLinkingCodeScreen

@Composable
internal fun DeviceLinkingCoreRoute() {
    DeviceLinkingCodeScreen()
}
