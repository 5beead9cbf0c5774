/*
 * Defines the ECR request that carries the environment, a mock flag, an optional channel, a
 * company, an establishment and a token under the JSON names shown. messageType is handed on to
 * Base.
 */
package com.jalvovia.core.android.library.ecr.core.message.model.request.settings

import com.jalvovia.common.android.library.enums.AppEnvironmentEnum
import com.jalvovia.common.android.library.enums.ChannelEnum
import com.jalvovia.common.android.library.enums.EnvironmentEnum
import com.jalvovia.core.android.library.core_model.company.CompanyEntity
import com.jalvovia.core.android.library.core_model.establishment.EstablishmentEntity
import com.jalvovia.core.android.library.ecr.core.message.Base
import com.jalvovia.core.android.library.ecr.core.message.enums.MessageTypeEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only channel accepts null. Every other field has a non-null type, and only messageType and
 * appEnvironment have defaults.
 */
@JsonClass(generateAdapter = true)
data class SettingsSetRequest(

    @Json(name = "idMessageTypeEcr")
    override val messageType: MessageTypeEnum = MessageTypeEnum.SettingsSetRequest,

    @Json(name = "idEnvironment")
    @Deprecated(message = "Will be removed")
    val environment: EnvironmentEnum,

    @Json(name = "idAppEnvironment")
    val appEnvironment: AppEnvironmentEnum = when (environment) {
        /**
         * When appEnvironment is omitted, it is derived from environment by matching case name,
         * for example EnvironmentEnum.Qa gives AppEnvironmentEnum.Qa. An explicitly given value is
         * kept even if it disagrees with environment.
         */
        EnvironmentEnum.Dev -> AppEnvironmentEnum.Dev
        EnvironmentEnum.Qa -> AppEnvironmentEnum.Qa
        EnvironmentEnum.Staging -> AppEnvironmentEnum.Staging
        EnvironmentEnum.Production -> AppEnvironmentEnum.Production
    },

    @Json(name = "isMock")
    val isMock: Boolean,

    @Json(name = "idChannel")
    val channel: ChannelEnum?,

    @Json(name = "company")
    val company: CompanyEntity,

    @Json(name = "establishment")
    val establishment: EstablishmentEntity,

    @Json(name = "token")
    val token: String,

) : Base(
    messageType = messageType,
)
