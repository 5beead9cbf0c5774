/*
 * Shows the closing screen of the e-billing setup as a vertically scrollable, centered column of
 * logo, headline, highlighted phrase, message and illustration, with a single finish button in the
 * footer. One scroll state is shared by the content column and the footer, so the footer's divider
 * shows only while more content lies below the visible area. Pressing finish resolves the hosting
 * Activity from the composition's context and closes it; if no Activity is found, the press does
 * nothing.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.ebilling_setup.sunat

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.jalvovia.common.android.library.extensions_android.findActivity
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariObjectSize
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.SetPanel

/**
 * Final screen of the SUNAT e-billing setup. Its only input, internet, is passed to Scaffold.
 * Finishing returns RESULT_OK to whatever started the Activity.
 */
@Composable
fun HomeEbillingSetupSummaryScreen(
    internet: Boolean
) {
    // The context is read during composition and kept so the accept lambda can later look up the
    // Activity from it.
    val context = LocalContext.current

    // Remembered so the scroll position survives recomposition; the Column applies it and the
    // footer reads canScrollForward from it, so both must use this same instance.
    val scrollState = rememberScrollState()

    // The padding the Scaffold passes to content is ignored; SetPanel is created with withPadding
    // = false and supplies the contentPadding that the Column applies after its scroll modifier.
    Scaffold(
        topBar = ComposableSingletonsHomEbillingSetupSummaryScreenKt.lambda2,
        footer = {
            Footer(
                showDivider = scrollState.canScrollForward,
                acceptText = stringResource(com.jalvovia.common.android.library.styles_compose.R.string.finish),
                acceptEnabled = true,
                onAccept = {
                    context.findActivity()?.let { activity ->
                        activity.setResult(Activity.RESULT_OK)
                        // The result is set before finish so it is delivered to the caller. When
                        // findActivity yields null, the let block is skipped and neither step
                        // runs.
                        activity.finish()
                    }
                },
            )
        },
        internet = internet,
        content = { _ ->
            SetPanel(
                withPadding = false,
            ) { contentPadding ->
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(scrollState)
                        .padding(contentPadding),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Tinted with the theme's primary color. The null contentDescription makes
                    // accessibility services treat the logo as decorative.
                    Image(
                        painter = painterResource(id = com.jalvovia.common.android.library.logos.R.drawable.logo_rectangle_ari_full),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(color = MaterialTheme.ariColorScheme.primary)
                    )
                    // Padding comes before fillMaxWidth, so the gap appears above the text. The
                    // centered alignment needs the full width to center the lines.
                    Text(
                        text = "¡Listo! Has terminado",
                        modifier = Modifier
                            .padding(top = MaterialTheme.ariPaddingScheme.five)
                            .fillMaxWidth(),
                        color = MaterialTheme.ariColorScheme.onSurface,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.headlineMedium
                    )
                    // spacedBy with CenterHorizontally both spaces the two words by padding two
                    // and centers the pair, so the row reads as the headline's second line.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(
                            space = MaterialTheme.ariPaddingScheme.two,
                            alignment = Alignment.CenterHorizontally
                        )
                    ) {
                        // Same style as the headline but in the primary color, so it reads as a
                        // continuation of the headline.
                        Text(
                            text = "la",
                            color = MaterialTheme.ariColorScheme.primary,
                            style = MaterialTheme.typography.headlineMedium
                        )
                        // Modifier order matters here: the circle-shaped gradient is drawn first
                        // and the padding is applied inside it, so the pill extends two units
                        // above and below the word and four on each side. Reversing the order
                        // would leave the padding outside the background.
                        Text(
                            text = "configuración",
                            modifier = Modifier
                                .background(
                                    brush = Brush.radialGradient(colors = MaterialTheme.ariColorScheme.primaryGradientRadial),
                                    shape = CircleShape
                                )
                                .padding(
                                    vertical = MaterialTheme.ariPaddingScheme.two,
                                    horizontal = MaterialTheme.ariPaddingScheme.four
                                ),
                            color = MaterialTheme.ariColorScheme.primary,
                            style = MaterialTheme.typography.headlineMedium
                        )
                    }
                    // Not width-filling, so its centered alignment only affects wrapped lines; the
                    // column itself centers the block.
                    Text(
                        text = "Muy pronto podrás empezar a emitir comprobantes desde Ari.",
                        color = MaterialTheme.ariColorScheme.onSurface,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // Padding precedes size, so the image occupies size eighteen and the top gap
                    // of seven is added outside it rather than shrinking the drawing.
                    Image(
                        painter = painterResource(com.jalvovia.common.android.library.illustrations.R.drawable.ill_billing_done_240x240),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(top = MaterialTheme.ariPaddingScheme.seven)
                            .size(MaterialTheme.ariObjectSize.eighteen)
                    )
                }
            }
        }
    )
}
