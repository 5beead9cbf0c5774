/*
 * Uploads pending cash register data for the company id stored in the given SharedPreferences in
 * two steps: the cash register sync first, then the balance upload. Any throwable from the first
 * step is printed and dropped. A throwable from reading the id again or from the balance upload
 * reaches the caller.
 */
package com.jalvovia.core.android.library.core.features.cash_register.domain.interactor

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.cash_register.domain.repository.CashRegisterBalanceRepository
import com.jalvovia.core.android.library.core.features.cash_register.domain.repository.CashRegisterRepository

class CashRegisterSendPendingInteractor(
    private val cashRegisterRepository: CashRegisterRepository,
    private val cashRegisterBalanceRepository: CashRegisterBalanceRepository,
    private val sharedPreferences: SharedPreferences
) : Interactor<Interactor.None, Unit> {
    override suspend fun execute(params: Interactor.None) {
        // A failed cash register sync is only logged so the balance upload still runs
        try {
            val idCompany = SettingsCore.getCompanyId(sharedPreferences)
            cashRegisterRepository.sync(idCompany)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }

        // The id is read again because the earlier value exists only inside the try block. A
        // failure here or in syncUpload is not caught in this method.
        val idCompany = SettingsCore.getCompanyId(sharedPreferences)
        cashRegisterBalanceRepository.syncUpload(idCompany)
    }
}
