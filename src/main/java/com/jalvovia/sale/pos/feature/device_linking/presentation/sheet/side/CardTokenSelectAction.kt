package com.jalvovia.sale.pos.feature.device_linking.presentation.sheet.side

import com.jalvovia.pay.android.library.model.response.card.CardTokenResponse

/**
 * Action on select card
 */
internal fun cardTokenSelectAction(
    onChangeCardToken: (CardTokenResponse) -> Unit,
    cardToken: CardTokenResponse
): () -> Unit = { onChangeCardToken(cardToken) }
