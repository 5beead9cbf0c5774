/*
 * Turns the currency settings REST response into a CurrencyEntity and uses a nested mapper for
 * each exchange-rate history entry. map takes the current rate from the first history item and
 * also maps the whole history into exchangeRates, so that first entry appears in both. Unknown ids
 * for rate type or provider fall back to Automatic and Sunat. mapOrEmpty returns those same
 * defaults, with bi-currency sales off, when the response is null.
 */
package com.jalvovia.core.android.library.core.features.settings.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.ExchangeRateProviderEnum
import com.jalvovia.common.android.library.enums.ExchangeRateTypeEnum
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response.SettingsGetCurrencyResponse
import com.jalvovia.core.android.library.core_model.settings.CurrencyEntity
import com.jalvovia.core.android.library.core_model.settings.ExchangeRateEntity

class SettingsCurrencyRestDataMapper : Mapper<SettingsGetCurrencyResponse, CurrencyEntity> {
    
    /**
     * Created on first use inside map and reused after that.
     */
    private val exchangeRateRestDataMapper: ExchangeRateRestDataMapper by lazy { ExchangeRateRestDataMapper() }
    
    override fun map(origin: SettingsGetCurrencyResponse): CurrencyEntity {
        return CurrencyEntity(
            allowBiCurrencySales = origin.allowBiCurrencySales,
            exchangeRate = if (origin.history.isEmpty()) ExchangeRateEntity() else exchangeRateRestDataMapper.map(origin.history.first()),
            exchangeRateType = ExchangeRateTypeEnum.entries.firstOrNull { it.id == origin.idExchangeRateType } ?: ExchangeRateTypeEnum.Automatic,
            exchangeRateProvider = ExchangeRateProviderEnum.entries.firstOrNull { it.id == origin.idExchangeRateProvider } ?: ExchangeRateProviderEnum.Sunat,
            exchangeRates = origin.history.map { exchangeRateRestDataMapper.map(it) }
        )
    }
    
    /**
     * The !! below depends on the isNull check having ruled out null.
     */
    override fun mapOrEmpty(origin: SettingsGetCurrencyResponse?): CurrencyEntity {
        return if (origin.isNull()) {
            CurrencyEntity(
                allowBiCurrencySales = false,
                exchangeRate = ExchangeRateEntity(),
                exchangeRateType = ExchangeRateTypeEnum.Automatic,
                exchangeRateProvider = ExchangeRateProviderEnum.Sunat,
                exchangeRates = emptyList()
            )
        } else map(origin!!)
    }
    
    /**
     * Copies date, sale and purchase one to one with no conversion or validation.
     */
    private class ExchangeRateRestDataMapper : Mapper<SettingsGetCurrencyResponse.ExchangeRateHistory, ExchangeRateEntity> {
        override fun map(origin: SettingsGetCurrencyResponse.ExchangeRateHistory): ExchangeRateEntity {
            return ExchangeRateEntity(
                date = origin.date,
                sale = origin.sale,
                purchase = origin.purchase
            )
        }
        
        override fun mapOrEmpty(origin: SettingsGetCurrencyResponse.ExchangeRateHistory?): ExchangeRateEntity {
            return if (origin.isNull()) ExchangeRateEntity() else map(origin!!)
        }
    }
}
