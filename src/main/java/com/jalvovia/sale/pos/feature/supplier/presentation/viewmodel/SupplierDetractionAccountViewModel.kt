/*
 * Holds the editing state for a supplier's detraction account and sends the edited account to an
 * update interactor. The state lives in one MutableStateFlow exposed read-only, and each public
 * function swaps in a copy with the changed fields. Callers set the supplier id, and optionally an
 * existing account, through setParams before calling update, because update reads the id, bank,
 * currency, account type and both numbers from the current state. Each number edit recomputes
 * actionEnabled by checking both numbers against the bank's validator. update raises loading
 * around the IO call and sets updated only when the call succeeds.
 */
package com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.jalvovia.common.android.library.extensions_base.validator
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.bank_account.presentation.model.BankAccountVM
import com.jalvovia.core.android.library.core.features.supplier.domain.interactor.SupplierXDetractionAccountUpdateInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.core.android.library.core_model.bank_account.DetractionAccountEntity
import com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.viewstate.SupplierDetractionAccountVS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class SupplierDetractionAccountViewModel(
    private val supplierXDetractionAccountUpdateInteractor: SupplierXDetractionAccountUpdateInteractor,
    private val sharedPreferences: SharedPreferences
) : CoreViewModel() {

    // region Variables

    private val _state = MutableStateFlow(SupplierDetractionAccountVS())

    val state: StateFlow<SupplierDetractionAccountVS> = _state

    // endregion

    init {
        // Both currencyNational and currency start as the company's national currency read from
        // shared preferences, so update sends that currency unless the state is changed elsewhere.
        _state.update {
            it.copy(
                currencyNational = SettingsCore.getCompanyCurrencyNational(sharedPreferences),
                currency = SettingsCore.getCompanyCurrencyNational(sharedPreferences)
            )
        }
    }

    // region Functions

    fun changeSideSheetType(sideSheetType: SupplierDetractionAccountVS.SideSheetType) {
        _state.update { it.copy(sideSheetType = sideSheetType) }
    }

    fun changeBottomSheetType(bottomSheetType: SupplierDetractionAccountVS.BottomSheetType) {
        _state.update { it.copy(bottomSheetType = bottomSheetType) }
    }

    fun changeSnackbarType(snackbarType: SupplierDetractionAccountVS.SnackbarType) {
        _state.update { it.copy(snackbarType = snackbarType) }
    }

    fun clean() {
        _state.update {
            // This resets every field to its default, including the currencies seeded in init, so
            // those are not the preference values after a clean.
            SupplierDetractionAccountVS()
        }
    }

    fun setParams(idSupplier: String) {
        _state.update {
            it.copy(
                idSupplier = idSupplier
            )
        }
    }

    /**
     * Prefills both numbers from the existing account and validates them at once. Bank and account
     * type are still taken from the current state, not from detractionAccount.
     */
    fun setParams(idSupplier: String, detractionAccount: BankAccountVM) {
        _state.update {
            it.copy(
                idSupplier = idSupplier,
                accountNumber = detractionAccount.number,
                accountNumberCci = detractionAccount.numberCci,
                actionEnabled = validateFields(
                    accountNumber = detractionAccount.number,
                    accountNumberCci = detractionAccount.numberCci
                )
            )
        }
    }

    /**
     * validateFields takes the CCI from state.value, which inside this update lambda is still the
     * previous state, so the other field keeps its stored value. For example, after a blank CCI,
     * any account number leaves actionEnabled false.
     */
    fun changeAccountNumber(accountNumber: String) {
        _state.update {
            it.copy(
                accountNumber = accountNumber,
                actionEnabled = validateFields(accountNumber = accountNumber)
            )
        }
    }

    /**
     * Mirrors changeAccountNumber: the stored account number is checked together with the new CCI.
     */
    fun changeAccountNumberCci(accountNumberCci: String) {
        _state.update {
            it.copy(
                accountNumberCci = accountNumberCci,
                actionEnabled = validateFields(accountNumberCci = accountNumberCci)
            )
        }
    }

    fun update() {
        viewModelScope.launch {
            try {
                _state.update { it.copy(loading = true) }
                withContext(Dispatchers.IO) {
                    // The params are built from state.value as it stands when the IO block runs,
                    // so edits made after update starts but before this point are included.
                    supplierXDetractionAccountUpdateInteractor.execute(
                        SupplierXDetractionAccountUpdateInteractor.Params(
                            idSupplier = state.value.idSupplier,
                            detractionAccount = DetractionAccountEntity(
                                bank = state.value.bank,
                                currency = state.value.currency,
                                bankAccountType = state.value.bankAccountType,
                                number = state.value.accountNumber,
                                numberCCI = state.value.accountNumberCci
                            )
                        )
                    )
                }
                // updated is set only on success.
                _state.update { it.copy(loading = false, updated = true) }
            } catch (e: Exception) {
                // On failure the error is only printed and loading cleared, while updated stays
                // false.
                e.printStackTrace()
                _state.update { it.copy(loading = false) }
            }
        }
    }

    // endregion


    // region Private Functions

    private fun validateFields(
        accountNumber: String = state.value.accountNumber,
        accountNumberCci: String = state.value.accountNumberCci
    ) =
        !accountNumber.isBlank()
                && state.value.bank.validator(
            accountNumber,
            state.value.bankAccountType,
            true
        )
                && !accountNumberCci.isBlank()
                && state.value.bank.validator(
            accountNumberCci,
            state.value.bankAccountType,
            true,
            true
        )


    // endregion
}
