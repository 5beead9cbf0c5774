/*
 * Loads the currency settings on the IO dispatcher and maps them to a CurrencyVM. If the
 * interactor or the mapper throws, it returns a default CurrencyVM, so callers never receive an
 * exception.
 */
package com.jalvovia.sale.pos.feature.setting.presentation.viewmodel

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.sale.pos.feature.setting.presentation.model.CurrencyVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SettingsViewModel.fetchCurrency(): CurrencyVM {
    return withContext(Dispatchers.IO) {
        try {
            getSettingsCurrencyInteractor.execute(Interactor.None).let {
                currencyVMMapper.map(it)
            }
        } catch (e: Exception) {
            CurrencyVM()
        }
    }
}
