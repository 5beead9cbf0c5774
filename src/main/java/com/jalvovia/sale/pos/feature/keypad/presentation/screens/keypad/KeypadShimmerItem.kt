/*
 * Draws a loading placeholder for one keypad grid cell as an outlined card with the given aspect
 * ratio, filled with shimmer boxes. The public composable only chooses between two private layouts
 * based on keypadSize. Both layouts are ColumnScope extensions so they can use weight inside the
 * card's column. Each layout stacks a weighted column of shimmer bars above a fixed 32dp shimmer
 * footer.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedCard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.enums.KeypadSizeEnum
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.styles_compose.shimmerEffect

@Composable
fun LazyGridItemScope.KeypadShimmerItem(
    aspectRatio: Float,
    keypadSize: KeypadSizeEnum,
) {
    OutlinedCard(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(ratio = aspectRatio)
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only Compact gets the compact layout; every other keypadSize value falls through to
            // the expanded one.
            if (keypadSize == KeypadSizeEnum.Compact) {
                KeypadShimmerItemCompactSize()
            } else {
                KeypadShimmerItemExpandedSize()
            }
        }
    }
}

@Composable
private fun ColumnScope.KeypadShimmerItemCompactSize() {
    // The 32dp footer has no weight, so it is measured first and this column takes the rest. For
    // example, a 160dp-tall card leaves 128dp here, and the 8dp padding on each side leaves 112dp
    // for the two bars.
    Column(
        modifier = Modifier
            .padding(all = 8.dp)
            .fillMaxWidth()
            .weight(weight = 1f),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .shimmerEffect()
        )
        Box(
            modifier = Modifier
                .padding(top = 2.dp)
                .fillMaxWidth()
                .shimmerEffect()
        )
    }
    // RoundedCornerShape defaults the bottom corners to zero, so with both top corners set to 0dp
    // the footer strip has square corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height = 32.dp)
            .shimmerEffect(shape = RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp))
    )
}

@Composable
private fun ColumnScope.KeypadShimmerItemExpandedSize() {
    val paddingSize = 8.dp

    Column(
        modifier = Modifier
            .padding(all = paddingSize)
            .fillMaxWidth()
            .weight(weight = Float.one),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The weighted box takes all column height not used by the padded box below it, and its
        // 16dp top corners round the upper edge.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(weight = Float.one)
                .shimmerEffect(shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
        )
        Box(
            modifier = Modifier
                .padding(all = paddingSize)
                .fillMaxWidth()
                .shimmerEffect()
        )
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height = 32.dp)
            .shimmerEffect(shape = RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp))
    )
}
