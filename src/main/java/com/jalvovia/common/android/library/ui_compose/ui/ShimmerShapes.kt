/*
 * Provides shimmer placeholders that stand in for content while it loads: a circle of fixed
 * diameter, and a bar whose width follows the parent.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.jalvovia.common.android.library.extensions_compose.sixteen
import com.jalvovia.common.android.library.styles_compose.shimmerEffect

/**
 * Round shimmer placeholder of the given diameter, as for an avatar.
 */
@Composable
fun ShimmerCircle(
    size: Dp,
    modifier: Modifier = Modifier,
) {
    // The size is set before shimmerEffect, so the effect covers exactly that square, and
    // CircleShape turns it into a circle.
    Box(
        modifier = modifier
            .size(size)
            .shimmerEffect(CircleShape)
    )
}

/**
 * Text-line shimmer placeholder taking widthFraction of the available width.
 */
@Composable
fun ShimmerBox(
    widthFraction: Float,
    modifier: Modifier = Modifier,
    height: Dp = Dp.sixteen,
) {
    // widthFraction is a share of the parent's maximum width and is expected to be between 0 and
    // 1. For example, 0.6 in a 300 dp column gives a 180 dp bar, drawn in the theme's small shape.
    Box(
        modifier = modifier
            .fillMaxWidth(widthFraction)
            .height(height)
            .shimmerEffect(MaterialTheme.shapes.small)
    )
}
