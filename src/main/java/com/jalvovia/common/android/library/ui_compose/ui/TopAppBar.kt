/*
 * Wraps the Material top app bar in AnimatedVisibility so it animates in and out as visible
 * changes, with surface and onSurface as its container and title colours.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme

/**
 * Top app bar in the Ari colours that slides in and out with visible.
 */
@Composable
fun TopAppBar(
    visible: Boolean,
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
) {
    // The caller's modifier goes on the animated wrapper, not on the bar inside it.
    AnimatedVisibility(visible = visible, modifier = modifier) {
        // Fully qualified because the unqualified name resolves to this same function.
        androidx.compose.material3.TopAppBar(
            title = title,
            navigationIcon = navigationIcon,
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = MaterialTheme.ariColorScheme.surface,
                titleContentColor = MaterialTheme.ariColorScheme.onSurface,
            ),
        )
    }
}
