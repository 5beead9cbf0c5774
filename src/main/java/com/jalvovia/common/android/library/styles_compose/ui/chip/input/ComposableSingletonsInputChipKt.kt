/*
 * A single shared composable lambda that draws the outlined close-circle icon at the Material
 * input-chip icon size.
 */
package com.jalvovia.common.android.library.styles_compose.ui.chip.input

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.InputChipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.closeCircle

/**
 * A null content description marks the icon as decorative, so accessibility services do not
 * announce it.
 */
internal val lambda_1: @Composable () -> Unit = {
    Icon(
        imageVector = AriIcons.Icons.Outlined.EssentionalUI.closeCircle,
        contentDescription = null,
        modifier = Modifier
            .size(
                InputChipDefaults.IconSize,
            ),
    )
}
