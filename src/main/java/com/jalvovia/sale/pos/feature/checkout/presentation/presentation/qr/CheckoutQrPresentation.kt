/*
 * Shows a payment QR code on the display passed to CorePresentation, built with Compose. Callers
 * push a bitmap through update, which writes a Compose state property. MainContent reads that
 * property, so each write redraws the screen. While the bitmap is null, a shimmering placeholder
 * stands in its place. A change between null and a bitmap, or between two bitmaps, is animated.
 * Passing null again brings the placeholder back.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.presentation.qr

import android.graphics.Bitmap
import android.view.Display
import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.text.style.TextAlign
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_compose.One
import com.jalvovia.common.android.library.extensions_compose.TwoHundredForty
import com.jalvovia.common.android.library.styles_compose.shimmerEffect
import com.jalvovia.common.android.library.styles_compose.theme.getAriColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.getAriPaddingScheme
import com.jalvovia.core.android.library.core_compose.features.core.presentation.presentation.CorePresentation

/**
 * The activity and display pass straight to CorePresentation, which renders MainContent. This
 * class only adds the QR state and its layout.
 */
class CheckoutQrPresentation(
    contextActivity: ComponentActivity,
    display: Display
) : CorePresentation(
    contextActivity = contextActivity,
    display = display
) {

    /**
     * Compose snapshot state: because MainContent reads it, any write through update schedules a
     * recomposition. It starts null, so the placeholder shows until the first update.
     */
    private var qr by mutableStateOf<Bitmap?>(value = null)

    /**
     * A full-screen column filled with the theme background, holding one outlined card that
     * carries the prompt and the QR area.
     */
    @Composable
    override fun MainContent() {
        Column(
            modifier = Modifier
                .background(
                    color = MaterialTheme.getAriColorScheme().background
                )
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The two padding calls add up. The card is inset by top eight, bottom five and three
            // on each side, then fills what remains.
            OutlinedCard(
                modifier = Modifier
                    .padding(
                        top = MaterialTheme.getAriPaddingScheme().eight,
                        bottom = MaterialTheme.getAriPaddingScheme().five
                    )
                    .padding(
                        horizontal = MaterialTheme.getAriPaddingScheme().three
                    )
                    .fillMaxSize()
            ) {
                // The horizontal inset here is card plus six on each side. The prompt and the QR
                // area are centred as one block, both vertically and horizontally.
                Column(
                    modifier = Modifier
                        .padding(
                            all = MaterialTheme.getAriPaddingScheme().card
                        )
                        .padding(
                            horizontal = MaterialTheme.getAriPaddingScheme().six
                        )
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = "Escanea el código para proceder con el pago",
                        modifier = Modifier
                            .fillMaxWidth(),
                        color = MaterialTheme.getAriColorScheme().primary,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleLarge
                    )
                    // AnimatedContent runs a transition each time targetState is no longer equal
                    // to its last value. Bitmap is compared by reference, so a new bitmap object
                    // animates even if it has the same pixels.
                    AnimatedContent(
                        targetState = qr,
                        label = "animated_content"
                    ) {
                        // The lambda receives the state this content belongs to, not the current
                        // qr. During a transition, the outgoing content still draws its own older
                        // value.
                        Box(
                            modifier = Modifier
                                .padding(
                                    top = MaterialTheme.getAriPaddingScheme().four
                                )
                                .fillMaxWidth(),
                            contentAlignment = Alignment.TopCenter
                        ) {
                            if (it.isNull()) {
                                // Placeholder shown until the QR bitmap is available
                                Box(
                                    modifier = Modifier
                                        .size(
                                            size = Dp.TwoHundredForty
                                        )
                                        .shimmerEffect(
                                            shape = MaterialTheme.shapes.medium
                                        )
                                )
                            } else {
                                // Both branches use Dp.TwoHundredForty with the medium shape, so
                                // swapping placeholder for image keeps the layout the same size.
                                // The border and the clip share that shape, so the frame follows
                                // the clipped corners.
                                Image(
                                    modifier = Modifier
                                        .border(
                                            width = Dp.One,
                                            color = MaterialTheme.getAriColorScheme().outline,
                                            shape = MaterialTheme.shapes.medium
                                        )
                                        .size(
                                            size = Dp.TwoHundredForty
                                        )
                                        .clip(
                                            shape = MaterialTheme.shapes.medium,
                                        ),
                                    bitmap = it.asImageBitmap(),
                                    contentDescription = null
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Safe to call before or after the QR is generated. Each call replaces the shown value, and
     * passing null brings the shimmer placeholder back.
     */
    fun update(
        qr: Bitmap?
    ) {
        // The qualifier is needed because the parameter shadows the property. A plain qr = qr
        // would assign the parameter to itself and never update the screen.
        this@CheckoutQrPresentation.qr = qr
    }

}
