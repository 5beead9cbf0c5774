/*
 * Returns a lazy-list item lambda that casts the entry at each index to CardTokenResponse, so
 * every entry must be one, and draws it in an OutlinedCard that is selected when its token equals
 * token and sends that card to onChangeCardToken on click.
 */
package com.jalvovia.sale.pos.feature.device_linking.presentation.sheet.side

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.pay.android.library.model.response.card.CardTokenResponse

/**
 * Row for a single item
 */
@Composable
internal fun cardListItemContent(
    items: List<Any?>,
    token: String?,
    onChangeCardToken: (CardTokenResponse) -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { index ->

    val item = items[index] as CardTokenResponse

    OutlinedCard(
        onClick = cardTokenSelectAction(onChangeCardToken, item),
        selected = item.token == token
    ) {
        // The content builder returns a ColumnScope lambda, so the trailing () runs it inside the
        // card's content.
        cardTokenCardContent(item)()
    }

}
