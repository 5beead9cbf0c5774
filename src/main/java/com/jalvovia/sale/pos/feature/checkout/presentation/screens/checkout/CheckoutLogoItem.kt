/*
 * Shows a logo image in a frame with a rounded outline, drawn at 40dp when visible is true and at
 * 56dp otherwise.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens.checkout

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme

@Composable
internal fun CheckoutLogoItem(visible: Boolean, painter: Painter) {
    // The border is added before the clip, and both use the medium shape, so the outline and the
    // clipped image corners line up. A null contentDescription marks the image as decorative for
    // accessibility services.
    Image(
        painter = painter,
        contentDescription = null,
        modifier = Modifier
            .padding(top = 8.dp)
            .padding(horizontal = 4.dp)
            .size(if (visible) 40.dp else 56.dp)
            .border(
                width = Int.one.dp,
                color = MaterialTheme.ariColorScheme.outline,
                shape = MaterialTheme.shapes.medium
            )
            .clip(MaterialTheme.shapes.medium),
    )
}
