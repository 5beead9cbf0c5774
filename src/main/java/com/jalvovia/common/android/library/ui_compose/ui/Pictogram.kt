/*
 * Draws a decorative image at the theme's standard symbol size, from either a drawable resource id
 * or a ready Painter. The resource overload loads the painter and delegates, so both overloads
 * share one sizing rule.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

import com.jalvovia.common.android.library.styles_compose.theme.ariSymbolSize

@Composable
fun Pictogram(
    @DrawableRes resId: Int,
    modifier: Modifier = Modifier,
) {
    Pictogram(
        painter = painterResource(resId),
        modifier = modifier,
    )
}

@Composable
fun Pictogram(
    painter: Painter,
    modifier: Modifier = Modifier,
) {
    // A null contentDescription makes accessibility services skip the image. The size is added
    // after the caller's modifiers.
    Image(
        painter = painter,
        contentDescription = null,
        modifier = modifier.size(MaterialTheme.ariSymbolSize.standard),
    )
}
