/*
 * Gives each settings interactor an invoke operator that takes plain screen values, wraps them in
 * that interactor's Params, often inside a BankAccountEntity or AcquirerEntity, and suspends on
 * execute. The getters pass Interactor.None because they need no input. Each operator returns
 * whatever execute yields, except bank account creation, which rebuilds a BankAccountVM from its
 * own inputs and the id the save returns. The operators hold no state, so the view model may call
 * them in any order.
 */
package com.jalvovia.sale.pos.feature.setting.presentation.viewmodel

import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.KeypadSizeEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.bank_account.presentation.model.BankAccountVM
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.CreateBankAccountInteractor
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.DeleteBankAccountInteractor
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.GetSettingsCurrencyInteractor
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.GetSettingsGeneralInteractor
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.GetSettingsPaymentMethodsInteractor
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.UpdateBankAccountInteractor
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.UpdateExternalPinpadInteractor
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.UpdateIntegratedPinpadInteractor
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.UpdateKeypadSizeInteractor
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.UpdateQRInteractor
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.UpdateReceiveBankTransactionPaymentsInteractor
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.UpdateReceiveCardPaymentsInteractor
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.UpdateReceiveCashPaymentsInteractor
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.UpdateReceiveCreditNotePaymentsInteractor
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.UpdateReceiveQRPaymentsInteractor
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.UpdateReceiveThirdPartyPaymentsInteractor
import com.jalvovia.core.android.library.core_model.acquirer.AcquirerEntity
import com.jalvovia.core.android.library.core_model.bank_account.BankAccountEntity

/*
 * SettingsViewModel calls its interactors as functions with the values of the screen, e.g.
 * `updateKeypadSizeInteractor(keypadSize = keypadSize)`. These operators build each interactor's
 * Params from those values and run it.
 */

internal suspend operator fun GetSettingsGeneralInteractor.invoke() = execute(Interactor.None)

/**
 * Takes no input, like the general getter, and returns execute's result for this interactor
 * unchanged.
 */
internal suspend operator fun GetSettingsCurrencyInteractor.invoke() = execute(Interactor.None)

/**
 * Same pattern as the other two getters. The payment method settings come back exactly as execute
 * returns them.
 */
internal suspend operator fun GetSettingsPaymentMethodsInteractor.invoke() = execute(Interactor.None)

/**
 * Saves a new bank account and returns it as shown in the list, under the id the save returns.
 */
internal suspend operator fun CreateBankAccountInteractor.invoke(
    bank: BankEnum,
    currency: CurrencyEnum,
    bankAccountType: BankAccountTypeEnum,
    accountNumber: String,
    accountNumberCCI: String,
    isActive: Boolean,
): BankAccountVM {
    // The entity is built without id or main, so both take BankAccountEntity's defaults. The save
    // returns the new account's id, which is kept for the result below.
    val id = execute(
        CreateBankAccountInteractor.Params(
            BankAccountEntity(
                bank = bank,
                currency = currency,
                bankAccountType = bankAccountType,
                number = accountNumber,
                numberCCI = accountNumberCCI,
                active = isActive
            )
        )
    )
    // The screen model repeats the inputs and adds the returned id. accountNumber becomes number
    // and accountNumberCCI becomes numberCci. main is omitted, so it takes BankAccountVM's default
    // instead of a value read back from storage.
    return BankAccountVM(
        id = id,
        bank = bank,
        currency = currency,
        bankAccountType = bankAccountType,
        number = accountNumber,
        numberCci = accountNumberCCI,
        active = isActive
    )
}

/**
 * Maps the screen model back to an entity field by field and keeps both id and main, so the update
 * carries the account's existing id. The CCI field is spelled numberCci on the screen model and
 * numberCCI on the entity.
 */
