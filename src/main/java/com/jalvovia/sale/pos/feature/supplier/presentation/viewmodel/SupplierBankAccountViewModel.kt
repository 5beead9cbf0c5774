/*
 * Holds the form state for creating or editing one supplier bank account and exposes it as a
 * read-only StateFlow. Each field setter writes its value into the state and recomputes
 * actionEnabled through validateFields, which reads the current state. setParams loads an existing
 * account, or only a supplier id for a new one. upsert then runs the create or update interactor
 * on the IO dispatcher, sets loading around the call and marks upsert true on success.
 */
package com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel

import android.content.SharedPreferences

import androidx.lifecycle.viewModelScope

import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.validator
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.bank_account.presentation.model.BankAccountVM
import com.jalvovia.core.android.library.core.features.supplier.domain.interactor.SupplierXBankAccountCreateInteractor
import com.jalvovia.core.android.library.core.features.supplier.domain.interactor.SupplierXBankAccountUpdateInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.core.android.library.core_model.bank_account.BankAccountEntity
import com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.viewstate.SupplierBankAccountVS

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class SupplierBankAccountViewModel(
    private val supplierXBankAccountCreateInteractor: SupplierXBankAccountCreateInteractor,
    private val supplierXBankAccountUpdateInteractor: SupplierXBankAccountUpdateInteractor,
    sharedPreferences: SharedPreferences
) : CoreViewModel() {
    /**
     * Both currency and currencyNational start from the company's national currency, so a new
     * account is first validated as national.
     */
    private val _state = MutableStateFlow(
        SupplierBankAccountVS(
            currency = SettingsCore.getCompanyCurrencyNational(sharedPreferences),
            currencyNational = SettingsCore.getCompanyCurrencyNational(
                sharedPreferences
            )
        )
    )
    val state: StateFlow<SupplierBankAccountVS> = _state

    fun changeSideSheetType(sideSheetType: SupplierBankAccountVS.SideSheetType) {
        _state.update { it.copy(sideSheetType = sideSheetType) }
    }

    fun changeBottomSheetType(bottomSheetType: SupplierBankAccountVS.BottomSheetType) {
        _state.update { it.copy(bottomSheetType = bottomSheetType) }
    }

    fun changeSnackbarType(snackbarType: SupplierBankAccountVS.SnackbarType) {
        _state.update { it.copy(snackbarType = snackbarType) }
    }

    /**
     * Resets to the view state's own defaults, not to the settings-based currencies used at
     * construction.
     */
    fun clean() = _state.update { SupplierBankAccountVS() }
    fun setParams(
        idSupplier: String,
        bankAccount: BankAccountVM
    ) {
        // A repeated call with the id already in state returns early, so the user's unsaved edits
        // are not overwritten by the loaded account.
        if (bankAccount.id == state.value.id) return
        _state.update {
            // mainEnabled is the inverse of main, so an account loaded as main gets mainEnabled
            // false.
            it.copy(
                idSupplier = idSupplier,
                id = bankAccount.id,
                bank = bankAccount.bank,
                bankAccountType = bankAccount.bankAccountType,
                accountNumber = bankAccount.number,
                accountNumberCci = bankAccount.numberCci,
                currency = bankAccount.currency,
                main = bankAccount.main,
                mainEnabled = !bankAccount.main
            )
        }
        // Validation runs in a second update because validateFields reads state.value, which only
        // holds the loaded fields once the first update has finished.
        _state.update { it.copy(actionEnabled = validateFields()) }
    }

    /**
     * Only the supplier id is set; id stays as it was, so for a fresh state upsert goes to create.
     */
    fun setParams(idSupplier: String) = _state.update { it.copy(idSupplier = idSupplier) }
    fun changeCurrency(currency: CurrencyEnum) {
        _state.update { it.copy(currency = currency) }
        // Currency feeds the national flag in validateFields, so changing it can change whether
        // the same numbers validate.
        _state.update { it.copy(actionEnabled = validateFields()) }
    }

    fun changeBank(bank: BankEnum) {
        _state.update { it.copy(bank = bank) }
        _state.update { it.copy(actionEnabled = validateFields()) }
    }

    fun changeBankAccountType(bankAccountType: BankAccountTypeEnum) {
        _state.update { it.copy(bankAccountType = bankAccountType) }
        _state.update { it.copy(actionEnabled = validateFields()) }
    }

    /**
     * The new number is passed explicitly because state.value still holds the old one inside this
     * update lambda.
     */
    fun changeAccountNumber(accountNumber: String) = _state.update {
        it.copy(
            accountNumber = accountNumber,
            actionEnabled = validateFields(accountNumber = accountNumber)
        )
    }

    fun changeAccountNumberCci(accountNumberCci: String) = _state.update {
        it.copy(
            accountNumberCci = accountNumberCci,
            actionEnabled = validateFields(accountNumberCci = accountNumberCci)
        )
    }

    /**
     * main is not part of validation, so actionEnabled is left as it is.
     */
    fun changeMain(main: Boolean) = _state.update { it.copy(main = main) }
    fun upsert() {
        // A blank id means the account was never saved, so it is created; any other id is updated.
        when (state.value.id.isNotBlank()) {
            true -> update()
            false -> create()
        }
    }

    private fun create() {
        viewModelScope.launch {
            try {
                _state.update { it.copy(loading = true) }
                // The id is generated here and written to state only after success, so a later
                // upsert on the same state goes to update instead of creating a duplicate.
                val id = ObjectId().toHexString()
                // state.value is read inside the IO block, so the entity holds the field values
                // current when this block runs.
                withContext(Dispatchers.IO) {
                    supplierXBankAccountCreateInteractor.execute(
                        params = SupplierXBankAccountCreateInteractor.Params(
                            idSupplier = state.value.idSupplier,
                            bankAccount = BankAccountEntity(
                                id = id,
                                bank = state.value.bank,
                                currency = state.value.currency,
                                bankAccountType = state.value.bankAccountType,
                                number = state.value.accountNumber,
                                numberCCI = state.value.accountNumberCci,
                                main = state.value.main
                            )
                        )
                    )
                }
                _state.update {
                    it.copy(
                        loading = false,
                        upsert = true,
                        id = id
                    )
                }
            } catch (e: Exception) {
                // Failures are only printed; upsert stays false and loading is cleared so the form
                // can be submitted again.
                e.printStackTrace()
                _state.update {
                    it.copy(loading = false)
                }
            }
        }
    }

    private fun update() {
        viewModelScope.launch {
            try {
                _state.update { it.copy(loading = true) }
                withContext(Dispatchers.IO) {
                    supplierXBankAccountUpdateInteractor.execute(
                        params = SupplierXBankAccountUpdateInteractor.Params(
                            idSupplier = state.value.idSupplier,
                            bankAccount = BankAccountEntity(
                                id = state.value.id,
                                bank = state.value.bank,
                                currency = state.value.currency,
                                bankAccountType = state.value.bankAccountType,
                                number = state.value.accountNumber,
                                numberCCI = state.value.accountNumberCci,
                                main = state.value.main
                            )
                        )
                    )
                }
                // id is already in state, so only loading and upsert change.
                _state.update {
                    it.copy(
                        loading = false,
                        upsert = true
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _state.update {
                    it.copy(loading = false)
                }
            }
        }
    }

    // Both the account number and the CCI must be non-blank and pass the bank's validator
    private fun validateFields(
        accountNumber: String = state.value.accountNumber,
        accountNumberCci: String = state.value.accountNumberCci,
    ): Boolean {
        // Both checks use the same bank, account type and national flag, where national is true
        // when currency equals currencyNational. The CCI check also passes cci = true. With
        // accountNumber "123" and a blank CCI, the result is false whatever the validators return.
        // The && evaluates left to right and stops at the first false operand.
        return accountNumber.isBlank().not()
                && state.value.bank.validator(
            bankAccountType = state.value.bankAccountType,
            national = state.value.currencyNational == state.value.currency,
            accountNumber = accountNumber
        ) && accountNumberCci.isBlank().not()
                && state.value.bank.validator(
            bankAccountType = state.value.bankAccountType,
            national = state.value.currencyNational == state.value.currency,
            accountNumber = accountNumberCci,
            cci = true
        )
    }
}
