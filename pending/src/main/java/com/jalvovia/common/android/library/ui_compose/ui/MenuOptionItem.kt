package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.Image
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.weightRow

/**
 * Shared by the empty slot and both card variants, so placeholders and real options keep the same
 * width in a row.
 */
private val MenuOptionItemMinWidth = 416.dp


// Empty slot that takes up the same space as a menu option.
@Composable
fun RowScope.MenuOptionItem() {
    // Uses the same modifier chain as the cards, in the same order, so this gap matches a real
    // option.
    Spacer(modifier = Modifier
        .widthIn(min = MenuOptionItemMinWidth)
        .weightRow())
}

/**
 * Icon variant. Apart from the leading image, it must stay in step with the Painter variant below.
 */
@Composable
fun RowScope.MenuOptionItem(
    icon: ImageVector,
    title: String,
    message: String,
    onClick: () -> Unit,
    enabled: Boolean = true
) {
    OutlinedCard(
        modifier = Modifier
            .widthIn(min = MenuOptionItemMinWidth)
            .weightRow(),
        onClick = onClick,
        enabled = enabled
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five)
        ) {
            Symbol(symbol = icon, enabled = enabled)
            // Fills the width left after the leading image and spacing.
            TitleValue(
                title = title,
                value = message,
                modifier = Modifier.fillMaxWidth(),
                enabled = enabled
            )
        }
    }
}

@Composable
fun RowScope.MenuOptionItem(
    painter: Painter,
    title: String,
    message: String,
    onClick: () -> Unit,
    enabled: Boolean = true
) {
    OutlinedCard(
        modifier = Modifier
            .widthIn(min = MenuOptionItemMinWidth)
            .weightRow(),
        onClick = onClick,
        enabled = enabled
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five)
        ) {
            // The enabled flag goes to each child as well as the card, so a disabled option shows
            // that state throughout.
            Image(painter = painter, enabled = enabled)
            TitleValue(
                title = title,
                value = message,
                modifier = Modifier.fillMaxWidth(),
                enabled = enabled
            )
        }
    }
}
