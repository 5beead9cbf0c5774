/*
 * Backs a form that records a cash movement: it holds the whole form in one StateFlow, and each
 * handler replaces that state with an edited copy. setParams supplies the currency and current
 * amount, then loads the active bank accounts. The change handlers edit single fields and
 * recompute actionEnabled through validateFields, which reads any value it is not given from the
 * current state. create persists a new CashFlowEntity on the IO dispatcher, then publishes a
 * matching CashFlowVM in the state.
 */
package com.jalvovia.sale.pos.feature.cash_flow.presentation.viewmodel

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.CashFlowConceptTypeEnum
import com.jalvovia.common.android.library.enums.CashFlowTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.ifBlankNull
import com.jalvovia.common.android.library.extensions_base.isGtRound
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.bank_account.domain.interactor.BankAccountListInteractor
import com.jalvovia.core.android.library.core.features.bank_account.presentation.model.BankAccountVM
import com.jalvovia.core.android.library.core.features.bank_account.presentation.model.mapper.BankAccountVMMapper
import com.jalvovia.core.android.library.core.features.cash_flow.domain.interactor.CashFlowCreateInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.core.android.library.core_model.bank_account.BankAccountEntity
import com.jalvovia.core.android.library.core_model.cash_flow.CashFlowEntity
import com.jalvovia.sale.pos.feature.cash_flow.presentation.model.CashFlowVM
import com.jalvovia.sale.pos.feature.cash_flow.presentation.viewmodel.viewstate.CashFlowAddVS
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The two interactors do the persistence and the bank account lookup, and the SharedPreferences
 * are read only for the user's names after a successful create.
 */
