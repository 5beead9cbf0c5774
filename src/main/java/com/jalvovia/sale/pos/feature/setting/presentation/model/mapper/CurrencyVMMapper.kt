/*
 * Converts a currency settings entity into its view model, copying the bi-currency flag and the
 * exchange-rate type and provider field by field.
 */
package com.jalvovia.sale.pos.feature.setting.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core_model.settings.CurrencyEntity
import com.jalvovia.sale.pos.feature.setting.presentation.model.CurrencyVM

class CurrencyVMMapper: Mapper<CurrencyEntity, CurrencyVM> {
    override fun mapOrEmpty(origin: CurrencyEntity?): CurrencyVM {
        // A null entity yields a default CurrencyVM, so callers get a non-null view model either
        // way.
        return if (origin.isNull()) CurrencyVM() else map(origin)
    }

    override fun map(origin: CurrencyEntity): CurrencyVM {
        return CurrencyVM(
            allowBiCurrencySales = origin.allowBiCurrencySales,
            exchangeRateType = origin.exchangeRateType,
            exchangeRateProvider = origin.exchangeRateProvider
        )
    }
}
