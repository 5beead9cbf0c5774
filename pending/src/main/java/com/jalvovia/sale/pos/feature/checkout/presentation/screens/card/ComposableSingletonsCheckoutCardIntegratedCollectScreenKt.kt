/*
 * Holds three composable lambdas for the integrated card collect screen. Each one is created once
 * as a value of this object and reused wherever it is passed. The first is a column-scoped
 * progress layout with an empty square slot above a centered "Analizando la tarjeta" caption. The
 * second is a row with a credit card symbol and a "Sin cuotas" label. The third fills a scaffold
 * content slot with an empty signature area. All sizes, colors and text styles are read from the
 * theme each time the lambdas compose.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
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

import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.symbols.CreditCardRight
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.ui_compose.ui.Symbol

internal object `ComposableSingletons$CheckoutCardIntegratedCollectScreenKt` {
    /**
     * The column fills its parent and spaces its two children by the theme's `five` padding. Both
     * children take `weight(Float.one)`, so they split the remaining height in equal shares.
     */
    internal val `lambda-1`: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier.padding(MaterialTheme.ariPaddingScheme.card)
                .then(other = when (MaterialTheme.windowSize){
                    // On Compact window sizes only the card padding applies. Every other size adds
                    // `five` on the left and right as well.
                    WindowSizeEnum.Compact -> Modifier
                    else -> Modifier.padding(horizontal = MaterialTheme.ariPaddingScheme.five)
                })
                .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five),
            horizontalAlignment = Alignment.Start,
        ){
            // The Box draws nothing. `matchHeightConstraintsFirst = true` sizes it from its
            // weighted height first, so it stays square and is centered even when the column is
            // wider than it is tall.
            Box(
                modifier = Modifier.align(alignment = Alignment.CenterHorizontally)
                    .weight(weight = Float.one)
                    .aspectRatio(ratio = Float.one, matchHeightConstraintsFirst = true),
            )
            // The caption fills the width of its share, so `TextAlign.Center` centers it on the
            // screen.
            Text(
                text = "Analizando la tarjeta",
                modifier = Modifier.weight(weight = Float.one)
                    .fillMaxWidth(),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineMedium,
            )
        }
    }
    internal val `lambda-2`: @Composable ColumnScope.() -> Unit = {
        Row(
            modifier = Modifier.padding(MaterialTheme.ariPaddingScheme.card)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        ){
            // The symbol stays at its own size at the start of the row, spaced `three` from the
            // label.
            Symbol(AriIcons.Symbols.CreditCardRight)
            // The label is capped at `Int.one` lines and takes the rest of the row width.
            Text(
                text = "Sin cuotas",
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.ariColorScheme.primary,
                maxLines = Int.one,
                style = MaterialTheme.typography.labelLarge,
            )
        }
    }
    /**
     * The scaffold padding is ignored, and the signature gets no points and no-op callbacks, so
     * canvas size and points are never stored.
     */
    internal val `lambda-3`: @Composable ColumnScope.(PaddingValues) -> Unit = { _: PaddingValues ->
        CheckoutCardIntegratedCollectSignature(
            points = emptyList(),
            onChangeCanvasSize = { _ -> },
            onAddPoint = { _ -> },
        )
    }
}
