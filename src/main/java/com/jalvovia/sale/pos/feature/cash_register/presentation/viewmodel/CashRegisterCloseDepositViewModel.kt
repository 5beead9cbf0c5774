/*
 * Drives the screen that closes a cash register and deposits its cash, for a national and a
 * foreign currency held side by side in one state flow. At construction it loads the active bank
 * accounts, the company and the current register in parallel, then fills both currency entries
 * with the register's cash and offers the whole amount as deposit. The change methods edit the
 * entry whose currency matches the national one, or the foreign entry otherwise. Closing first
 * records an outgoing cash flow for any cash not deposited, then closes the register with the
 * deposited amounts.
 */
package com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.CashFlowConceptTypeEnum
import com.jalvovia.common.android.library.enums.CashFlowTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.ifBlankNull
import com.jalvovia.common.android.library.extensions_base.isGt
import com.jalvovia.common.android.library.extensions_base.round
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.features.bank_account.domain.interactor.BankAccountListInteractor
import com.jalvovia.core.android.library.core.features.bank_account.presentation.model.BankAccountVM
import com.jalvovia.core.android.library.core.features.bank_account.presentation.model.mapper.BankAccountVMMapper
import com.jalvovia.core.android.library.core.features.cash_flow.domain.interactor.CashFlowCreateInteractor
import com.jalvovia.core.android.library.core.features.cash_register.domain.interactor.CashRegisterCloseInteractor
import com.jalvovia.core.android.library.core.features.cash_register.domain.interactor.CashRegisterGetInteractor
import com.jalvovia.core.android.library.core.features.company.domain.interactor.CompanyGetByIdInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.core.android.library.core_model.bank_account.BankAccountEntity
import com.jalvovia.core.android.library.core_model.cash_flow.CashFlowEntity
import com.jalvovia.sale.pos.feature.cash_register.presentation.model.CashRegisterDepositVM
import com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel.viewstate.CashRegisterCloseDepositVS
import com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel.viewstate.CashRegisterCloseDepositVS.BottomSheetType
import com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel.viewstate.CashRegisterCloseDepositVS.Step
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Collaborators are interactors run off the main thread through Dispatchers.IO, each called from a
 * coroutine in viewModelScope.
 */
