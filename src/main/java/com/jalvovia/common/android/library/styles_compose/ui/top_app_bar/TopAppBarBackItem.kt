/*
 * Adapts NavigationBackIconButton to the top app bar's naming by passing onPressed as its click
 * handler.
 */
package com.jalvovia.common.android.library.styles_compose.ui.top_app_bar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.NavigationBackIconButton

/**
 * Back button for the navigation slot of a top app bar; onPressed runs on each tap.
 */
@Composable
fun TopAppBarBackItem(
    onPressed: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // The modifier and enabled pass through unchanged.
    NavigationBackIconButton(
        onClick = onPressed,
        modifier = modifier,
        enabled = enabled
    )
}
