/*
 * Holds the form state for entering an acquirer bank account and submits it to create a commerce
 * code. Each change method rewrites the single state flow through copy, and most of them recompute
 * actionEnabled with validateFields, which takes any argument not passed from the current state.
 * Choosing a bank clears the account type and number, and choosing a type clears the number, so
 * the UI must set them in that order. createCommerceCode turns loading on, runs the interactor on
 * the IO dispatcher, then either marks the state complete or maps the exception to a snackbar
 * type.
 */
package com.jalvovia.sale.pos.feature.home.presentation.viewmodel.acquirer_information

import androidx.lifecycle.viewModelScope
import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.features.on_boarding.domain.interactor.OnBoardingCreateCommerceCodeInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.core.android.library.core_model.bank_account.BankAccountEntity
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.acquirer_information.HomeAcquirerInformationIziPayVS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

internal class HomeAcquirerInformationIziPayViewModel(
    private val onBoardingCreateCommerceCodeInteractor: OnBoardingCreateCommerceCodeInteractor,
) : CoreViewModel() {

    /**
     * The only mutable copy of the screen state; state exposes the same flow as a read-only
     * StateFlow.
     */
    private val _state = MutableStateFlow(HomeAcquirerInformationIziPayVS())
    val state: StateFlow<HomeAcquirerInformationIziPayVS> get() = _state

    fun changeSnackbarType(snackbarType: HomeAcquirerInformationIziPayVS.SnackbarType) {
        _state.update { currentState -> currentState.copy(snackbarType = snackbarType) }
    }

    fun changeBottomSheetType(bottomSheetType: HomeAcquirerInformationIziPayVS.BottomSheetType) {
        _state.update { currentState -> currentState.copy(bottomSheetType = bottomSheetType) }
    }

    /**
     * Null and empty are passed to validateFields explicitly, because its defaults would read the
     * old type and number; with an empty number the result here is always false.
     */
    fun changeBank(bank: BankEnum) {
        _state.update { currentState ->
            currentState.copy(
                bank = bank,
                bankAccountType = null,
                accountNumber = String.empty,
                actionEnabled = validateFields(bank = bank, bankAccountType = null, accountNumber = String.empty),
            )
        }
    }

    /**
     * Bank and terms come from the current state, but the number is passed as empty, so
     * actionEnabled becomes false until a number is typed again.
     */
    fun changeBankAccountType(bankAccountType: BankAccountTypeEnum) {
        _state.update { currentState ->
            currentState.copy(
                bankAccountType = bankAccountType,
                accountNumber = String.empty,
                actionEnabled = validateFields(bankAccountType = bankAccountType, accountNumber = String.empty),
            )
        }
    }

    /**
     * A blank input such as "   " keeps the action disabled even when every other field is valid.
     */
    fun changeAccountNumber(accountNumber: String) {
        _state.update { currentState ->
            currentState.copy(
                accountNumber = accountNumber,
                actionEnabled = validateFields(accountNumber = accountNumber),
            )
        }
    }

    fun changeTermsAndConditions(termsAndConditions: Boolean) {
        _state.update { currentState ->
            currentState.copy(
                termsAndConditions = termsAndConditions,
                actionEnabled = validateFields(termsAndConditions = termsAndConditions),
            )
        }
    }

    /**
     * This choice does not affect actionEnabled.
     */
    fun changeUsePersonalInformation(usePersonalInformation: Boolean) {
        _state.update { currentState ->
            currentState.copy(usePersonalInformation = usePersonalInformation)
        }
    }

    /**
     * Defaults are read from state.value while an update lambda is still running, so they hold the
     * values from before the change; each caller therefore passes the field it is changing.
     * Example: bank and type set, number "123", terms false, then changeTermsAndConditions(true)
     * yields true.
     */
    private fun validateFields(
        bank: BankEnum? = state.value.bank,
        bankAccountType: BankAccountTypeEnum? = state.value.bankAccountType,
        accountNumber: String = state.value.accountNumber,
        termsAndConditions: Boolean = state.value.termsAndConditions
    ): Boolean {
        // Checks run in order and the first missing field returns false; true needs every field
        // set and the terms accepted.
        when {
            bank.isNull -> return false
            bankAccountType.isNull -> return false
            accountNumber.isBlank() -> return false
            !termsAndConditions -> return false
            else -> return true
        }
    }

    fun createCommerceCode() {
        viewModelScope.launch {
            try {
                _state.update { currentState ->
                    currentState.copy(loading = true)
                }
                // Bank, type, number and both consent flags are read from state.value when this
                // block runs on the IO dispatcher, not when the coroutine was launched.
                withContext(Dispatchers.IO) {
                    val bank = state.value.bank
                    val bankAccountType = state.value.bankAccountType
                    onBoardingCreateCommerceCodeInteractor.execute(
                        params = OnBoardingCreateCommerceCodeInteractor.Params(
                            bankAccount = BankAccountEntity(
                                // Fall back to defaults when bank or account type is unset
                                bank = if (bank.isNull) BankEnum.Ibk else bank!!,
                                bankAccountType = if (bankAccountType.isNull) BankAccountTypeEnum.SavingAccount else bankAccountType!!,
                                number = state.value.accountNumber,
                            ),
                            acceptTermsAndConditions = state.value.termsAndConditions,
                            acceptUsePersonalInformation = state.value.usePersonalInformation,
                        )
                    )
                }
                // Only reached when execute returns without throwing; loading is cleared and
                // complete is set.
                _state.update { currentState ->
                    currentState.copy(
                        loading = false,
                        complete = true,
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Failure.Conflict with code Int.zero maps to BlackList and with Int.one to
                // AcquirerError, and any other code maps to Error; Failure.NetworkConnection maps
                // to Network, and every other exception maps to Error.
                val snackbarType = when {
                    e is Failure.Conflict -> when (e.code) {
                        Int.zero -> HomeAcquirerInformationIziPayVS.SnackbarType.BlackList
                        Int.one -> HomeAcquirerInformationIziPayVS.SnackbarType.AcquirerError
                        else -> HomeAcquirerInformationIziPayVS.SnackbarType.Error
                    }
                    e is Failure.NetworkConnection -> HomeAcquirerInformationIziPayVS.SnackbarType.Network
                    else -> HomeAcquirerInformationIziPayVS.SnackbarType.Error
                }
                // Loading is cleared on failure as well, and complete is left unchanged, so the
                // form stays open while the snackbar shows.
                _state.update { currentState ->
                    currentState.copy(loading = false, snackbarType = snackbarType)
                }
            }
        }
    }
}
