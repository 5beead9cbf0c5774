/*
 * Defines the ECR request that carries a company, an establishment and a token under the JSON
 * names shown. messageType defaults to CompanySetRequest and is handed on to Base.
 */
package com.jalvovia.core.android.library.ecr.core.message.model.request.settings

import com.jalvovia.core.android.library.core_model.company.CompanyEntity
import com.jalvovia.core.android.library.core_model.establishment.EstablishmentEntity
import com.jalvovia.core.android.library.ecr.core.message.Base
import com.jalvovia.core.android.library.ecr.core.message.enums.MessageTypeEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates CompanySetRequestJsonAdapter for this class. Because messageType has a default,
 * JSON without idMessageTypeEcr can still be read.
 */
@JsonClass(generateAdapter = true)
data class CompanySetRequest(
    @Json(name = "idMessageTypeEcr")
    override val messageType: MessageTypeEnum = MessageTypeEnum.CompanySetRequest,
    @Json(name = "company")
    val company: CompanyEntity,
    @Json(name = "establishment")
    val establishment: EstablishmentEntity,
    @Json(name = "token")
    val token: String,
) : Base(messageType)
