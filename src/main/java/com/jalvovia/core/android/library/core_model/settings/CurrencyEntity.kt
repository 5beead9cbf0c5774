/*
 * Holds currency settings: whether sales may use two currencies, the current exchange rate with
 * its type and provider, and a list of further rates, all read-only once built.
 */
package com.jalvovia.core.android.library.core_model.settings

import com.jalvovia.common.android.library.enums.ExchangeRateProviderEnum
import com.jalvovia.common.android.library.enums.ExchangeRateTypeEnum

data class CurrencyEntity(

    val allowBiCurrencySales: Boolean,
    val exchangeRate: ExchangeRateEntity,
    val exchangeRateType: ExchangeRateTypeEnum,
    val exchangeRateProvider: ExchangeRateProviderEnum,
    val exchangeRates: List<ExchangeRateEntity>

)
