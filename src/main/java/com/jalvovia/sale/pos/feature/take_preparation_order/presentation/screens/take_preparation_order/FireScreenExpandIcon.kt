/*
 * Draws a toggle button whose icon shows an expanded state that the caller owns: a minus-circle
 * when expanded and a plus-circle when collapsed. The class holds only the click callback. The
 * caller must flip its own flag inside onChangeExpanded and pass the new value as expanded on the
 * next composition.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.addCircle
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.minusCircle
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.IconButton

private class FireScreenExpandIcon(
    private val onChangeExpanded: () -> Unit
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        expanded: Boolean
    ) {
        val imageVector = if (expanded)
            AriIcons.Icons.Outlined.EssentionalUI.minusCircle
        else
            AriIcons.Icons.Outlined.EssentionalUI.addCircle

        // The onSuccessContainer tint is the only visible difference from the primary-tinted
        // button in SingleScreenExpandIcon.
        IconButton(
            icon = imageVector,
            tint = MaterialTheme.ariColorScheme.onSuccessContainer,
            onClick = onChangeExpanded
        )
    }

}
