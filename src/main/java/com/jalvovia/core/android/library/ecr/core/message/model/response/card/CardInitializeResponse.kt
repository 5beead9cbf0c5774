/*
 * Carries the result of a card initialization as an ECR message. It tags itself with its message
 * type and passes that type to Base.
 */
package com.jalvovia.core.android.library.ecr.core.message.model.response.card

import com.jalvovia.core.android.library.ecr.core.message.Base
import com.jalvovia.core.android.library.ecr.core.message.enums.MessageTypeEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The default on messageType lets JSON leave out idMessageTypeEcr.
 */
@JsonClass(generateAdapter = true)
data class CardInitializeResponse(
    @Json(name = "idMessageTypeEcr") override val messageType: MessageTypeEnum = MessageTypeEnum.CardInitializeResponse,
    @Json(name = "isSuccess") val isSuccess: Boolean
) : Base(
    messageType = messageType
)
