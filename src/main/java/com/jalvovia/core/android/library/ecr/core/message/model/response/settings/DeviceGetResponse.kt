/*
 * Describes a device by id, brand and model as an ECR response message. The message type defaults
 * to DeviceGetResponse and is handed on to Base.
 */
package com.jalvovia.core.android.library.ecr.core.message.model.response.settings

import com.jalvovia.core.android.library.ecr.core.message.Base
import com.jalvovia.core.android.library.ecr.core.message.enums.MessageTypeEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceGetResponse(
    @Json(name = "idMessageTypeEcr") override val messageType: MessageTypeEnum = MessageTypeEnum.DeviceGetResponse,
    @Json(name = "id") val id: String,
    @Json(name = "brand") val brand: String,
    @Json(name = "model") val model: String
) : Base(
    messageType = messageType
)
