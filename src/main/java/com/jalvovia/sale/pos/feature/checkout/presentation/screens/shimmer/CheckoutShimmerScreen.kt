/*
 * Draws loading skeletons for the checkout screen as shimmering boxes of fixed heights, spaced by
 * theme padding. The Boolean entry point chooses between a single scrolling column and a two-panel
 * layout from TwoPanelsSmallLeft. The two-panel layout puts the same column on the left and one
 * full-size shimmer block on the right. A no-argument overload builds a different two-panel
 * skeleton: three boxes on the left, and a header, a taller block and a wrapping row of four cards
 * on the right. Nothing is shared between these composables except the theme's padding and shapes;
 * each scrolling column remembers its own scroll state.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens.shimmer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.styles_compose.shimmerEffect
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.ui_compose.ui.TwoPanelsSmallLeft

@Composable
fun CheckoutShimmerScreen(compact: Boolean) {
    // A true compact flag gives one column with no side panel; false gives the same column beside
    // a filled right panel.
    if (compact) {
        CheckoutShimmerCompactScreen()
    } else {
        CheckoutShimmerExpandedScreen()
    }
}

@Composable
private fun CheckoutShimmerCompactScreen() {
    // verticalScroll comes before fillMaxSize, so the column fills the viewport but can still
    // scroll when its content is taller. The fixed-height boxes alone add up to six of 54dp plus
    // one of 72dp, which is 396dp, before the seven gaps of spacing four.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize()
            .padding(
                horizontal = MaterialTheme.ariPaddingScheme.three
            ),
        verticalArrangement = Arrangement
            .spacedBy(MaterialTheme.ariPaddingScheme.four)
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(54.dp)
                .shimmerEffect(
                    shape = MaterialTheme.shapes.medium
                )
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(54.dp)
                .shimmerEffect(
                    shape = MaterialTheme.shapes.medium
                )
        )
        // This box sets no height, so in a Column it is measured from its minimum height
        // constraint of zero. Apart from anything shimmerEffect itself draws or sizes, it only
        // adds the gaps above and below it. It also uses shimmerEffect's default shape rather than
        // the medium shape.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .shimmerEffect()
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(72.dp)
                .shimmerEffect(
                    shape = MaterialTheme.shapes.medium
                )
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(54.dp)
                .shimmerEffect(
                    shape = MaterialTheme.shapes.medium
                )
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(54.dp)
                .shimmerEffect(
                    shape = MaterialTheme.shapes.medium
                )
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(54.dp)
                .shimmerEffect(
                    shape = MaterialTheme.shapes.medium
                )
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(54.dp)
                .shimmerEffect(
                    shape = MaterialTheme.shapes.medium
                )
        )
    }
}

/**
 * The left column repeats the compact column box for box, with the same heights, order and
 * spacing, so both modes show the same left-hand skeleton.
 */
@Composable
private fun CheckoutShimmerExpandedScreen() {
    // Named arguments pin each lambda to its panel, so the column lands on the left and the
    // full-size shimmer block on the right.
    TwoPanelsSmallLeft(
        contentLeft = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(
                        horizontal = MaterialTheme.ariPaddingScheme.three
                    ),
                verticalArrangement = Arrangement
                    .spacedBy(MaterialTheme.ariPaddingScheme.four)
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(54.dp)
                        .shimmerEffect(
                            shape = MaterialTheme.shapes.medium
                        )
                )
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(54.dp)
                        .shimmerEffect(
                            shape = MaterialTheme.shapes.medium
                        )
                )
                // As in the compact column, this box has no height of its own and contributes
                // little beyond the spacing around it.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .shimmerEffect()
                )
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(72.dp)
                        .shimmerEffect(
                            shape = MaterialTheme.shapes.medium
                        )
                )
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(54.dp)
                        .shimmerEffect(
                            shape = MaterialTheme.shapes.medium
                        )
                )
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(54.dp)
                        .shimmerEffect(
                            shape = MaterialTheme.shapes.medium
                        )
                )
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(54.dp)
                        .shimmerEffect(
                            shape = MaterialTheme.shapes.medium
                        )
                )
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(54.dp)
                        .shimmerEffect(
                            shape = MaterialTheme.shapes.medium
                        )
                )
            }
        },
        contentRight = {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .shimmerEffect()
            )
        }
    )
}

// Placeholder layout with shimmering boxes shown while the checkout screen loads.
@Composable
fun CheckoutShimmerScreen() {
    // Both panel lambdas are passed by position here, so their order decides which panel each one
    // fills.
    TwoPanelsSmallLeft(
        {
            // This column neither scrolls nor fills its panel, so it is exactly as tall as its
            // content: three 62dp boxes plus two gaps of spacing four.
            Column(
                modifier = Modifier
                    .padding(MaterialTheme.ariPaddingScheme.four),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
                horizontalAlignment = Alignment.Start
            ) {

                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(62.dp)
                        .shimmerEffect(MaterialTheme.shapes.medium)
                )

                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(62.dp)
                        .shimmerEffect(MaterialTheme.shapes.medium)
                )

                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(62.dp)
                        .shimmerEffect(MaterialTheme.shapes.medium)
                )
            }
        },
        {
            // Two padding calls stack: horizontal five first, then top three and bottom five.
            // Because the arrangement is Top with no spacing, the gaps between children come only
            // from each child's own top padding.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = MaterialTheme.ariPaddingScheme.five)
                    .padding(
                        top = MaterialTheme.ariPaddingScheme.three,
                        bottom = MaterialTheme.ariPaddingScheme.five
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(62.dp)
                        .shimmerEffect(MaterialTheme.shapes.medium)
                )

                // The top padding sits before height, so it stays outside the shimmer. The visible
                // block is 104dp tall and the slot it takes is 104dp plus padding four.
                Box(
                    modifier = Modifier
                        .padding(top = MaterialTheme.ariPaddingScheme.four)
                        .fillMaxWidth()
                        .height(104.dp)
                        .shimmerEffect(MaterialTheme.shapes.medium)
                )

                // FlowRow wraps the cards onto new lines when a row cannot fit another one at its
                // minimum width. Spacing four applies both between cards and between rows.
                FlowRow(
                    modifier = Modifier
                        .padding(top = MaterialTheme.ariPaddingScheme.four)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
                    verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
                ) {
                    // The range 0..3 is inclusive, so four cards are drawn.
                    for (i in 0..3) {
                        // widthIn sets a 320dp floor and weight shares the leftover row width
                        // equally among the cards in that row. For example, in a 700dp row with
                        // gap g of at most 60dp, two cards fit and each gets (700 − g) / 2. The
                        // third and fourth cards wrap to the next row.
                        Box(
                            modifier = Modifier
                                .widthIn(min = 320.dp)
                                .weight(Float.one)
                                .height(62.dp)
                                .shimmerEffect(MaterialTheme.shapes.medium)
                        )
                    }
                }
            }
        }
    )
}
