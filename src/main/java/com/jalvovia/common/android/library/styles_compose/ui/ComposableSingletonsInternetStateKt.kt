/*
 * Supplies the content of the offline banner and the preview body for InternetState. The banner
 * lambda has AnimatedVisibilityScope as its receiver, the scope that AnimatedVisibility gives its
 * content. The preview lambda ignores the window size it receives and renders InternetState with
 * isPreview = true.
 */
package com.jalvovia.common.android.library.styles_compose.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme

object `ComposableSingletons$InternetStateKt` {
    /**
     * Modifier order shapes the banner. The outer padding sits outside the box, then clip and
     * background paint the rounded alert container. The vertical padding then falls inside that
     * colored area, and fillMaxWidth stretches the text across it so TextAlign.Center centers it.
     */
    internal val lambda_1: @Composable (AnimatedVisibilityScope.() -> Unit) = {
        val modifier = Modifier.padding(MaterialTheme.ariPaddingScheme.two)
            .clip(MaterialTheme.shapes.medium)
            .background(MaterialTheme.ariColorScheme.alertContainer)
            .padding(vertical = MaterialTheme.ariPaddingScheme.three)
            .fillMaxWidth()
        Text(
            text = "No tienes conexión a Internet",
            modifier = modifier,
            color = MaterialTheme.ariColorScheme.onAlertContainer,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelLarge
        )
    }

    internal val lambda_2: @Composable ((WindowSizeEnum) -> Unit) = { _: WindowSizeEnum ->
        InternetState(isPreview = true)
    }
}
