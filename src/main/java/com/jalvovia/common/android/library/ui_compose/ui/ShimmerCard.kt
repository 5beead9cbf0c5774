/*
 * Draws a loading placeholder: a full-width outlined card holding a row with a 40 dp shimmering
 * circle, a Dp.four gap, then a column of two shimmering bars spaced by Dp.four. Three private
 * previews show the same card inside the compact, medium and expanded screen wrappers.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.extensions_compose.four
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewMediumScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLandscape
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiMediumLightPortrait

/**
 * ARI Shimmer Card - a full-width outlined card showing a shimmer loading skeleton.
 */
@Composable
fun ShimmerCard() {
    OutlinedCard(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // Vertical centering lines up the circle and the two-bar column along their middles,
        // whichever of them is taller.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ShimmerCircle(
                size = 40.dp,
            )
            Spacer(modifier = Modifier.width(Dp.four))
            Column(
                verticalArrangement = Arrangement.spacedBy(Dp.four),
            ) {
                // With fractions of 0.8 and then 0.6, the second bar is drawn shorter than the
                // first.
                ShimmerBox(widthFraction = 0.8f)
                ShimmerBox(widthFraction = 0.6f)
            }
        }
    }
}

// region Previews

@PreviewNoUiCompactLightPortrait
@Composable
private fun ShimmerCard_Compact_Preview() {
    // Each preview pairs its preview annotation with the screen wrapper of the same size class, so
    // the card is rendered at that size.
    PreviewCompactScreen {
        ShimmerCard()
    }
}

@PreviewNoUiMediumLightPortrait
@Composable
private fun ShimmerCard_Medium_Preview() {
    PreviewMediumScreen {
        ShimmerCard()
    }
}

@PreviewNoUiExpandedLandscape
@Composable
private fun ShimmerCard_Expanded_Preview() {
    PreviewExpandedScreen {
        ShimmerCard()
    }
}

// endregion
