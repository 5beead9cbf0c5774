/*
 * Draws one emoji option of the NPS rating: an image above a centered label, placed directly into
 * the caller's column through the ColumnScope operator invoke, so the image can use column weight.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme

class NpsEmojiItemContent(
    private val painter: Painter,
    private val message: String,
) {
    @Composable
    operator fun ColumnScope.invoke() {
        // Weight with fill set to false lets the image take at most its share of the column's
        // leftover height without being forced to fill it, and aspectRatio with
        // matchHeightConstraintsFirst true sizes it from that height limit first, so a short
        // column shrinks the image instead of pushing the label out.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .weight(Float.one, false)
                .aspectRatio(Float.one, true),
        )
        // The label sits under the image, separated by the three padding step and centered across
        // the full width.
        Text(
            text = message,
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.three)
                .fillMaxWidth(),
            color = MaterialTheme.ariColorScheme.primary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelMedium,
        )
    }
}
