/*
 * Reports whether settings exist as an ECR response message, with the message type defaulting to
 * SettingsCheckResponse.
 */
package com.jalvovia.core.android.library.ecr.core.message.model.response.settings

import com.jalvovia.core.android.library.ecr.core.message.Base
import com.jalvovia.core.android.library.ecr.core.message.enums.MessageTypeEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This is a plain class rather than a data class, so this declaration gives it no copy or
 * componentN functions.
 */
@JsonClass(generateAdapter = true)
class SettingsCheckResponse (
    @Json(name = "idMessageTypeEcr") override val messageType: MessageTypeEnum = MessageTypeEnum.SettingsCheckResponse,
    @Json(name = "hasSettings") val hasSettings: Boolean
) : Base(
    messageType = messageType
)
