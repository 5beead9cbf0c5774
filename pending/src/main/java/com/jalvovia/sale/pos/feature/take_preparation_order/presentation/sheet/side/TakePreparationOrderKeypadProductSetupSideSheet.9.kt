package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.three
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriTextColor
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.ui.AriCardDefaults
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.RecipeItemVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order.TAKE_PREPARATION_ORDER_CARD_CONTENT_PADDING
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order.TAKE_PREPARATION_ORDER_CARD_HEIGHT

// Reads the recipe item held by the state.
private fun MutableState<RecipeItemVM?>.recipeOf() = value

// Draws one recipe item as an outlined card with its name centered.
@Composable
private fun RowScope.RecipeItem(
    name: String, selected: Boolean, isActive: Boolean, isEnabled: Boolean,
    onClick: () -> Unit, isHighlighted: Boolean = true
) {
    // Weight one inside the RowScope makes every RecipeItem in the row take an equal share of the
    // width, while the height stays fixed. isActive, not selected, drives the checked state;
    // selected only changes colors. When selected, the container becomes inversePrimary and all
    // title, subtitle and disabled colors become onInversePrimary. The error colors are the same
    // in both branches, so an item in error looks the same whether or not it is selected.
    OutlinedCard(
        modifier = Modifier
            .height(TAKE_PREPARATION_ORDER_CARD_HEIGHT)
            .weight(Float.one),
        contentPadding = TAKE_PREPARATION_ORDER_CARD_CONTENT_PADDING,
        onClick = onClick,
        isEnabled = isEnabled,
        isChecked = isActive,
        isHighlighted = isHighlighted,
        colors = if (selected) AriCardDefaults.outlinedCardColors(
            containerColor = MaterialTheme.ariColorScheme.inversePrimary,
            contentColor = MaterialTheme.ariColorScheme.onInversePrimary,
            titleColor = MaterialTheme.ariColorScheme.onInversePrimary,
            titleErrorColor = MaterialTheme.ariColorScheme.onInversePrimary,
            subTitleColor = MaterialTheme.ariColorScheme.onInversePrimary,
            subTitleErrorColor = MaterialTheme.ariColorScheme.onInversePrimary,
            disabledIconColor = MaterialTheme.ariColorScheme.onInversePrimary,
            disabledSubTitleColor = MaterialTheme.ariColorScheme.onInversePrimary,
            errorContainerColor = MaterialTheme.ariColorScheme.errorContainer,
            errorContentColor = MaterialTheme.ariColorScheme.onErrorContainer,
            errorIconColor = MaterialTheme.ariColorScheme.onErrorContainer,
            errorTitleColor = MaterialTheme.ariColorScheme.onErrorContainer,
            errorTitleErrorColor = MaterialTheme.ariColorScheme.onErrorContainer,
            errorSubTitleColor = MaterialTheme.ariColorScheme.onErrorContainer,
            errorSubTitleErrorColor = MaterialTheme.ariColorScheme.onErrorContainer,
            disabledErrorIconColor = MaterialTheme.ariColorScheme.onErrorContainer,
            disabledErrorSubTitleColor = MaterialTheme.ariColorScheme.onErrorContainer
        ) else AriCardDefaults.outlinedCardColors(
            errorContainerColor = MaterialTheme.ariColorScheme.errorContainer,
            errorContentColor = MaterialTheme.ariColorScheme.onErrorContainer,
            errorIconColor = MaterialTheme.ariColorScheme.onErrorContainer,
            errorTitleColor = MaterialTheme.ariColorScheme.onErrorContainer,
            errorTitleErrorColor = MaterialTheme.ariColorScheme.onErrorContainer,
            errorSubTitleColor = MaterialTheme.ariColorScheme.onErrorContainer,
            errorSubTitleErrorColor = MaterialTheme.ariColorScheme.onErrorContainer,
            disabledErrorIconColor = MaterialTheme.ariColorScheme.onErrorContainer,
            disabledErrorSubTitleColor = MaterialTheme.ariColorScheme.onErrorContainer
        )
    ) {
        // The Box fills the whole card so the name is centered both ways within the fixed card
        // height, not only horizontally.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The color comes from LocalAriTextColor.current rather than a fixed value, so it
            // follows whatever the enclosing composition provides. Names longer than three lines
            // are cut off.
            Text(
                text = name,
                color = LocalAriTextColor.current,
                textAlign = TextAlign.Center,
                maxLines = Int.three,
                style = MaterialTheme.typography.labelMedium
            )
        }
    }
}
