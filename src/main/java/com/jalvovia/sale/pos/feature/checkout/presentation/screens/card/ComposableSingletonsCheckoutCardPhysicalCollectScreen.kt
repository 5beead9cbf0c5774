/*
 * Defines three composable content blocks, stored as top-level internal values and typed as
 * ColumnScope extensions, so they can only be invoked inside a column-like scope. The first fills
 * the available space with an empty square box above a centered "Analizando la tarjeta" heading,
 * and the two split the column's height by weight. The second is a row with a card symbol beside a
 * single-line "Sin cuotas" label. The third takes padding values, ignores them and shows
 * CheckoutCardPhysicalCollectSignature with an empty list and no-op callbacks. None of them holds
 * state or depends on call order.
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
import com.jalvovia.common.android.library.icons_compose.symbols.creditCardRight
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.ui_compose.ui.Symbol

internal val `lambda-1`: @Composable ColumnScope.() -> Unit = { ->
    Column(
            modifier =
                    Modifier.padding(MaterialTheme.ariPaddingScheme.card)
                            .then(
                                    if (MaterialTheme.windowSize == WindowSizeEnum.Compact) {
                                        // On Compact windows this adds nothing, so only the card
                                        // padding applies; every other window size adds horizontal
                                        // padding of size five on top.
                                        Modifier
                                    } else
                                            Modifier.padding(
                                                    horizontal = MaterialTheme.ariPaddingScheme.five
                                            )
                            )
                            .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five),
            horizontalAlignment = Alignment.Start,
        ) {
          // The box and the heading below both use weight Float.one, so they split the column's
          // leftover height equally; matchHeightConstraintsFirst makes the square take its size
          // from that height share.
          val customModifiers =
                  Modifier.align(Alignment.CenterHorizontally)
                          .weight(weight = Float.one)
                          .aspectRatio(Float.one, matchHeightConstraintsFirst = true)
          // The box has no content, so it only reserves the centered square space.
          Box(modifier = customModifiers)

          Text(
                  "Analizando la tarjeta",
                  modifier = Modifier.weight(weight = Float.one).fillMaxWidth(),
                  color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                  textAlign = TextAlign.Center,
                  style = MaterialTheme.typography.headlineMedium,
          )
        }
}

internal val `lambda-2`: @Composable ColumnScope.() -> Unit = { ->
    Row(
            modifier =
                    Modifier.padding(MaterialTheme.ariPaddingScheme.card).fillMaxWidth(),
            horizontalArrangement =
                    Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically,
        ) {
          // The symbol sits at the row start, with spacing of size three before the label.
          Symbol(AriIcons.Symbols.creditCardRight)
          Text(
                  "Sin cuotas",
                  modifier = Modifier.fillMaxWidth(),
                  color = MaterialTheme.ariColorScheme.primary,
                  maxLines = Int.one,
                  style = MaterialTheme.typography.labelLarge,
          )
        }
}

/**
 * The underscore discards the padding values the caller passes in.
 */
internal val `lambda-3`:
        @Composable
        ColumnScope.(paddingValues: PaddingValues) -> Unit =
{ _ ->

    CheckoutCardPhysicalCollectSignature(emptyList(), {}) {
    }
}
