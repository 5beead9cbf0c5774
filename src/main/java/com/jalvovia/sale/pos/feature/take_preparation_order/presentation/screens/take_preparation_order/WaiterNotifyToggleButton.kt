/*
 * Draws an icon button that toggles an expandable section and picks its icon from the expanded
 * flag given on each call.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.addCircle
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.minusCircle
import com.jalvovia.common.android.library.styles_compose.theme.getAriColorScheme
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.IconButton

/**
 * Only the click handler is fixed at construction. The expanded flag arrives with each call, so
 * one instance can follow state changes.
 */
private class WaiterNotifyToggleButton(
    val onChangeExpanded: () -> Unit
) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, expanded: Boolean) {
        // Shows minusCircle when expanded and addCircle when collapsed. A click only calls
        // onChangeExpanded, so the caller must flip the state. The tint is onAlertContainer.
        IconButton(
            onClick = onChangeExpanded,
            icon = if (expanded) AriIcons.Icons.Outlined.EssentionalUI.minusCircle
            else AriIcons.Icons.Outlined.EssentionalUI.addCircle,
            contentColor = MaterialTheme.getAriColorScheme().onAlertContainer
        )
    }
}
