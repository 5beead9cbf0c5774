/*
 * Holds one version record of an app as an immutable data class. Every field has a default, so
 * callers can build an instance by naming only the fields they know; environment falls back to Dev
 * and updateChannel to Stable.
 */
package com.jalvovia.aristore.core.features.store.domain.model

import com.jalvovia.common.android.library.enums.AppEnvironmentEnum
import com.jalvovia.common.android.library.enums.AppUpdateChannelEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero

import java.util.Date

/**
 * createdAt defaults to the moment of construction, so two instances built with default values may
 * differ under the generated equals.
 */
data class AppVersionEntity(
    val id: String = String.empty,
    val identifier: String = String.empty,
    val idApp: String = String.empty,
    val version: String = String.empty,
    val build: Int = Int.zero,
    val url: String = String.empty,
    val size: Long = Long.zero,
    val news: String = String.empty,
    val createdAt: Date = Date(),
    val required: Boolean = false,
    val module: String = String.empty,
    val environment: AppEnvironmentEnum = AppEnvironmentEnum.Dev,
    val updateChannel: AppUpdateChannelEnum = AppUpdateChannelEnum.Stable,
)
