/*
 * Opens the cash register of the device stored in preferences and reconciles it against the
 * amounts the user counted. It creates a national and a foreign balance record, logs an Open cash
 * flow for each currency with the register's current cash, marks the register open, and saves the
 * open flag and both balance ids in preferences. It then subtracts the register's cash from each
 * counted amount. For each currency it logs an In or Out maladjustment flow when isGtZero or
 * isLtZero reports the difference as positive or negative. The private mapper builds every cash
 * flow entry, filling in the device id and creation time and storing the amount without its sign.
 */
package com.jalvovia.core.android.library.core.features.cash_register.domain.interactor

import android.content.SharedPreferences
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.CashFlowConceptTypeEnum
import com.jalvovia.common.android.library.enums.CashFlowTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.isLtZero
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.cash_flow.domain.repository.CashFlowRepository
import com.jalvovia.core.android.library.core.features.cash_register.domain.repository.CashRegisterBalanceRepository
import com.jalvovia.core.android.library.core.features.cash_register.domain.repository.CashRegisterRepository
import com.jalvovia.core.android.library.core.features.user.domain.repository.UserRepository
import com.jalvovia.core.android.library.core_model.cash_flow.CashFlowEntity
import com.jalvovia.core.android.library.core_model.cash_register.CashRegisterBalanceEntity
import com.jalvovia.core.android.library.core_model.cash_register.CashRegisterEntity
import com.jalvovia.core.android.library.core_model.cash_register.CashRegisterOpenEntity
import com.jalvovia.core.android.library.core_model.user.UserEntity

import java.util.Calendar
import kotlin.math.abs

/**
 * The user, device, establishment and both company currencies are all read from the injected
 * SharedPreferences through SettingsCore, so they must be stored there before execute runs.
 */
