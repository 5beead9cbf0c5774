/*
 * Holds a card token with its mask, month and year strings, and card brand enum.
 */
package com.jalvovia.pay.android.library.core.features.card.domain.model

import com.jalvovia.common.android.library.enums.CardBrandTypeEnum

data class CardTokenEntity(
    val token : String,
    val mask: String,
    val month : String,
    val year: String,
    val cardBrandType: CardBrandTypeEnum
)
