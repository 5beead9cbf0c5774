/*
 * Deletes a bank account by passing its id unchanged to the delete interactor. It returns nothing.
 */
package com.jalvovia.sale.pos.feature.setting.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.settings.domain.interactor.DeleteBankAccountInteractor

internal suspend fun SettingsViewModel.removeBankAccount(idBankAccount: String) {
    deleteBankAccountInteractor.execute(DeleteBankAccountInteractor.Params(idBankAccount))
}
