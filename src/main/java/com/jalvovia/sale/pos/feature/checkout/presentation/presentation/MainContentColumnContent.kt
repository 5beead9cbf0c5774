/*
 * Builds the body of the checkout-complete screen as a centered column. It shows the store logo,
 * loaded from a local file, and two fixed Spanish thank-you messages. When the presentation holds
 * a non-blank NPS identifier, it also shows an animated rating block. That block picks between the
 * presentation's emoji and standard NPS composables, using the configured style, or a random one
 * when none is set.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.presentation

import android.content.SharedPreferences
import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.jalvovia.common.android.library.enums.NpsRatingStyleEnum
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariSymbolSize
import com.jalvovia.core.android.library.core.core.utils.Logo
import kotlin.random.Random

/**
 * Holds the SharedPreferences used to find the logo file and the presentation that supplies the
 * NPS state and the rating composables; the shown code reads both only during composition.
 */
class MainContentColumnContent(
    private val sharedPreferences: SharedPreferences,
    private val presentation: CheckoutCompletePresentation,
) {
    /**
     * Declared as an operator extension on ColumnScope, so a caller inside a Column calls an
     * instance like a function, e.g. mainContent(), and the content is placed in that parent
     * column.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        // Card padding goes on every side first, then extra horizontal padding, and only then does
        // the column fill the remaining size; Center arrangement keeps the block vertically
        // centered when it is shorter than the space.
        Column(
            modifier = Modifier
                .padding(MaterialTheme.ariPaddingScheme.card)
                .padding(horizontal = MaterialTheme.ariPaddingScheme.six)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The context is needed both by the Coil request builder and to resolve the logo file
            // from the preferences.
            val context = LocalContext.current
            // The logo comes from a file URI built from whatever path Logo.logoSmallFile returns,
            // cropped to fill a circle of the extraLarge symbol size; with a null content
            // description, accessibility services skip it.
            AsyncImage(
                model = ImageRequest
                    .Builder(context)
                    .data(Uri.fromFile(Logo.logoSmallFile(context, sharedPreferences)))
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .size(MaterialTheme.ariSymbolSize.extraLarge)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop
            )
            Text(
                text = "Tu compra ha sido exitosa",
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.six)
                    .fillMaxWidth(),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineMedium,
            )
            Text(
                text = "¡Esperamos vuelvas pronto!",
                modifier = Modifier
                    .fillMaxWidth(),
                color = MaterialTheme.ariColorScheme.primary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.displaySmall,
            )
            // An empty or whitespace-only idNpsQualify hides the survey with the default enter and
            // exit animations; after the exit finishes its content leaves composition, so the
            // style below is chosen again when it reappears.
            AnimatedVisibility(visible = presentation.idNpsQualify.isNotBlank()) {
                // Without a configured style, pick one of the two at random once per composition
                val nrse: NpsRatingStyleEnum = remember {
                    // The value is computed once per entry into composition; later changes to
                    // npsRatingStyle do not alter it until the block re-enters, and a configured
                    // style is used unchanged.
                    if (presentation.npsRatingStyle.isNull()) {
                        // A fair coin: true gives Emoji and false gives Standard, so each style
                        // has equal odds when none is configured.
                        when (Random.nextBoolean()) {
                            true -> NpsRatingStyleEnum.Emoji
                            else -> NpsRatingStyleEnum.Standard
                        }
                    }
                    else presentation.npsRatingStyle!!
                }
                // Items are aligned to Start and spaced by the five padding step, with a top gap
                // separating the survey from the thank-you messages.
                Column(
                    modifier = Modifier
                        .padding(top = MaterialTheme.ariPaddingScheme.five)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = "¿Cómo lo hicimos hoy?",
                        modifier = Modifier
                            .fillMaxWidth(),
                        color = MaterialTheme.ariColorScheme.primary,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    // Only the Emoji style goes to NpsEmoji; every other enum value falls through
                    // to NpsStandard.
                    when {
                        nrse == NpsRatingStyleEnum.Emoji -> presentation.NpsEmoji()
                        else -> presentation.NpsStandard()
                    }
                }
            }
        }
    }
}
