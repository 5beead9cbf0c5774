/*
 * Models the success reply to a card authorization as an immutable record that Moshi maps to JSON.
 * Each property is bound to a JSON key, and the message type has a fixed default that is passed up
 * to Base.
 */
package com.jalvovia.core.android.library.ecr.core.message.model.response.card

import com.jalvovia.base.android.library.base_model.location.LocationEntity
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.core.android.library.ecr.core.message.Base
import com.jalvovia.core.android.library.ecr.core.message.enums.MessageTypeEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Only signature and location are nullable, so a payload that omits or nulls any other field fails
 * to decode. messageType alone may be left out, in which case its default is used.
 */
@JsonClass(generateAdapter = true)
data class CardAuthorizeSuccessResponse (
    @Json(name = "idMessageTypeEcr")
    override val messageType: MessageTypeEnum = MessageTypeEnum.CardAuthorizeSuccessResponse,
    @Json(name = "idTransaction")
    val idTransaction: String,
    @Json(name = "authorizationCode")
    val authorizationCode: String,
    @Json(name = "issueDate")
    val issueDate: Date,
    @Json(name = "idRrn")
    val idRrn: String,
    @Json(name = "idSubPaymentMethod")
    val subPaymentMethod: SubPaymentMethodEnum,
    @Json(name = "bin")
    val bin: String,
    @Json(name = "panMask")
    val panMask: String,
    @Json(name = "customerVoucher80")
    val customerVoucher80: String,
    @Json(name = "customerVoucher58")
    val customerVoucher58: String,
    @Json(name = "signature")
    val signature: String?,
    @Json(name = "location")
    val location: LocationEntity?,
    ):
    Base(messageType=messageType)
