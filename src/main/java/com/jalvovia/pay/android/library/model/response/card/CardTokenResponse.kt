/*
 * Holds a tokenized card: its token, masked number, expiry month and year as strings, and card
 * brand.
 */
package com.jalvovia.pay.android.library.model.response.card

import com.jalvovia.common.android.library.enums.CardBrandTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty

/**
 * Every field has a default, with brand set to None, so an instance can be built with no
 * arguments.
 */
data class CardTokenResponse(
    val token: String = String.empty,
    val mask: String = String.empty,
    val month: String = String.empty,
    val year: String = String.empty,
    val cardBrandType: CardBrandTypeEnum = CardBrandTypeEnum.None
)
