/*
 * Loads the national and foreign currency balances for the current cash flow groups and returns
 * them in a map keyed by currency. Group ids come from the parameters or, when those are blank,
 * from SharedPreferences. Device and establishment details read from preferences are used only to
 * build a fallback balance when a repository lookup throws.
 */
package com.jalvovia.core.android.library.core.features.cash_register.domain.interactor

import android.content.SharedPreferences
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.cash_register.domain.repository.CashRegisterBalanceRepository
import com.jalvovia.core.android.library.core_model.cash_register.CashRegisterBalanceEntity

class CashRegisterBalanceGetInteractor(
    private val cashRegisterBalanceRepository: CashRegisterBalanceRepository,
    private val sharedPreferences: SharedPreferences
) : Interactor<CashRegisterBalanceGetInteractor.Params, Map<CurrencyEnum , CashRegisterBalanceEntity>> {

    override suspend fun execute(params: Params): Map<CurrencyEnum , CashRegisterBalanceEntity> {
        with(SettingsCore) {
            // ifBlank treats both empty and whitespace-only ids as missing, so a Params built with
            // defaults resolves both ids from stored preferences.
            val idCashierGroupNational = params.idCashFlowGroupNational.ifBlank {
                sharedPreferences.getCashRegisterCashBalanceNationalId()
            }
            val idCashierGroupForeign = params.idCashFlowGroupForeign.ifBlank {
                sharedPreferences.getCashRegisterCashBalanceForeignId()
            }
            // These values are read before either lookup, so both fallback entities share the same
            // device and establishment details.
            val currencyNational = sharedPreferences.getCompanyCurrencyNational()
            val currencyForeign = sharedPreferences.getCompanyCurrencyForeign()
            val idDevice = sharedPreferences.getDeviceId()
            val deviceName = sharedPreferences.getDeviceName()
            val idEstablishment = sharedPreferences.getEstablishmentId()
            val establishmentName = sharedPreferences.getEstablishmentName()

            // Any failure while loading falls back to an empty balance for that currency
            val nationalBalance = try {
                // Any Throwable, not only a missing row, switches to the fallback. The fallback
                // keeps the requested id and the company's national currency, while its totals
                // take the entity defaults.
                cashRegisterBalanceRepository.getById(idCashierGroupNational)
            } catch (e: Throwable) {
                CashRegisterBalanceEntity(
                    id = idCashierGroupNational,
                    currency = currencyNational,
                    idDevice = idDevice,
                    deviceName = deviceName,
                    idEstablishment = idEstablishment,
                    establishmentName = establishmentName
                )
            }

            val foreignBalance = try {
                cashRegisterBalanceRepository.getById(idCashierGroupForeign)
            } catch (e: Throwable) {
                CashRegisterBalanceEntity(
                    id = idCashierGroupForeign,
                    currency = currencyForeign,
                    idDevice = idDevice,
                    deviceName = deviceName,
                    idEstablishment = idEstablishment,
                    establishmentName = establishmentName
                )
            }
            // If the national and foreign currencies are configured as the same value, mapOf keeps
            // only the later pair, so the foreign balance replaces the national one in the result.
            return mapOf(
                currencyNational to nationalBalance,
                currencyForeign to foreignBalance
            )
        }
    }

    /**
     * Both ids default to String.empty, which the blank checks in execute replace with the stored
     * ids.
     */
    data class Params(
        val idCashFlowGroupNational: String = String.empty,
        val idCashFlowGroupForeign: String = String.empty
    )
}
