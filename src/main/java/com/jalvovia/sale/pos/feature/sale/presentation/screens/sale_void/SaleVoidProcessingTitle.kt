/*
 * Draws one title line with the caller's text unchanged, centred across the full width in the
 * titleLarge style and onSurfaceVariant colour. It leaves a bottom gap taken from the padding
 * scheme's three value.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale_void

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme

/**
 * Centred title line; only text is shown, and the animation scope parameter is not read.
 */
internal object SaleVoidProcessingTitle {
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        text: String
    ) {
        // fillMaxWidth is what lets TextAlign.Center centre the line across the row; padding is on
        // the bottom only.
        val modifier = Modifier
            .padding(bottom = MaterialTheme.ariPaddingScheme.three)
            .fillMaxWidth()

        // No maxLines or overflow is given, so long text wraps as Text does by default. The colour
        // comes from the ari colour scheme, while the style comes from MaterialTheme typography.
        Text(
            text = text,
            modifier = modifier,
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge
        )
    }
}
