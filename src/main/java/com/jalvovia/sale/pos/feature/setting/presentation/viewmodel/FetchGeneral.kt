/*
 * Loads the general settings on the IO dispatcher and maps them to a GeneralVM. If the interactor
 * or the mapper throws, it returns a default GeneralVM, so callers never receive an exception.
 */
package com.jalvovia.sale.pos.feature.setting.presentation.viewmodel

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.sale.pos.feature.setting.presentation.model.GeneralVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SettingsViewModel.fetchGeneral(): GeneralVM {
    return withContext(Dispatchers.IO) {
        try {
            getSettingsGeneralInteractor.execute(Interactor.None).let {
                generalVMMapper.map(it)
            }
        } catch (e: Exception) {
            GeneralVM()
        }
    }
}
