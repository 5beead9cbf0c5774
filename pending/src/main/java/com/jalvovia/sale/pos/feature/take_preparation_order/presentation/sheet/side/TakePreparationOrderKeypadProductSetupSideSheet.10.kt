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
import com.jalvovia.common.android.library.extensions_base.three
import com.jalvovia.common.android.library.styles_compose.theme.localAriTextColor
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order.TAKE_PREPARATION_ORDER_CARD_CONTENT_PADDING
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order.TAKE_PREPARATION_ORDER_CARD_HEIGHT

// Recipe item card showing an alternative's name, centred and limited to three lines.
@Composable
private fun RowScope.RecipeItemAlternative(
    name: String,
    onChangeRecipeItem: () -> Unit,
) {
    // Shares the card height, padding and row weight with RecipeItemWithout, so both cards split
    // the row width equally and line up.
    OutlinedCard(
        modifier = Modifier
            .height(TAKE_PREPARATION_ORDER_CARD_HEIGHT)
            .weight(Float.one),
        contentPadding = TAKE_PREPARATION_ORDER_CARD_CONTENT_PADDING,
        onClick = onChangeRecipeItem,
    ) {
        // Fills the card so the centring applies to the whole card area, not just the text's own
        // size.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            // Names longer than three lines are cut off rather than growing the card past its
            // fixed height.
            Text(
                text = name,
                color = localAriTextColor.current,
                textAlign = TextAlign.Center,
                maxLines = Int.three,
                style = MaterialTheme.typography.labelMedium,
            )
        }
    }
}

// Recipe item card that removes the recipe item when clicked.
@Composable
private fun RowScope.RecipeItemWithout(
    onRemoveRecipeItem: () -> Unit,
) {
    // Holds only the prefix icon, with no text.
    OutlinedCard(
        modifier = Modifier
            .height(TAKE_PREPARATION_ORDER_CARD_HEIGHT)
            .weight(Float.one),
        contentPadding = TAKE_PREPARATION_ORDER_CARD_CONTENT_PADDING,
        onClick = onRemoveRecipeItem,
    ) { PreparationOrderPrefixWithoutIcon() }
}
