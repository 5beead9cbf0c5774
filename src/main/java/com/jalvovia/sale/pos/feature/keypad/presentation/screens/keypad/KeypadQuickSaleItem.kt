/*
 * Draws the quick-sale tile: an outlined card whose whole surface calls onClick, holding a
 * centered, localized title. The card fills the width of its grid cell, and aspectRatio(ration)
 * sets its height to width divided by ration. It matches the product tiles only when the caller
 * passes the ratio they use. The title style depends on keypadSize.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.jalvovia.common.android.library.enums.KeypadSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.sale.pos.feature.keypad.R

/**
 * Quick-sale tile shown first in the keypad grid; same shape as the product tiles (ratio above zero).
 */
@Composable
fun KeypadQuickSaleItem(keypadSize: KeypadSizeEnum, ration: Float, onClick: () -> Unit) {
    // aspectRatio is width over height. In a 120dp cell a ration of 1 gives a 120dp tall card, and
    // 0.84 gives about 143dp. A ration of zero or below makes aspectRatio throw, which is why the
    // caller must keep it positive.
    OutlinedCard(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(ration),
    ) {
        // The padding sits inside the fill, so it shrinks the text area and not the card.
        Box(
            modifier = Modifier.fillMaxSize().padding(MaterialTheme.ariPaddingScheme.four),
            contentAlignment = Alignment.Center
        ) {
            Text(
                stringResource(R.string.keypad_quick_sale_title),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = when (keypadSize) {
                    // Only Compact picks the smaller labelMedium; every other keypad size,
                    // including any new enum entry, falls to titleSmall.
                    KeypadSizeEnum.Compact -> MaterialTheme.typography.labelMedium
                    else -> MaterialTheme.typography.titleSmall
                },
            )
        }
    }
}
