/*
 * Shows a closing confirmation screen whose text says a Sunat sign-up has been registered. It has
 * a tinted logo, a two-part headline, a note that electronic payment vouchers (CPEs) can be issued
 * within 24 hours, and an illustration. The content column scrolls, and it shares its scroll state
 * with the footer, so the footer divider shows only while more content lies below. Pressing the
 * footer button sets RESULT_OK on the host activity and finishes it, returning control to the
 * activity that started it for a result.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.tax_collector.sunat

import android.app.Activity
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
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.jalvovia.common.android.library.extensions_android.findActivity
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariObjectSize
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.SetPanel
import com.jalvovia.common.android.library.ui_compose.ui.TopAppBar

/**
 * The internet flag goes straight to Scaffold. The screen keeps no state besides its scroll
 * position, so recomposition redraws the same static content.
 */
@Composable
fun HomeTaxCollectorSummaryScreen(internet: Boolean) {

    // The context is read during composition because onAccept runs later as a plain callback,
    // where LocalContext cannot be read.
    val ctx = LocalContext.current
    // This state is remembered so the scroll position survives recomposition. One instance drives
    // both the Column's verticalScroll and the footer's showDivider, which must observe the same
    // position.
    val scrollState = rememberScrollState()

    // The topBar slot passes visible = false and an empty title lambda, so no title text is
    // supplied.
    Scaffold(
        internet = internet,
        topBar = {
            TopAppBar(
                visible = false,
                title = { }
            )
        },
        footer = {
            Footer(
                showDivider = scrollState.canScrollForward,
                acceptText = stringResource(R.string.finish),
                acceptEnabled = true,
                onAccept = {

                    ctx.findActivity()?.also {
                        // findActivity can return null when the context is not backed by an
                        // activity. The ?. call then skips both steps, and the button does
                        // nothing.
                        it.setResult(Activity.RESULT_OK)
                        // The result must be set before finish, so that the calling activity
                        // receives RESULT_OK rather than the default canceled result.
                        it.finish()
                    }
                }
            )
        }
    ) {
        // Padding is turned off on the panel. The contentPadding is applied inside the Column
        // after verticalScroll, so it scrolls along with the content instead of staying fixed.
        SetPanel(
            withPadding = false
        ){ contentPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .padding(contentPadding),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {

                // A null contentDescription marks the logo as decorative for accessibility
                // services. The tint repaints it in the theme's primary color.
                Image(
                    painter = painterResource(id = com.jalvovia.common.android.library.logos.R.drawable.logo_rectangle_ari_full),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(
                        color = MaterialTheme.ariColorScheme.primary
                    )
                )
                // trimIndent removes the blank first and last lines of the raw string and its
                // common indentation, leaving only the sentence.
                Text(
                    modifier = Modifier
                        .padding(top = MaterialTheme.ariPaddingScheme.five)
                        .fillMaxWidth(),
                    text = """
                       ¡Listo! Hemos registrado
                    """.trimIndent(),
                    color = MaterialTheme.ariColorScheme.onSurface,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineMedium
                )
                // The Row sets the two headline fragments side by side, centered horizontally,
                // with a gap of ariPaddingScheme.two between them.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(
                        space = MaterialTheme.ariPaddingScheme.two,
                        alignment = Alignment.CenterHorizontally
                    ),
                ) {

                    Text(
                        text = "tu alta",
                        color = MaterialTheme.ariColorScheme.primary,
                        style = MaterialTheme.typography.headlineMedium
                    )
                    // This value is read once here and reused as the vertical padding of the badge
                    // below.
                    val padding = MaterialTheme.ariPaddingScheme.two
                    // The background comes before padding in the modifier chain, so the gradient
                    // covers the padded area as well. CircleShape on a box wider than it is tall
                    // gives rounded pill ends around the word.
                    Text(
                        modifier = Modifier
                            .background(
                                brush = Brush.radialGradient(
                                    colors = MaterialTheme.ariColorScheme.primaryGradientRadial
                                ),
                                shape = CircleShape
                            )
                            .padding(
                                horizontal = MaterialTheme.ariPaddingScheme.four,
                                vertical = padding
                            ),
                        text = "Sunat",
                        color = MaterialTheme.ariColorScheme.primary,
                        style = MaterialTheme.typography.headlineMedium
                    )

                }

                // This Text has no width modifier, so the Column's horizontal alignment centers
                // it. textAlign Center only takes effect when the sentence wraps onto several
                // lines.
                Text(
                    text = """
                        En el transcurso de las siguientes 24 horas podrás empezar a emitir comprobantes de pago electrónicos (CPEs).
                    """.trimIndent(),
                    color = MaterialTheme.ariColorScheme.onSurface,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium
                )

                // The illustration's size is fixed by ariObjectSize.eighteen rather than by the
                // drawable. The top padding of ariPaddingScheme.seven separates it from the text
                // above.
                Image(
                    modifier = Modifier
                        .padding(top = MaterialTheme.ariPaddingScheme.seven)
                        .size(
                            size = MaterialTheme.ariObjectSize.eighteen
                        ),
                    painter = painterResource(id = com.jalvovia.common.android.library.illustrations.R.drawable.ill_business_start_240x240),
                    contentDescription = null
                )
            }
        }

    }

}
