package com.jalvovia.sale.pos.feature.checkout.presentation.screens

import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.styles_compose.ui.icon_button.NavigationBackIconButton

/**
 * Wraps the shared back icon button and passes an empty lambda as its only argument.
 */
@Composable
internal fun NavigationBackButton() = NavigationBackIconButton({})
