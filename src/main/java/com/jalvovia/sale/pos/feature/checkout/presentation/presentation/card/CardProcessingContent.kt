/*
 * Shows the charge-in-progress screen as a padded, full-size column. A looping Lottie animation
 * sits above a centred message. The caller passes in the composition result, so loading it happens
 * outside this class.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.presentation.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieConstants
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme

/**
 * Called with a ColumnScope, an instance draws its content into that column.
 */
internal class CardProcessingContent(
    private val composition: LottieCompositionResult,
) {
    /**
     * Recomposes whenever the composition result's value changes. Until the composition is loaded,
     * its value is null and the animation slot draws nothing.
     */
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        with(columnScope) {
            // The padding comes before fillMaxSize, so the column fills only the area inside the
            // card padding. Its children are separated by the theme's five spacing.
            Column(
                modifier = Modifier
                    .padding(MaterialTheme.ariPaddingScheme.card)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five),
                horizontalAlignment = Alignment.Start,
            ) {
                // This is the only weighted child, so it gets whatever height is left after the
                // text is measured. The aspect ratio is resolved from that height first, which
                // gives the width; the animation is then centred even though the column aligns to
                // the start.
                LottieAnimation(
                    composition = composition.value,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .weight(Float.one)
                        .aspectRatio(Float.one, matchHeightConstraintsFirst = true),
                    iterations = LottieConstants.IterateForever,
                )
                // fillMaxWidth gives the text the full row width, which is what lets
                // TextAlign.Center centre it despite the column's start alignment.
                Text(
                    text = "Estamos procesando el cobro",
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineMedium,
                )
            }
        }
    }
}
