package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriTextColor
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order.TAKE_PREPARATION_ORDER_CARD_CONTENT_PADDING
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order.TAKE_PREPARATION_ORDER_CARD_HEIGHT

// Draws a single shipping type item: an outlined card that fills its row slot
// and shows a centred label in the app's text colour.
@Composable
private fun RowScope.ShippingTypeItem(
    onChangeShippingType: () -> Unit,
    label: String,
    enabled: Boolean,
) {
    // The weight makes sibling items split the row's width by their weights, so each item's width
    // does not depend on its label length. The height stays fixed for every item.
    OutlinedCard(
        modifier =
            Modifier
                .height(TAKE_PREPARATION_ORDER_CARD_HEIGHT)
                .weight(one),
        contentPadding = TAKE_PREPARATION_ORDER_CARD_CONTENT_PADDING,
        onClick = onChangeShippingType,
        enabled = enabled,
    ) {
        // The box fills the padded card so a short label stays centred both ways instead of
        // sitting at the top-left.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            // Line count is capped because the card height is fixed. A longer label is cut off
            // instead of growing the card.
            Text(
                text = label,
                color = LocalAriTextColor.current,
                textAlign = TextAlign.Center,
                maxLines = two,
                style = MaterialTheme.typography.labelMedium,
            )
        }
    }
}
