package com.jalvovia.sale.pos.feature.setting.presentation.model

import com.jalvovia.common.android.library.enums.ExchangeRateProviderEnum
import com.jalvovia.common.android.library.enums.ExchangeRateTypeEnum

/**
 * Currency settings shown in the settings screen: whether sales may be charged in the foreign
 * currency too, and how the exchange rate is taken.
 */
data class CurrencyVM(
    val allowBiCurrencySales: Boolean = false,
    val exchangeRateType: ExchangeRateTypeEnum = ExchangeRateTypeEnum.Automatic,
    val exchangeRateProvider: ExchangeRateProviderEnum = ExchangeRateProviderEnum.Sunat
)
