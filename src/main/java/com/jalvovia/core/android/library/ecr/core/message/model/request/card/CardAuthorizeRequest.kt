/*
 * Declares the card-authorization request message, whose properties Moshi maps to the JSON keys
 * named in each @Json annotation.
 */
package com.jalvovia.core.android.library.ecr.core.message.model.request.card

import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.core.android.library.ecr.core.message.Base
import com.jalvovia.core.android.library.ecr.core.message.enums.MessageTypeEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * messageType defaults to CardAuthorizeRequest and is passed on to Base, so callers normally omit
 * it; the other six properties have no default and are non-null, so decoding fails when any of
 * them is absent.
 */
@JsonClass(generateAdapter = true)
data class CardAuthorizeRequest(
    @Json(name = "idMessageTypeEcr")
    override val messageType: MessageTypeEnum = MessageTypeEnum.CardAuthorizeRequest,
    @Json(name = "idTransaction")
    val idTransaction: String,
    @Json(name = "amount")
    val amount: Double,
    @Json(name = "tip")
    val tip: Double,
    @Json(name = "idMerchant")
    val idMerchant: String,
    @Json(name = "idCurrency")
    val currency: CurrencyEnum,
    @Json(name = "idAcquirerType")
    val acquirerType: AcquirerTypeEnum
) : Base(messageType)
