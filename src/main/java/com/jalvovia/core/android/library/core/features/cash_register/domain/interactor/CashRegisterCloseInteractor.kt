/*
 * Closes this device's cash register. It writes one closing cash-flow entry for the national
 * currency and one for the foreign currency, each tied to the session user and to that currency's
 * balance group from preferences. It then clears the register settings and asks the repository to
 * close the register for the device id. execute runs these steps in strict order, and a failing
 * suspend call stops the steps after it.
 */
package com.jalvovia.core.android.library.core.features.cash_register.domain.interactor

import android.content.SharedPreferences
import androidx.core.content.edit
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.CashFlowConceptTypeEnum
import com.jalvovia.common.android.library.enums.CashFlowTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.cash_flow.domain.repository.CashFlowRepository
import com.jalvovia.core.android.library.core.features.cash_register.domain.repository.CashRegisterRepository
import com.jalvovia.core.android.library.core.features.user.domain.repository.UserRepository
import com.jalvovia.core.android.library.core_model.cash_flow.CashFlowEntity
import com.jalvovia.core.android.library.core_model.user.UserEntity
import java.util.Calendar

class CashRegisterCloseInteractor(
    private val cashFlowRepository: CashFlowRepository,
    private val cashRegisterRepository: CashRegisterRepository,
    private val sharedPreferences: SharedPreferences,
    private val userRepository: UserRepository
) : Interactor<CashRegisterCloseInteractor.Params, Unit> {
    /**
     * Both entries are written even when an amount is zero, since no amount is validated here.
     */
    override suspend fun execute(params: Params) {

        val userId = SettingsCore.getUserId(sharedPreferences)
        // Obtencion del usuario de sesión actual
        val userSession: UserEntity = userRepository.getById(userId)

        val currencyNational = SettingsCore.getCompanyCurrencyNational(sharedPreferences)
        val currencyForeign = SettingsCore.getCompanyCurrencyForeign(sharedPreferences)
        val cashBalanceNational = SettingsCore.getCashRegisterCashBalanceNationalId(sharedPreferences)
        val cashBalanceForeign = SettingsCore.getCashRegisterCashBalanceForeignId(sharedPreferences)

        // Each currency gets its own entry under its own balance group id, so national and foreign
        // totals stay separate.
        val cashFlowModelNational = mapCashFlow(cashBalanceNational, currencyNational, params.amountNational, userSession)
        cashFlowRepository.add(cashFlowModelNational)

        val cashFlowModelForeign = mapCashFlow(cashBalanceForeign, currencyForeign, params.amountForeign, userSession)
        cashFlowRepository.add(cashFlowModelForeign)

        // Settings are cleared only after both entries are stored; if either add throws, the
        // register stays configured locally.
        sharedPreferences.edit {
            SettingsCore.removeCashRegister(this)
        }

        // Cierra la caja registrada para este dispositivo
        val deviceId = SettingsCore.getDeviceId(sharedPreferences)
        cashRegisterRepository.closeCashRegister(deviceId)
    }

    /**
     * Builds a Close entry with a fresh ObjectId hex id, this device's id and the current time, so
     * the two entries of one close differ only in group, currency and amount.
     */
    private fun mapCashFlow(idCashFlowGroup: String,
                            currency: CurrencyEnum,
                            amount: Double,
                            userSession: UserEntity): CashFlowEntity {
        val calendarNow = Calendar.getInstance()
        return CashFlowEntity(
            ObjectId().toHexString(),
            SettingsCore.getDeviceId(sharedPreferences),
            idCashFlowGroup,
            currency,
            CashFlowTypeEnum.Close,
            CashFlowConceptTypeEnum.Close,
            userSession,
            null,
            amount,
            calendarNow.time,
            null
        )
    }

    /**
     * The closing amounts, one for each company currency.
     */
    data class Params(
        val amountNational: Double,
        val amountForeign: Double
    )
}
