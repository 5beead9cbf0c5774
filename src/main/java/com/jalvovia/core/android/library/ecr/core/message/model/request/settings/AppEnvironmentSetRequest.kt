/*
 * Defines the message that sets the app environment. It carries the deprecated environment, the
 * app environment and a mock flag. Moshi generates its JSON adapter, and Base receives the message
 * type.
 */
package com.jalvovia.core.android.library.ecr.core.message.model.request.settings

import com.jalvovia.common.android.library.enums.AppEnvironmentEnum
import com.jalvovia.common.android.library.enums.EnvironmentEnum
import com.jalvovia.core.android.library.ecr.core.message.Base
import com.jalvovia.core.android.library.ecr.core.message.enums.MessageTypeEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppEnvironmentSetRequest(
    @Json(name = "idMessageTypeEcr")
    override val messageType: MessageTypeEnum = MessageTypeEnum.AppEnvironmentSetRequest,
    @Deprecated(message = "Will be removed")
    @Json(name = "idEnvironment")
    val environment: EnvironmentEnum,
    @Json(name = "idAppEnvironment")
    val appEnvironment: AppEnvironmentEnum = when (environment) {
        /**
         * When appEnvironment is not supplied, it is derived one-to-one from environment, so
         * Staging gives AppEnvironmentEnum.Staging. This default can refer to environment only
         * because environment is declared before it.
         */
        EnvironmentEnum.Dev -> AppEnvironmentEnum.Dev
        EnvironmentEnum.Qa -> AppEnvironmentEnum.Qa
        EnvironmentEnum.Staging -> AppEnvironmentEnum.Staging
        EnvironmentEnum.Production -> AppEnvironmentEnum.Production
    },
    @Json(name = "isMock")
    val isMock: Boolean,
) : Base(
    messageType = messageType,
)
