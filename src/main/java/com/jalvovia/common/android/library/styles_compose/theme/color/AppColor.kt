/*
 * Maps three named text and icon colours onto roles of the ari colour scheme; each getter reads
 * the current theme when called within composition.
 */
package com.jalvovia.common.android.library.styles_compose.theme.color

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme

/**
 * Named text and icon colours, read from MaterialTheme.ariColorScheme at the call site.
 */
object AppColor {

    val Default: Color
        @Composable
        get() = MaterialTheme.ariColorScheme.onSurface

    val SecondaryText: Color
        @Composable
        get() = MaterialTheme.ariColorScheme.onSurfaceVariant

    /**
     * Reads the scheme's disabled role, not surfaceDisabled or onSurfaceDisabled.
     */
    val DisabledOnSurface: Color
        @Composable
        get() = MaterialTheme.ariColorScheme.disabled
}
