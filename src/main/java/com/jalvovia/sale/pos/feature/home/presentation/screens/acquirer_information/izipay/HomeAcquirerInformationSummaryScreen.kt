/*
 * Renders a completion screen that tells the user their activation is under way, with an
 * illustration, and returns control to the caller. The content is a vertically scrollable,
 * horizontally centered column inside the shared Scaffold and SetPanel. Its footer's single accept
 * button is the only exit defined here: it reports success to the calling activity and closes it.
 * The internet flag is passed straight to Scaffold and not used anywhere else.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.acquirer_information.izipay

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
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
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariObjectSize
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.SetPanel
import com.jalvovia.common.android.library.illustrations.R as IllustrationsR

/**
 * Stateless apart from the remembered scroll position, so recomposition only redraws the same
 * static content.
 */
@Composable
fun HomeAcquirerInformationSummaryScreen(internet: Boolean) {
    // Read during composition because composition locals cannot be read inside the click lambda;
    // the captured context is then used when the button is pressed.
    val context = LocalContext.current
    // Remembered so the scroll offset survives recomposition instead of jumping back to the top.
    val scrollState = rememberScrollState()
    Scaffold(
        internet = internet,
        topBar = {},
        footer = {
            Footer(
                acceptText = stringResource(com.jalvovia.common.android.library.styles_compose.R.string.finish),
                onAccept = {
                    context.findActivity()?.let {
                        // The result is set before finish so the launching activity receives
                        // RESULT_OK; if findActivity yields null, the button does nothing.
                        it.setResult(Activity.RESULT_OK)
                        it.finish()
                    }
                }
            )
        }
    ) { paddingValues ->
        SetPanel(withPadding = false, imeBottomPadding = paddingValues) { contentPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .padding(contentPadding),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Together with the row and line below, this forms a three-line headline: the
                // first line uses onSurface, while both parts of the second line use the primary
                // color.
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = "Estamos activando tu",
                    style = MaterialTheme.typography.headlineMedium,
                    color = MaterialTheme.ariColorScheme.onSurface,
                    textAlign = TextAlign.Center
                )

                // Keeps the two words on one centered line, separated by the theme's "two"
                // spacing, so the highlighted word sits beside its lead-in.
                Row(
                    Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(
                        MaterialTheme.ariPaddingScheme.two, alignment = Alignment.CenterHorizontally
                    )
                ) {
                    Text(
                        text = "código de",
                        style = MaterialTheme.typography.headlineMedium,
                        color = MaterialTheme.ariColorScheme.primary
                    )

                    // Background is applied before padding, so the circular radial gradient covers
                    // the padded area and forms a pill around the word rather than hugging the
                    // glyphs.
                    Text(
                        modifier = Modifier
                            .background(
                                Brush.radialGradient(
                                    colors = MaterialTheme.ariColorScheme.primaryGradientRadial
                                ), CircleShape
                            )
                            .padding(
                                vertical = MaterialTheme.ariPaddingScheme.two,
                                horizontal = MaterialTheme.ariPaddingScheme.four
                            ),
                        text = "comercio",
                        style = MaterialTheme.typography.headlineMedium,
                        color = MaterialTheme.ariColorScheme.primary
                    )
                }


                // Body-sized subtitle under the headline, centered across the full width like the
                // first line.
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = "En unos minutos estará listo",
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.ariColorScheme.onSurface,
                    textAlign = TextAlign.Center
                )
                // The null content description marks the illustration as decorative, so
                // accessibility services skip it; the top padding separates it from the text
                // above.
                Image(
                    modifier = Modifier
                        .padding(top = MaterialTheme.ariPaddingScheme.seven)
                        .size(MaterialTheme.ariObjectSize.eighteen),
                    painter = painterResource(id = IllustrationsR.drawable.ill_process_240x240),
                    contentDescription = null,
                )
            }
        }
    }
}