class CashFlowAddViewModel(
    private val cashFlowCreateInteractor: CashFlowCreateInteractor,
    private val bankAccountListInteractor: BankAccountListInteractor,
    private val sharedPreferences: SharedPreferences
) : CoreViewModel() {
    /**
     * Single source of truth for the screen; handlers never mutate fields in place, they emit a
     * new copy, so collectors of state see each change as one value.
     */
    private val _state: MutableStateFlow<CashFlowAddVS> = MutableStateFlow(CashFlowAddVS())
    val state: StateFlow<CashFlowAddVS> get() = _state
    /**
     * Built on first use, which is the first bank account load.
     */
    private val bankAccountVMMapper by lazy { BankAccountVMMapper() }

    fun changeSideSheetType(sideSheetType: CashFlowAddVS.SideSheetType) {
        _state.update { it.copy(sideSheetType = sideSheetType) }
    }

    fun changeBottomSheetType(bottomSheetType: CashFlowAddVS.BottomSheetType) {
        _state.update { it.copy(bottomSheetType = bottomSheetType) }
    }

    fun changeSnackbarType(snackbarType: CashFlowAddVS.SnackbarType) {
        _state.update { it.copy(snackbarType = snackbarType) }
    }

    /**
     * Call this before any type change: the currency and current amount set here drive which bank
     * account is preselected and the upper limit used for outgoing amounts.
     */
    fun setParams(currency: CurrencyEnum, currentAmount: Double) {
        _state.update {
            it.copy(
                currency = currency,
                currentAmount = currentAmount
            )
        }
        listBankAccounts()
    }

    private fun listBankAccounts() {
        viewModelScope.launch {
            // The async is awaited at once, so this runs like a direct call on the IO dispatcher;
            // filtering on active == true drops accounts whose flag is false or null.
            val bankAccounts = async {
                withContext(Dispatchers.IO) {
                    bankAccountListInteractor.execute(Interactor.None).filter { it.active == true }
                        .map { bankAccountVMMapper.map(it) }
                }
            }.await()
            // Until this update lands, bankAccounts is empty, so a type or concept change made
            // earlier finds no matching account and leaves the selection empty.
            _state.update { it.copy(bankAccounts = bankAccounts) }

        }
    }

    fun clean() {
        // Resets every field, including currency, current amount and the loaded accounts, so
        // setParams must run again before the form is reused.
        _state.update { CashFlowAddVS() }
    }

    /**
     * Builds a fresh state rather than a copy, so the amount, note and UI flags fall back to their
     * defaults. Only the currency, current amount and account list carry over. Out preselects the
     * first account in the form's currency, and In leaves the account empty.
     */
    fun changeCashFlowType(cashFlowType: CashFlowTypeEnum) {
        var _bankAccount = BankAccountVM()
        if (cashFlowType == CashFlowTypeEnum.Out) {
            val bankAccount =
                state.value.bankAccounts.firstOrNull { it.currency == state.value.currency }
                    ?: BankAccountVM()
            _bankAccount = bankAccount
        }
        _state.update {
            // Concept follows the type: In means DepositCashRegister, and anything else means
            // DepositBankAccount. For example, Out with no account in the form's currency gives a
            // blank id, so actionEnabled is false.
            CashFlowAddVS(
                cashFlowType = cashFlowType,
                currency = it.currency,
                cashFlowConceptType = if (cashFlowType == CashFlowTypeEnum.In) CashFlowConceptTypeEnum.DepositCashRegister else CashFlowConceptTypeEnum.DepositBankAccount,
                currentAmount = it.currentAmount,
                bankAccount = _bankAccount,
                bankAccounts = it.bankAccounts,
                actionEnabled = validateFields(
                    amount = CashFlowAddVS().amount,
                    cashFlowConceptType = if (cashFlowType == CashFlowTypeEnum.In) CashFlowConceptTypeEnum.DepositCashRegister else CashFlowConceptTypeEnum.DepositBankAccount,
                    cashFlowType = cashFlowType,
                    bankAccount = _bankAccount
                )
            )
        }
    }

    /**
     * Only the amount is passed to validateFields; the concept, account and type come from the
     * current state.
     */
    fun changeAmount(amount: Double) {
        _state.update {
            it.copy(
                amount = amount,
                actionEnabled = validateFields(amount = amount)
            )
        }
    }

    /**
     * Every concept change clears the note. Choosing DepositBankAccount preselects the first
     * account in the form's currency, and any other concept clears the selected account.
     */
    fun changeCashFlowConceptType(cashFlowConceptType: CashFlowConceptTypeEnum) {
        var _bankAccount = BankAccountVM()
        if (cashFlowConceptType == CashFlowConceptTypeEnum.DepositBankAccount) {
            val bankAccount =
                state.value.bankAccounts.firstOrNull { it.currency == state.value.currency }
                    ?: BankAccountVM()
            _bankAccount = bankAccount
        }
        _state.update {
            it.copy(
                cashFlowConceptType = cashFlowConceptType,
                note = String.empty,
                bankAccount = _bankAccount,
                actionEnabled = validateFields(
                    cashFlowConceptType = cashFlowConceptType,
                    bankAccount = _bankAccount
                )
            )
        }
    }

    /**
     * Revalidates because an account with a blank id fails validation when the concept is
     * DepositBankAccount.
     */
    fun changeBankAccount(bankAccount: BankAccountVM) {
        _state.update {
            it.copy(
                bankAccount = bankAccount,
                actionEnabled = validateFields(bankAccount = bankAccount)
            )
        }
    }

    /**
     * The note plays no part in validation, so actionEnabled is left unchanged.
     */
    fun changeNote(note: String) {
        _state.update {
            it.copy(
                note = note
            )
        }
    }

    /**
     * Defaults read the current state, so callers pass only what they are changing.
     */
    private fun validateFields(
        amount: Double = state.value.amount,
        cashFlowConceptType: CashFlowConceptTypeEnum? = state.value.cashFlowConceptType,
        bankAccount: BankAccountVM = state.value.bankAccount,
        cashFlowType: CashFlowTypeEnum? = state.value.cashFlowType,
    ): Boolean {
        // The amount must be above zero, as judged with the form's currency.
        if (amount.isLteZero(state.value.currency)) return false
        // An outgoing amount may not exceed the current amount. For example, with a current amount
        // of 100, an Out of 150 is rejected and an Out of 80 passes this check.
        if (cashFlowType == CashFlowTypeEnum.Out) {
            if (amount.isGtRound(state.value.currentAmount, state.value.currency)) return false
        }
        // Only a bank deposit needs a selected account; other concepts ignore the account.
        if (cashFlowConceptType == CashFlowConceptTypeEnum.DepositBankAccount) {
            if (bankAccount.id.isBlank()) return false
        }
        return true
    }

    fun create() {
        viewModelScope.launch {
            try {
                // Loading is set before any work, so the UI can block repeat taps while the save
                // runs.
                _state.update { it.copy(loading = true) }
                // The id and date are generated once so that the stored entity and the published
                // view model carry the same values.
                val newId = ObjectId().toHexString()
                val newDate = Calendar.getInstance().time
                withContext(Dispatchers.IO) {
                    // All fields are read from the state at the time of the call; a blank account
                    // id stores no bank account, and otherwise the selected account is copied
                    // field by field into a BankAccountEntity.
                    cashFlowCreateInteractor.execute(
                        CashFlowCreateInteractor.Params(
                            cashFlow = CashFlowEntity(
                                id = newId,
                                created = newDate,
                                currency = state.value.currency,
                                cashFlowType = state.value.cashFlowType,
                                cashFlowConceptType = state.value.cashFlowConceptType,
                                note = state.value.note.ifBlankNull(),
                                amount = state.value.amount,
                                bankAccount = if (state.value.bankAccount.id.isBlank()) null
                                else BankAccountEntity(
                                    state.value.bankAccount.id,
                                    state.value.bankAccount.bank,
                                    state.value.bankAccount.currency,
                                    state.value.bankAccount.bankAccountType,
                                    state.value.bankAccount.number,
                                    state.value.bankAccount.numberCci,
                                    state.value.bankAccount.active
                                )
                            )
                        )
                    )

                }
                // Runs only after the interactor returns without throwing; the user's first and
                // last name come from SharedPreferences, and the bank and account number stay null
                // when no account was selected.
                _state.update {
                    it.copy(
                        cashFlow = CashFlowVM(
                            id = newId,
                            currency = state.value.currency,
                            created = newDate,
                            cashFlowType = state.value.cashFlowType,
                            cashFlowConceptType = state.value.cashFlowConceptType,
                            userFirstName = SettingsCore.getUserFirstName(sharedPreferences),
                            userLastName = SettingsCore.getUserLastName(sharedPreferences),
                            note = state.value.note.ifBlankNull(),
                            amount = state.value.amount,
                            bank = if (state.value.bankAccount.id.isBlank()) null else state.value.bankAccount.bank,
                            accountNumber = if (state.value.bankAccount.id.isBlank()) null else state.value.bankAccount.number,
                        )
                    )
                }
            } catch (e: Exception) {
                // On failure loading is cleared; the rest of the state keeps whatever was set before
                _state.update { it.copy(loading = false) }
            }
        }
    }
}
