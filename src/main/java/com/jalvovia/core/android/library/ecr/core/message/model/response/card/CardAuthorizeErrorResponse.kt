/*
 * Moshi-serializable data class whose messageType defaults to
 * MessageTypeEnum.CardAuthorizeErrorResponse under the key idMessageTypeEcr and is handed to Base,
 * plus an optional voucher string that defaults to null.
 */
package com.jalvovia.core.android.library.ecr.core.message.model.response.card

import com.jalvovia.core.android.library.ecr.core.message.Base
import com.jalvovia.core.android.library.ecr.core.message.enums.MessageTypeEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardAuthorizeErrorResponse(
    @Json(name = "idMessageTypeEcr")
    override val messageType: MessageTypeEnum = MessageTypeEnum.CardAuthorizeErrorResponse,

    @Json(name = "voucher")
    val voucher: String? = null
) : Base(messageType)
