/*
 * Shows the card-read prompt as a full-size row: a large instruction on the left and a looping
 * Lottie animation on the right. The composition result comes from the caller, and its value stays
 * null until loaded.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.presentation.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieConstants
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme

internal class CardReadRequestContent(
    private val composition: LottieCompositionResult,
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) = with(columnScope) {
        // Two paddings stack here: the card padding on every side, then an extra theme five
        // spacing on the left and right only. The row then fills what is left, with five spacing
        // between its two children.
        Row(
            modifier = Modifier
                .padding(MaterialTheme.ariPaddingScheme.card)
                .padding(horizontal = MaterialTheme.ariPaddingScheme.five)
                .fillMaxSize(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five),
            verticalAlignment = Alignment.Top,
        ) {
            // Weighted, so its width is what remains after the animation takes its share. Top
            // vertical alignment keeps the first line level with the top of the animation.
            Text(
                text = "Inserta, desliza o acerca la tarjeta al dispositivo",
                modifier = Modifier
                    .weight(Float.one),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.displaySmall,
            )
            // The animation fills the row height, and its width is derived from that height with
            // ratio Float.one. A taller row therefore also makes the text column narrower.
            LottieAnimation(
                composition = composition.value,
                modifier = Modifier
                    .fillMaxHeight()
                    .aspectRatio(Float.one, matchHeightConstraintsFirst = true),
                iterations = LottieConstants.IterateForever,
            )
        }
    }
}
