/*
 * Looks up the cash register assigned to this device by the device id stored in preferences, and
 * returns whatever the repository gives, which may be null.
 */
package com.jalvovia.core.android.library.core.features.cash_register.domain.interactor

import android.content.SharedPreferences
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.cash_register.domain.repository.CashRegisterRepository
import com.jalvovia.core.android.library.core_model.cash_register.CashRegisterEntity

class CashRegisterGetInteractor(private val cashRegisterRepository: CashRegisterRepository,
                                       private val sharedPreferences: SharedPreferences): Interactor<Interactor.None, CashRegisterEntity?> {
    override suspend fun execute(params: Interactor.None): CashRegisterEntity? {
        // Preferences supply only the device id, and the register itself always comes from the
        // repository.
        return cashRegisterRepository.getByIdDevice(SettingsCore.getDeviceId(sharedPreferences))
    }
}
