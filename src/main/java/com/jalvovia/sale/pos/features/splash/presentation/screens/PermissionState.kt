/*
 * A sealed set of three permission states, each a singleton data object.
 */
package com.jalvovia.sale.pos.features.splash.presentation.screens

internal sealed interface PermissionState {
    data object Pending : PermissionState
    data object Granted : PermissionState
    data object Required : PermissionState
}
