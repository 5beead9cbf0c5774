/*
 * Builds three fixed composable lambdas for a card collection screen: a reading state with an
 * empty sized slot above a centered status message, a single-row installments label with a card
 * symbol, and a signature panel fed with constant inputs. Each lambda is a stored value created
 * once, so every caller reuses the same instance. The first two run in a ColumnScope. The third
 * also receives PaddingValues, which it ignores. Spacing and colors come from the theme's padding
 * and color schemes, and only the first lambda reads the window size class.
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
import androidx.compose.ui.unit.IntSize

import com.jalvovia.common.android.library.extensions_base.hundred
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.symbols.creditCardRight
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.ui_compose.ui.Symbol

object `ComposableSingletons$CheckoutCardNiubizCollectScreenKt` {

    // Card content shown while the card is being read
    internal val lambda_1: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier =
                Modifier
                    .padding(MaterialTheme.ariPaddingScheme.card)
                    .then(
                        if (MaterialTheme.windowSize == WindowSizeEnum.Compact) {
                            // Compact windows get no extra horizontal padding, so only the card
                            // padding applies.
                            Modifier
                        } else {
                            // Wider windows add horizontal padding "five" on top of the card
                            // padding, narrowing the content.
                            Modifier
                                .padding(horizontal = MaterialTheme.ariPaddingScheme.five)
                        },
                    ).fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five),
        ) {
            // The Box and the Text below both use weight Float.one, so they split the column's
            // remaining height equally. With matchHeightConstraintsFirst, the box takes its height
            // from that share and derives its width from the Float.one ratio. The Box draws
            // nothing itself.
            Box(
                modifier =
                    Modifier
                        .align(alignment = Alignment.CenterHorizontally)
                        .weight(weight = Float.one)
                        .aspectRatio(ratio = Float.one, matchHeightConstraintsFirst = true),
            )
            // The text fills the other weighted share across the full width, with its lines
            // centered.
            Text(
                text = "Analizando la tarjeta",
                modifier =
                    Modifier
                        .weight(weight = Float.one)
                        .fillMaxWidth(),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineMedium,
            )
        }
    }

    // Installments row of the card
    internal val lambda_2: @Composable ColumnScope.() -> Unit = {
        Row(
            modifier =
                Modifier
                    .padding(MaterialTheme.ariPaddingScheme.card)
                    .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The symbol has no weight, so the Row measures it first and the Text after it fills
            // the remaining width.
            Symbol(AriIcons.Symbols.creditCardRight)
            // maxLines is Int.one, so a label wider than the space left is cut rather than
            // wrapped.
            Text(
                text = "Sin cuotas",
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.ariColorScheme.primary,
                maxLines = Int.one,
                style = MaterialTheme.typography.labelLarge,
            )
        }
    }

    // Signature panel content with an empty track list and no-op callbacks
    internal val lambda_3: @Composable ColumnScope.(PaddingValues) -> Unit = { _ ->
        CheckoutCardNiubizCollectSignature(
            canvasSize = IntSize(width = Int.hundred, height = Int.hundred),
            points = emptyList(),
            onChangeCanvasSize = {},
            onAddPoint = {},
        )
    }
}
