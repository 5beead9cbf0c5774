/*
 * Draws a full-screen idle view: a circular logo loaded from a file on the device, an optional
 * slogan below it, then a tinted rectangular brand image and a thin gradient bar at the bottom.
 * The logo file location and the slogan are both read through the SharedPreferences parameter,
 * which Koin injects unless a caller passes one. The only local state is a flag set by the image
 * loader's success callback, which changes how the logo is scaled. Everything else is rebuilt from
 * preferences and theme values on each composition.
 */
package com.jalvovia.core.android.library.core_compose.features.core.presentation.screens

import android.net.Uri
import android.content.SharedPreferences
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.jalvovia.common.android.library.extensions_compose.one
import com.jalvovia.common.android.library.extensions_compose.rememberVectorPainter
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.symbols.ari
import com.jalvovia.common.android.library.logos.R
import com.jalvovia.common.android.library.styles_compose.weightColumn
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.core.utils.Logo
import org.koin.compose.koinInject

/**
 * Preferences are read directly during composition and are not observed. A changed slogan or logo
 * file therefore appears only after something else triggers a recomposition.
 */
@Composable
fun StandByScreen(
    preferences: SharedPreferences = koinInject()
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // The upper Box centres the logo-and-slogan stack on both axes. The brand image and bar
        // below it take only their own fixed heights.
        Box(
            modifier = Modifier
                .weightColumn()
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // Set once the logo has loaded, so the image is cropped instead of shown unscaled
            var state by remember { mutableStateOf(false) }
            // Centres each child horizontally within the full width, so a slogan narrower than the
            // logo lines up under the circle's centre.
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Placeholder and error use the same ari vector symbol, so a missing or unreadable
                // logo file looks the same as one that is still loading. The clip comes after size
                // and border in the chain, so the drawn image is cropped to the 240.dp circle that
                // the border outlines.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(Uri.fromFile(Logo.logoLargeFile(LocalContext.current, preferences)))
                        .build(),
                    contentDescription = null,
                    modifier = Modifier
                        .size(240.dp)
                        .border(
                            width = Dp.one,
                            color = MaterialTheme.colorScheme.outline,
                            shape = CircleShape,
                        )
                        .clip(CircleShape),
                    placeholder = rememberVectorPainter(AriIcons.Symbols.ari, MaterialTheme.ariColorScheme.primary),
                    error = rememberVectorPainter(AriIcons.Symbols.ari, MaterialTheme.ariColorScheme.primary),
                    onSuccess = { state = true },
                    contentScale = if (state) ContentScale.Crop else ContentScale.None,
                )
                // A null slogan adds no Text at all, leaving the logo as the stack's only child,
                // centred on its own.
                SettingsCore.getCompanySloganOrNull(preferences).let {
                    if (it != null) {
                        // The top padding of 24.dp separates the text from the circle. The
                        // horizontal padding of 48.dp narrows the line width available for centred
                        // wrapping.
                        Text(
                            text = it,
                            modifier = Modifier
                                .padding(top = 24.dp)
                                .padding(horizontal = 48.dp)
                                .fillMaxWidth(),
                            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.displaySmall,
                        )
                    }
                }
            }
        }
        // The tint replaces the drawable's own colours with the single primary colour. The image
        // is 40.dp high plus 40.dp of padding above and below, so this band takes 120.dp in total.
        Image(
            painter = painterResource(id = R.drawable.logo_rectangle_ari_full),
            contentDescription = null,
            modifier = Modifier
                .padding(vertical = 40.dp)
                .height(40.dp)
                .align(Alignment.CenterHorizontally),
            contentScale = ContentScale.Fit,
            colorFilter = ColorFilter.tint(MaterialTheme.ariColorScheme.primary),
        )
        // The primary gradient list is spread with toTypedArray into horizontalGradient's vararg
        // parameter. The result is a 4.dp strip across the full width at the bottom of the column.
        Box(
            modifier = Modifier
                .background(Brush.horizontalGradient(*MaterialTheme.ariColorScheme.primaryGradientLinear.toTypedArray()))
                .fillMaxWidth()
                .height(4.dp)
        )
    }
}
