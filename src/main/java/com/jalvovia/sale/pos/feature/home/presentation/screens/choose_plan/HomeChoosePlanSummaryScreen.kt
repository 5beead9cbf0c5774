/*
 * Shows a scrollable confirmation screen after a plan is chosen, with a centered headline, a
 * highlighted "plan" word, a tagline and an illustration, plus a footer accept button that closes
 * the hosting activity with a result code. One scroll state is shared by the content column and
 * the footer, so the footer divider tracks whether more content lies below. The internet flag is
 * only passed through to the scaffold.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.choose_plan

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.jalvovia.common.android.library.extensions_android.findActivity
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariObjectSize
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.SetPanel

/**
 * Takes no callbacks: its only exit is the footer accept action, which ends the activity directly
 * instead of reporting back to a caller in Compose.
 */
@Composable
internal fun HomeChoosePlanSummaryScreen(
    internet: Boolean,
) {
    // Read during composition so the later click lambda can still reach the hosting activity;
    // composition locals cannot be read inside the click handler itself.
    val context = LocalContext.current

    // Remembered across recompositions and shared by the column's verticalScroll and the footer's
    // showDivider. For example, on a short screen where the illustration is cut off,
    // canScrollForward is true and the divider shows; once scrolled to the end it turns false and
    // the divider hides.
    val scrollState = rememberScrollState()

    Scaffold(
        topBar = {},
        internet = internet,
        footer = {
            Footer(
                showDivider = scrollState.canScrollForward,
                acceptText = stringResource(com.jalvovia.common.android.library.styles_compose.R.string.accept),
                acceptEnabled = true,
                onAccept = {
                    context.findActivity()?.apply {
                        // findActivity can return null, and then accept does nothing. The result
                        // is set before finish so that the launching caller receives Int.two as
                        // the result code.
                        setResult(Int.two)
                        finish()
                    }
                },
            )
        }
    ) { bottomPadding ->
        SetPanel(
            withPadding = false,
            imeBottomPadding = bottomPadding,
        ) { contentPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .padding(contentPadding),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Full width plus TextAlign.Center keeps wrapped headline lines centered. Top
                // padding five spaces the headline from the panel's top edge.
                Text(
                    modifier = Modifier
                        .padding(top = MaterialTheme.ariPaddingScheme.five)
                        .fillMaxWidth(),
                    text = "¡Listo! Disfruta los beneficios",
                    style = MaterialTheme.typography.headlineMedium,
                    color = MaterialTheme.ariColorScheme.onSurface,
                    textAlign = TextAlign.Center,
                )
                // spacedBy with CenterHorizontally keeps the phrase and the pill a fixed gap apart
                // and centers them as a group, rather than spreading them across the row.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(
                        space = MaterialTheme.ariPaddingScheme.two,
                        alignment = Alignment.CenterHorizontally
                    ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = "que trae tu",
                        style = MaterialTheme.typography.headlineMedium,
                        color = MaterialTheme.ariColorScheme.primary,
                    )
                    // Background is applied before padding, so the radial-gradient circle shape
                    // covers the padded area and forms a pill around "plan" instead of fitting
                    // tightly to the glyphs.
                    Text(
                        modifier = Modifier
                            .background(
                                brush = Brush.radialGradient(
                                    colors = MaterialTheme.ariColorScheme.primaryGradientRadial,
                                ),
                                shape = CircleShape,
                            )
                            .padding(
                                horizontal = MaterialTheme.ariPaddingScheme.four,
                                vertical = MaterialTheme.ariPaddingScheme.two,
                            ),
                        text = "plan",
                        style = MaterialTheme.typography.headlineMedium,
                        color = MaterialTheme.ariColorScheme.primary,
                    )
                }
                // Has no modifier, so it is only as wide as its text and relies on the column's
                // horizontal centering.
                Text(
                    text = "Ari, negocios más simples.",
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.ariColorScheme.onSurface,
                    textAlign = TextAlign.Center,
                )
                // contentDescription is null, so accessibility services skip the illustration as
                // decorative. Top padding seven separates it from the text above.
                Image(
                    modifier = Modifier
                        .padding(top = MaterialTheme.ariPaddingScheme.seven)
                        .size(size = MaterialTheme.ariObjectSize.eighteen),
                    painter = painterResource(
                        id = com.jalvovia.common.android.library.illustrations.R.drawable.ill_finish_240x240
                    ),
                    contentDescription = null,
                )
            }
        }
    }
}
