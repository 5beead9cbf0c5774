/*
 * Declares the voucher generation request exchanged as JSON; its message type defaults to
 * VoucherGenerateRequest and is passed on to Base.
 */
package com.jalvovia.core.android.library.ecr.core.message.model.request.voucher

import com.jalvovia.core.android.library.ecr.core.message.Base
import com.jalvovia.core.android.library.ecr.core.message.enums.MessageTypeEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true pairs this class with VoucherGenerateRequestJsonAdapter; idTransaction is
 * required, while signature and email may be null.
 */
@JsonClass(generateAdapter = true)
public class VoucherGenerateRequest(
    @Json(name = "idMessageTypeEcr")
    override val messageType: MessageTypeEnum = MessageTypeEnum.VoucherGenerateRequest,
    @Json(name = "idTransaction")
    val idTransaction: String,
    @Json(name = "signature")
    val signature: String?,
    @Json(name = "email")
    val email: String?
) :  Base(messageType)
