/*
 * Declares the suspend operations for reading and changing app settings. It can load a whole
 * SettingsEntity or read the currency, payment-method and general sections. It can update single
 * options such as bi-currency sales, QR and pinpad acquirers, keypad size, exchange rates,
 * accepted payment types, bank accounts and the detraction account. Each function is suspend, so
 * callers must run it inside a coroutine or another suspend function. The interface holds no state
 * and fixes no call order between loads and updates.
 */
package com.jalvovia.core.android.library.core.features.settings.domain.repository

import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.enums.ExchangeRateProviderEnum
import com.jalvovia.common.android.library.enums.ExchangeRateTypeEnum
import com.jalvovia.common.android.library.enums.KeypadSizeEnum
import com.jalvovia.core.android.library.core_model.acquirer.AcquirerEntity
import com.jalvovia.core.android.library.core_model.bank_account.BankAccountEntity
import com.jalvovia.core.android.library.core_model.settings.CurrencyEntity
import com.jalvovia.core.android.library.core_model.settings.PaymentMethodsEntity
import com.jalvovia.core.android.library.core_model.settings.SettingsEntity
import com.jalvovia.core.android.library.core_model.settings.SettingsGeneralEntity

interface SettingsRepository {

    suspend fun load(): SettingsEntity

    suspend fun loadLocal(): SettingsEntity

    suspend fun updateAllowBiCurrencySales(allow: Boolean)

    suspend fun updateQR(acquirer: AcquirerEntity)

    suspend fun updateKeypadSize(keypadSize: KeypadSizeEnum)

    /**
     * One active flag goes with the whole list of acquirer types, so setting types to different
     * states takes separate calls.
     */
    suspend fun updateExternalPinpad(
        acquirerTypes: List<AcquirerTypeEnum>,
        active: Boolean
    )

    suspend fun updateIntegratedPinpad(acquirer: AcquirerEntity)

    suspend fun getCurrency(): CurrencyEntity

    suspend fun updateExchangeRateProvider(exchangeRateProvider: ExchangeRateProviderEnum)

    suspend fun updateExchangeRateType(exchangeRateType: ExchangeRateTypeEnum)

    suspend fun updateExchangeRateValues(sale: Double, purchase: Double)

    suspend fun getPaymentMethods(): PaymentMethodsEntity

    suspend fun updateReceiveCashPayments(receive: Boolean)

    suspend fun updateReceiveCardPayments(receive: Boolean)

    suspend fun updateReceiveQRPayments(receive: Boolean)

    suspend fun updateReceiveBankTransactionPayments(receive: Boolean)

    suspend fun updateReceiveCreditNotePayments(receive: Boolean)

    suspend fun updateReceiveThirdPartyPayments(receive: Boolean)

    /**
     * Returns a String, the same type that deleteBankAccount takes as its id, while
     * updateBankAccount passes the whole entity instead.
     */
    suspend fun createBankAccount(bankAccount: BankAccountEntity): String

    suspend fun updateBankAccount(bankAccount: BankAccountEntity)

    suspend fun deleteBankAccount(id: String)

    suspend fun updateDetractionAccount(accountNumber: String, accountNumberCCI: String)

    suspend fun deleteDetractionAccount()

    suspend fun getGeneral(): SettingsGeneralEntity
}