class CashRegisterOpenInteractor(private val cashFlowRepository: CashFlowRepository,
                                 private val cashRegisterRepository: CashRegisterRepository,
                                 private val cashRegisterBalanceRepository: CashRegisterBalanceRepository,
                                 private val sharedPreferences: SharedPreferences,
                                 private val userRepository: UserRepository): Interactor<CashRegisterOpenInteractor.Params, CashRegisterOpenEntity> {

    /**
     * These are the amounts the user counted, one per currency. execute compares each one with the
     * cash the register already holds in that currency.
     */
    data class Params(val amountNational: Double,
                      val amountForeign: Double)

    /**
     * The register is read before openCashRegister is called, so the Open flows and the returned
     * differences use the cash held before opening. Every write happens one after another in the
     * order shown.
     */
    override suspend fun execute(params: Params): CashRegisterOpenEntity {
        val userId = SettingsCore.getUserId(sharedPreferences)
        val user: UserEntity = userRepository.getById(userId)

        //region Cash register information
        val deviceId = SettingsCore.getDeviceId(sharedPreferences)
        /**
         * The register is loaded by the device id from preferences. Its
         * cashCurrentCurrencyNational and cashCurrentCurrencyForeign feed both the Open flows and
         * the differences.
         */
        var cashRegister: CashRegisterEntity = cashRegisterRepository.getByIdDevice(deviceId)
        val deviceIdSetting = SettingsCore.getDeviceId(sharedPreferences)
        val deviceName = SettingsCore.getDeviceName(sharedPreferences)
        val establishmentId = SettingsCore.getEstablishmentId(sharedPreferences)
        val establishmentName = SettingsCore.getEstablishmentName(sharedPreferences)
        /**
         * Each balance id is made once and reused: as the balance record's id, as the id of the
         * matching Open cash flow, in openCashRegister and in preferences.
         */
        val cashRegisterBalanceNationalId = ObjectId().toHexString()
        val cashRegisterBalanceForeignId = ObjectId().toHexString()
        val companyCurrencyNational = SettingsCore.getCompanyCurrencyNational(sharedPreferences)
        val companyCurrencyForeign = SettingsCore.getCompanyCurrencyForeign(sharedPreferences)
        //endregion

        //region Cash register balance national
        val cashRegisterBalanceNational  =  CashRegisterBalanceEntity(cashRegisterBalanceNationalId,
            companyCurrencyNational,
            deviceIdSetting,
            deviceName,
            establishmentId,
            establishmentName,
            Calendar.getInstance().time)
        /**
         * The national balance record is stored before its Open flow, which is given the same id.
         */
        cashRegisterBalanceRepository.create(cashRegisterBalanceNational)
        //endregion

        //region Cash register balance foreign
        val cashRegisterBalanceForeign  =  CashRegisterBalanceEntity(cashRegisterBalanceForeignId,
            companyCurrencyForeign,
            deviceIdSetting,
            deviceName,
            establishmentId,
            establishmentName,
            Calendar.getInstance().time)
        cashRegisterBalanceRepository.create(cashRegisterBalanceForeign)
        //endregion

        //region Save balances
        cashFlowRepository.add(mapCashFlow(id = cashRegisterBalanceNationalId,
                                           currency = companyCurrencyNational,
                                           cashFlowType = CashFlowTypeEnum.Open,
                                           cashFlowConceptType = CashFlowConceptTypeEnum.Open,
                                           amount = cashRegister.cashCurrentCurrencyNational,
                                           user = user))


        /**
         * The foreign Open flow reuses the foreign balance id, just as the national flow above
         * reuses the national one. Its amount is the register's current foreign cash.
         */
        cashFlowRepository.add(mapCashFlow(id = cashRegisterBalanceForeignId,
                                           currency = companyCurrencyForeign,
                                           cashFlowType = CashFlowTypeEnum.Open,
                                           cashFlowConceptType = CashFlowConceptTypeEnum.Open,
                                           amount = cashRegister.cashCurrentCurrencyForeign,
                                           user = user))

        //endregion

        //region OPEN CASH REGISTER!!!!
        cashRegisterRepository.openCashRegister(SettingsCore.getDeviceId(sharedPreferences), cashRegisterBalanceNationalId, cashRegisterBalanceForeignId)

        //endregion

        // Differences between the given amounts and the registered cash
        var result = CashRegisterOpenEntity(amountNational = params.amountNational - cashRegister.cashCurrentCurrencyNational,
                                            amountForeign = params.amountForeign - cashRegister.cashCurrentCurrencyForeign)

        //Settings
        var editor = sharedPreferences.edit()
        /**
         * The open flag and both balance ids go through one editor. apply() updates the in-memory
         * preferences at once and writes them to disk in the background.
         */
        SettingsCore.addCashRegisterOpen(editor = editor, cashRegisterOpen = true)
        SettingsCore.addCashRegisterCashBalanceNationalId(editor = editor, cashRegisterBalanceNationalId = cashRegisterBalanceNationalId)
        SettingsCore.addCashRegisterCashBalanceForeignId(editor = editor, cashRegisterBalanceForeignId = cashRegisterBalanceForeignId)
        editor.apply()

        // Fill cash flow
        if (isGtZero(result.amountNational,companyCurrencyNational) )
        {
            // A positive difference means more cash was counted than registered. For example,
            // counted 150 against a registered 120 gives 30, logged as an In flow of 30.
            cashFlowRepository.add(mapCashFlow(currency = companyCurrencyNational,
                                               cashFlowType = CashFlowTypeEnum.In,
                                               cashFlowConceptType = CashFlowConceptTypeEnum.MaladjustmentPositive,
                                               amount = result.amountNational,
                                               user = user))
        }
        else
        {
            // This branch is checked only when the difference is not positive. If neither check
            // holds for the currency, no adjustment flow is written.
            if (isLtZero(result.amountNational,companyCurrencyNational))
            {

                // A negative difference is passed as is. For example, counted 100 against 120
                // gives -20, which mapCashFlow stores as 20 with type Out.
                cashFlowRepository.add(mapCashFlow(currency = companyCurrencyNational,
                                                   cashFlowType = CashFlowTypeEnum.Out,
                                                   cashFlowConceptType = CashFlowConceptTypeEnum.MaladjustmentNegative,
                                                   amount = result.amountNational,
                                                   user = user))

            }
        }

        // Fill cash flow
        if (isGtZero(result.amountForeign,companyCurrencyForeign) )
        {
            // The foreign difference follows the same rule as the national one, checked against
            // the company's foreign currency.
            cashFlowRepository.add(mapCashFlow(currency = companyCurrencyForeign,
                                               cashFlowType = CashFlowTypeEnum.In,
                                               cashFlowConceptType = CashFlowConceptTypeEnum.MaladjustmentPositive,
                                               amount = result.amountForeign,
                                               user = user))
        }
        else
        {
            // As with the national amount, a difference that is neither positive nor negative for
            // this currency adds no flow.
            if (isLtZero(result.amountForeign,companyCurrencyForeign))
            {

                // The sign is dropped by mapCashFlow, so here the direction is carried only by the
                // Out type and the MaladjustmentNegative concept.
                cashFlowRepository.add(mapCashFlow(currency = companyCurrencyForeign,
                                                   cashFlowType = CashFlowTypeEnum.Out,
                                                   cashFlowConceptType = CashFlowConceptTypeEnum.MaladjustmentNegative,
                                                   amount = result.amountForeign,
                                                   user = user))

            }
        }
        /**
         * The result keeps the signed differences, counted minus registered for each currency. So
         * a caller can tell a surplus from a shortage even though the stored flows hold only
         * absolute amounts.
         */
        return result
    }

    /**
     * The id defaults to a fresh ObjectId hex string. Maladjustment flows therefore get new ids,
     * while Open flows are passed the balance ids. The amount is stored through abs, so direction
     * lives only in cashFlowType and cashFlowConceptType.
     */
    private fun mapCashFlow(id: String = ObjectId().toHexString(),
                            currency: CurrencyEnum,
                            cashFlowType: CashFlowTypeEnum,
                            cashFlowConceptType: CashFlowConceptTypeEnum,
                            amount: Double,
                            user: UserEntity): CashFlowEntity {

        // The device id is read from preferences again on each call. The creation time is taken at
        // the moment of the call, so each flow gets its own timestamp.
        return CashFlowEntity(
            id = id,
            idDevice = SettingsCore.getDeviceId(sharedPreferences = sharedPreferences),
            amount = abs(amount),
            currency = currency,
            cashFlowConceptType = cashFlowConceptType,
            cashFlowType = cashFlowType,
            created = Calendar.getInstance().time,
            user = user)
    }

}
