package com.jalvovia.sale.pos.feature.home.presentation.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.style.TextOverflow
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.HomeVS

// Greeting card of the home screen: the greeting line, the user's first name
// and a short subtitle inside an outlined card.
@Composable
private fun HomeGreetings(uiState: HomeVS) {
    OutlinedCard(

    ) {
        Column(
            modifier = Modifier
                .padding(MaterialTheme.ariPaddingScheme.card)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalAlignment = Alignment.Top
            ) {

                // weight(Float.one) gives the FlowRow the Row's remaining width. If the greeting
                // and the name don't fit on one line, the name drops to the next line, spaced by
                // the `two` padding.
                @OptIn(ExperimentalLayoutApi::class) FlowRow(
                    modifier = Modifier.weight(Float.one),
                    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.one),
                    verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two)
                ) {
                    // Centers the greeting vertically against the taller padded name pill on the
                    // same flow line.
                    Text(
                        text = "\u00a1Hola,",
                        modifier = Modifier.align(Alignment.CenterVertically),
                        color = MaterialTheme.ariColorScheme.primary,
                        style = MaterialTheme.typography.headlineSmall
                    )

                    // Background comes before padding so the gradient pill covers the padded area
                    // around the name. maxLines one with ellipsis cuts a long first name short
                    // instead of wrapping it. An empty firstName still draws the pill around just
                    // "!".
                    Text(
                        text = "${uiState.firstName}!",
                        modifier = Modifier
                            .background(
                                brush = Brush.radialGradient(
                                    colors = MaterialTheme.ariColorScheme.primaryGradientRadial
                                ),
                                shape = CircleShape
                            )
                            .padding(

                                horizontal = MaterialTheme.ariPaddingScheme.four,
                                vertical = MaterialTheme.ariPaddingScheme.two
                            )
                        ,
                        color = MaterialTheme.ariColorScheme.primary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = Int.one,
                        style = MaterialTheme.typography.headlineSmall
                    )
                }

            }

            // Sits outside the Row, so the subtitle always gets the full card width below the
            // greeting.
            Text(
                text = "Aqu\u00ed est\u00e1n todas las novedades de tu negocio.",
                color = MaterialTheme.ariColorScheme.onSurface,
                style = MaterialTheme.typography.titleMedium
            )

        }
    }
}