internal suspend operator fun UpdateBankAccountInteractor.invoke(bankAccount: BankAccountVM) = execute(
    UpdateBankAccountInteractor.Params(
        BankAccountEntity(
            id = bankAccount.id,
            bank = bankAccount.bank,
            currency = bankAccount.currency,
            bankAccountType = bankAccount.bankAccountType,
            number = bankAccount.number,
            numberCCI = bankAccount.numberCci,
            active = bankAccount.active,
            main = bankAccount.main
        )
    )
)

/**
 * Sends only the account id and returns whatever execute gives back.
 */
internal suspend operator fun DeleteBankAccountInteractor.invoke(idBankAccount: String) =
    execute(DeleteBankAccountInteractor.Params(idBankAccount))

/**
 * Wraps the chosen keypad size alone in Params.
 */
internal suspend operator fun UpdateKeypadSizeInteractor.invoke(keypadSize: KeypadSizeEnum) =
    execute(UpdateKeypadSizeInteractor.Params(keypadSize))

/**
 * A single enabled flag is applied to the whole list of acquirer types in one call, not one call
 * per type.
 */
internal suspend operator fun UpdateExternalPinpadInteractor.invoke(acquirerTypes: List<AcquirerTypeEnum>, enabled: Boolean) =
    execute(UpdateExternalPinpadInteractor.Params(acquirerTypes, enabled))

/**
 * Builds a card acquirer entity. The payment method is always Card, either merchant id may be null
 * and is passed through as null, and enabled becomes the entity's active flag.
 */
internal suspend operator fun UpdateIntegratedPinpadInteractor.invoke(
    acquirerType: AcquirerTypeEnum,
    idMerchantNational: String?,
    idMerchantForeign: String?,
    enabled: Boolean,
) = execute(
    UpdateIntegratedPinpadInteractor.Params(
        AcquirerEntity(
            acquirerType = acquirerType,
            idMerchantCurrencyNational = idMerchantNational,
            idMerchantCurrencyForeign = idMerchantForeign,
            active = enabled,
            paymentMethod = PaymentMethodEnum.Card
        )
    )
)

/**
 * Same shape as the integrated pinpad call, except that the acquirer is saved with payment method
 * Qr. That field is the only difference between the two entities.
 */
internal suspend operator fun UpdateQRInteractor.invoke(
    acquirerType: AcquirerTypeEnum,
    idMerchantNational: String?,
    idMerchantForeign: String?,
    enabled: Boolean,
) = execute(
    UpdateQRInteractor.Params(
        AcquirerEntity(
            acquirerType = acquirerType,
            idMerchantCurrencyNational = idMerchantNational,
            idMerchantCurrencyForeign = idMerchantForeign,
            active = enabled,
            paymentMethod = PaymentMethodEnum.Qr
        )
    )
)

/**
 * This toggle and the five below each wrap one enabled flag in their own Params and return
 * execute's result.
 */
internal suspend operator fun UpdateReceiveCashPaymentsInteractor.invoke(enabled: Boolean) =
    execute(UpdateReceiveCashPaymentsInteractor.Params(enabled))

internal suspend operator fun UpdateReceiveCardPaymentsInteractor.invoke(enabled: Boolean) =
    execute(UpdateReceiveCardPaymentsInteractor.Params(enabled))

internal suspend operator fun UpdateReceiveQRPaymentsInteractor.invoke(enabled: Boolean) =
    execute(UpdateReceiveQRPaymentsInteractor.Params(enabled))

internal suspend operator fun UpdateReceiveCreditNotePaymentsInteractor.invoke(enabled: Boolean) =
    execute(UpdateReceiveCreditNotePaymentsInteractor.Params(enabled))

internal suspend operator fun UpdateReceiveThirdPartyPaymentsInteractor.invoke(enabled: Boolean) =
    execute(UpdateReceiveThirdPartyPaymentsInteractor.Params(enabled))

internal suspend operator fun UpdateReceiveBankTransactionPaymentsInteractor.invoke(enabled: Boolean) =
    execute(UpdateReceiveBankTransactionPaymentsInteractor.Params(enabled))
