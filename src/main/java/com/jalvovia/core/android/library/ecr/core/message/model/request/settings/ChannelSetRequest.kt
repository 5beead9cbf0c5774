/*
 * Defines the message that sets the channel and carries one channel value. messageType defaults to
 * ChannelSetRequest and is passed to Base, and Moshi generates the JSON adapter.
 */
package com.jalvovia.core.android.library.ecr.core.message.model.request.settings

import com.jalvovia.common.android.library.enums.ChannelEnum
import com.jalvovia.core.android.library.ecr.core.message.Base
import com.jalvovia.core.android.library.ecr.core.message.enums.MessageTypeEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChannelSetRequest(
    @Json(name = "idMessageTypeEcr")
    override val messageType: MessageTypeEnum = MessageTypeEnum.ChannelSetRequest,
    @Json(name = "idChannel")
    val channel: ChannelEnum,
) : Base(
    messageType = messageType,
)
