/*
 * Draws one keypad group as a clickable card. The group's color fills the card, and its photo
 * loads asynchronously and is cropped to cover it. Its name sits in a strip along the bottom, and
 * the strip's text style depends on the keypad size.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.jalvovia.common.android.library.enums.KeypadSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadGroupVM

@Composable
fun KeypadGroupItem(keypad: KeypadGroupVM, keypadSize: KeypadSizeEnum, aspectRatio: Float, onClick: () -> Unit) {
    // The card spans the full width, and aspectRatio sets its height as width divided by ratio, so
    // 1.5f on a 300dp cell gives 200dp. The whole card calls onClick.
    Card(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(aspectRatio),
        colors = CardDefaults.cardColors(
            containerColor = keypad.color
        )
    ) {
        // BottomCenter pins the name to the bottom edge, and the Text is drawn over the image
        // because it is the later child.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomCenter
        ) {
            val model = ImageRequest.Builder(LocalContext.current)
                .data(keypad.photo)
                .build()

            // The null contentDescription leaves the image out of accessibility, so the name text
            // carries the label. Crop scales the image to fill the card and cuts off what
            // overflows.
            AsyncImage(
                model = model,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )

            // The strip is onSurface at 5% alpha behind text painted in the surface color.
            Text(
                keypad.name,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.ariColorScheme.onSurface.copy(.05f))
                    .padding(MaterialTheme.ariPaddingScheme.four),
                style = when (keypadSize) {
                    // Compact keypads get the smaller labelMedium style, and every other size uses
                    // titleSmall.
                    KeypadSizeEnum.Compact -> MaterialTheme.typography.labelMedium
                    else -> MaterialTheme.typography.titleSmall
                },
                color = MaterialTheme.ariColorScheme.surface
            )
        }
    }
}