class CashRegisterCloseDepositViewModel(
    private val bankAccountListInteractor: BankAccountListInteractor,
    private val companyGetByIdInteractor: CompanyGetByIdInteractor,
    private val cashRegisterGetInteractor: CashRegisterGetInteractor,
    private val cashFlowCreateInteractor: CashFlowCreateInteractor,
    private val cashRegisterCloseInteractor: CashRegisterCloseInteractor,
) : CoreViewModel() {

    /**
     * Every change goes through update on this flow, so each edit copies the whole view state
     * rather than mutating it.
     */
    private val _state = MutableStateFlow(CashRegisterCloseDepositVS())
    val state: StateFlow<CashRegisterCloseDepositVS> = _state

    /**
     * The mapper is built on first use, which is the bank account mapping inside the init load.
     */
    private val bankAccountVMMapper by lazy { BankAccountVMMapper() }

    /**
     * Kept so that setCountingCash can wait for the initial load, whose state update would
     * otherwise overwrite the counted cash with the register's stored values.
     */
    private val load: Job

    init {
        // Bank accounts, company and current cash register are loaded in parallel
        load = viewModelScope.launch {
            // Despite its name, this deferred holds the active bank accounts mapped to view
            // models, not register data.
            val cashRegisterNationalDeferred = async {
                withContext(Dispatchers.IO) {
                    // Inactive accounts are filtered out before mapping, so only active accounts
                    // can be chosen for a deposit.
                    bankAccountListInteractor.execute(Interactor.None).filter { it.active }.map { bankAccountVMMapper.map(it) }
                }
            }
            // Despite its name, this deferred holds the company, which supplies both currencies
            // and the bi-currency flag.
            val cashRegisterForeignDeferred = async {
                withContext(Dispatchers.IO) {
                    companyGetByIdInteractor.execute(CompanyGetByIdInteractor.Params())
                }
            }
            val currentCashRegisterDeferred = async {
                withContext(Dispatchers.IO) {
                    cashRegisterGetInteractor.execute(Interactor.None)
                }
            }
            // The three calls run concurrently and are awaited here in turn; the register must be
            // non-null, since the !! below throws and the state is then left unchanged.
            val currentCashRegister = currentCashRegisterDeferred.await()
            val bankAccountList = cashRegisterNationalDeferred.await()
            val company = cashRegisterForeignDeferred.await()
            _state.update {
                it.copy(
                    cashRegisterNational = CashRegisterDepositVM(
                        idCashBalance = currentCashRegister!!.idCashFlowCurrentGroupNational,
                        currency = company.currencyNational,
                        currentCash = currentCashRegister.cashCurrentCurrencyNational,
                        depositCash = currentCashRegister.cashCurrentCurrencyNational,
                    ),
                    cashRegisterForeign = CashRegisterDepositVM(
                        idCashBalance = currentCashRegister.idCashFlowCurrentGroupForeign,
                        currency = company.currencyForeign,
                        currentCash = currentCashRegister.cashCurrentCurrencyForeign,
                        depositCash = currentCashRegister.cashCurrentCurrencyForeign,
                    ),
                    biCurrencySales = company.allowBiCurrencySales,
                    bankAccounts = bankAccountList,
                )
            }
        }
    }

    /**
     * The cash counted on the counting step is what the register holds: once the register is
     * loaded, it replaces the expected cash and starts as the whole deposit.
     */
    fun setCountingCash(national: Double, foreign: Double) = viewModelScope.launch {
        // Waits for the load, so the counted values land after the stored ones and are the ones
        // kept.
        load.join()
        _state.update {
            it.copy(
                cashRegisterNational = it.cashRegisterNational.copy(currentCash = national, depositCash = national),
                cashRegisterForeign = it.cashRegisterForeign.copy(currentCash = foreign, depositCash = foreign),
            )
        }
    }

    fun changeStep(step: Step) = _state.update { it.copy(step = step) }
    fun changeBottomSheetType(bottomSheetType: BottomSheetType) =
        _state.update { it.copy(bottomSheetType = bottomSheetType) }

    /**
     * Sets how much of one currency goes to deposit, keeps the remainder in depositOther, and
     * picks the next step from that remainder. For example, with currentCash 500 and amount 450
     * the remainder 50 rounds above zero, so the step becomes the currency's own step; with amount
     * 500 the remainder is 0 and the step is None.
     */
    fun changeCashRegisterDepositAmount(currency: CurrencyEnum, amount: Double) = _state.update {
        val step: Step
        // An entry counts as national only by equal currency; any other currency edits the foreign
        // entry.
        val cashRegister = if (currency == it.cashRegisterNational.currency) {
            val cashRegisterNational = it.cashRegisterNational.copy()
            // Both sides are rounded with the entry's currency before comparing, so a floating
            // remainder that rounds to zero does not open the extra step.
            step = if ((cashRegisterNational.currentCash - amount).round(cashRegisterNational.currency)
                    .isGt(Double.zero.round(cashRegisterNational.currency))
            ) {
                Step.National
            } else {
                Step.None
            }
            it.copy(
                cashRegisterNational = cashRegisterNational.copy(
                    depositCash = amount,
                    depositOther = cashRegisterNational.currentCash - amount,
                ),
            )
        } else {
            val cashRegisterForeign = it.cashRegisterForeign.copy()
            step = if ((cashRegisterForeign.currentCash - amount).round(cashRegisterForeign.currency)
                    .isGt(Double.zero.round(cashRegisterForeign.currency))
            ) {
                Step.Foreign
            } else {
                Step.None
            }
            it.copy(
                cashRegisterForeign = cashRegisterForeign.copy(
                    depositCash = amount,
                    depositOther = cashRegisterForeign.currentCash - amount,
                ),
            )
        }
        // Here cashRegister is the whole updated view state, and the chosen step is written onto
        // it.
        cashRegister.copy(step = step)
    }

    /**
     * Stores the concept that later decides whether the remainder is recorded as a bank deposit or
     * with a note.
     */
    fun changeCashRegisterConceptType(currency: CurrencyEnum, cashFlowConceptType: CashFlowConceptTypeEnum) =
        _state.update {
            if (currency == it.cashRegisterNational.currency) {
                it.copy(
                    cashRegisterNational = it.cashRegisterNational.copy(
                        cashFlowConceptType = cashFlowConceptType,
                    ),
                )
            } else {
                it.copy(
                    cashRegisterForeign = it.cashRegisterForeign.copy(
                        cashFlowConceptType = cashFlowConceptType,
                    ),
                )
            }
        }

    /**
     * The account is stored on either entry, but mapVMToEntity passes it on only for a bank
     * account deposit.
     */
    fun changeCashRegisterBankAccount(currency: CurrencyEnum, bankAccount: BankAccountVM) = _state.update {
        if (currency == it.cashRegisterNational.currency) {
            it.copy(
                cashRegisterNational = it.cashRegisterNational.copy(
                    bankAccount = bankAccount,
                ),
            )
        } else {
            it.copy(
                cashRegisterForeign = it.cashRegisterForeign.copy(
                    bankAccount = bankAccount,
                ),
            )
        }
    }

    /**
     * The note is kept as typed; it is dropped or turned to null only when the cash flow is built.
     */
    fun changeCashRegisterNote(currency: CurrencyEnum, note: String) = _state.update {
        if (currency == it.cashRegisterNational.currency) {
            it.copy(
                cashRegisterNational = it.cashRegisterNational.copy(
                    note = note,
                ),
            )
        } else {
            it.copy(
                cashRegisterForeign = it.cashRegisterForeign.copy(
                    note = note,
                ),
            )
        }
    }

    /**
     * On success loading stays true and completed turns true; on any exception only loading is
     * reset, so the screen can try again.
     */
    fun closeCashRegister() {
        viewModelScope.launch {
            _state.update { it.copy(loading = true) }
            try {
                // Reads a snapshot of the entry at this moment; edits made after closing starts
                // are not seen.
                val cashRegisterNational = state.value.cashRegisterNational.copy()
                // A cash flow is created only when the undeposited remainder, rounded for the
                // currency, is above zero.
                if (cashRegisterNational.depositOther.round(cashRegisterNational.currency)
                        .isGt(Double.zero.round(cashRegisterNational.currency))
                ) {
                    withContext(Dispatchers.IO) {
                        cashFlowCreateInteractor.execute(
                            CashFlowCreateInteractor.Params(
                                cashFlow = mapVMToEntity(cashRegisterNational),
                            ),
                        )
                    }
                }
                val cashRegisterForeign = state.value.cashRegisterForeign.copy()
                if (cashRegisterForeign.depositOther.round(cashRegisterForeign.currency)
                        .isGt(Double.zero.round(cashRegisterForeign.currency))
                ) {
                    withContext(Dispatchers.IO) {
                        cashFlowCreateInteractor.execute(
                            CashFlowCreateInteractor.Params(
                                cashFlow = mapVMToEntity(cashRegisterForeign),
                            ),
                        )
                    }
                }
                // The register is closed with the deposited amounts only after both optional cash
                // flows have been created; a failure there stops the close.
                withContext(Dispatchers.IO) {
                    cashRegisterCloseInteractor.execute(
                        CashRegisterCloseInteractor.Params(
                            amountNational = cashRegisterNational.depositCash,
                            amountForeign = cashRegisterForeign.depositCash,
                        ),
                    )
                }
                // completed is set only if every call above completes; an exception skips to the catch
                // before this line.
                _state.update { it.copy(completed = true) }
            } catch (e: Exception) {
                _state.update { it.copy(loading = false) }
            }
        }
    }

    /**
     * Builds an outgoing cash flow for the cash that is not deposited, so its amount is
     * depositOther, not depositCash.
     */
    private fun mapVMToEntity(cashRegister: CashRegisterDepositVM) = CashFlowEntity(
        currency = cashRegister.currency,
        cashFlowType = CashFlowTypeEnum.Out,
        cashFlowConceptType = cashRegister.cashFlowConceptType,
        note = if (cashRegister.cashFlowConceptType == CashFlowConceptTypeEnum.DepositBankAccount) {
            null
        } else {
            cashRegister.note.ifBlankNull()
        },
        amount = cashRegister.depositOther,
        bankAccount = cashRegister.bankAccount.takeIf { cashRegister.cashFlowConceptType == CashFlowConceptTypeEnum.DepositBankAccount }
            ?.let {
                // Copies the view model fields one by one into the entity, mapping numberCci onto
                // numberCCI.
                BankAccountEntity(
                    id = it.id,
                    bank = it.bank,
                    currency = it.currency,
                    bankAccountType = it.bankAccountType,
                    number = it.number,
                    numberCCI = it.numberCci,
                    active = it.active,
                )
            },
    )
}
