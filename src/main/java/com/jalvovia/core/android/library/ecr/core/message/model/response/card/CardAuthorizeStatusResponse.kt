/*
 * Data class serialized by Moshi's generated adapter, in which messageType defaults to
 * MessageTypeEnum.CardAuthorizeStatusResponse under idMessageTypeEcr, while the status under
 * idPayCardAuthorizeStatus has no default and must be supplied.
 */
package com.jalvovia.core.android.library.ecr.core.message.model.response.card

import com.jalvovia.core.android.library.ecr.core.message.Base
import com.jalvovia.core.android.library.ecr.core.message.enums.CardAuthorizeStatusEnum
import com.jalvovia.core.android.library.ecr.core.message.enums.MessageTypeEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardAuthorizeStatusResponse(
  @Json(name = "idMessageTypeEcr")
  override val messageType: MessageTypeEnum = MessageTypeEnum.CardAuthorizeStatusResponse,

  @Json(name = "idPayCardAuthorizeStatus")
  val cardAuthorizeStatus: CardAuthorizeStatusEnum
) : Base(messageType)
