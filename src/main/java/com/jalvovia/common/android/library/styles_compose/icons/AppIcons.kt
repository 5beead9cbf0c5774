/*
 * Provides composable icon buttons. Each public function picks a Material icon and a fixed content
 * description and passes them, with the caller's tint, enabled flag and click handler, to one
 * private helper that wraps an Icon inside an IconButton.
 */
package com.jalvovia.common.android.library.styles_compose.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Clickable toolbar icons, grouped as Common (navigation) and Action (toolbar actions). Each one
 * is an icon button tinted with [tint] that calls its trailing onClick.
 */
object AppIcons {

    object Common {

        @Composable
        fun ArrowBackward(tint: Color = Color.Unspecified, enabled: Boolean = true, onClick: () -> Unit) {
            // The auto-mirrored arrow flips in right-to-left layouts, so it still points toward
            // the start edge.
            AppIconButton(Icons.AutoMirrored.Filled.ArrowBack, "Atrás", tint, enabled, onClick)
        }
    }

    object Action {

        @Composable
        fun Skip(tint: Color = Color.Unspecified, enabled: Boolean = true, onClick: () -> Unit) {
            AppIconButton(Icons.Filled.SkipNext, "Omitir", tint, enabled, onClick)
        }
    }
}

@Composable
private fun AppIconButton(
    icon: ImageVector,
    contentDescription: String,
    tint: Color,
    enabled: Boolean,
    onClick: () -> Unit
) {
    IconButton(onClick = onClick, enabled = enabled) {
        // With the default Color.Unspecified tint, Icon applies no colour filter.
        Icon(imageVector = icon, contentDescription = contentDescription, tint = tint)
    }
}
