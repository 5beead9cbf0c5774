/*
 * Keeps one composable lambda that draws the library's outlined right-arrow icon at the standard
 * assist chip icon size, with no content description.
 */
package com.jalvovia.common.android.library.styles_compose.ui.chip.assist

import androidx.compose.foundation.layout.size
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.AltArrowRight

internal object ComposableSingletonsElevatedAssistChipKt {

    /**
     * As a stored val, it is one lambda instance shared by every caller rather than rebuilt at
     * each use.
     */
    internal val lambda1: @Composable () -> Unit = {
        Icon(
            imageVector = AriIcons.Icons.Outlined.Arrows.AltArrowRight,
            contentDescription = null,
            modifier = Modifier.size(AssistChipDefaults.IconSize)
        )
    }
}
