/*
 * Wraps the UsersItemGridShimmer call in a no-argument composable lambda held in a top-level val.
 */
package com.jalvovia.sale.pos.feature.user.presentation.screens

import androidx.compose.runtime.Composable

val UsersItemGridShimmerContent: @Composable () -> Unit = {
    UsersItemGridShimmer()
}
