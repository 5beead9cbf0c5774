/*
 * Holds the screen state for one account payable and loads it on demand. A single MutableStateFlow
 * of AccountPayableVS is exposed read-only as state, and every method changes it through update
 * with copy, so each step only replaces the fields it touches. getById fetches the record on the
 * IO dispatcher, maps it with its schedules and payments, then starts a separate load of the
 * supplier's bank accounts. refresh reloads by the id already held in state, so it depends on an
 * earlier successful getById. Failures are printed and otherwise swallowed, leaving the last good
 * data in place.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.account_payable.domain.interactor.AccountPayableGetByIdInteractor
import com.jalvovia.core.android.library.core.features.bank_account.presentation.model.mapper.BankAccountVMMapper
import com.jalvovia.core.android.library.core.features.supplier.domain.interactor.SupplierXBankAccountListByIdSupplierInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.account_payable.presentation.model.mapper.AccountPayableVMMapper
import com.jalvovia.sale.pos.feature.account_payable.presentation.model.mapper.AccountPayableXPaymentVMMapper
import com.jalvovia.sale.pos.feature.account_payable.presentation.model.mapper.AccountPayableXScheduleVMMapper
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.viewstate.AccountPayableVS
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.viewstate.AccountPayableVS.BottomSheetType
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.viewstate.AccountPayableVS.Menu
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.viewstate.AccountPayableVS.SideSheetType
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.viewstate.AccountPayableVS.SnackbarType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccountPayableViewModel(
    private val accountPayableGetByIdInteractor: AccountPayableGetByIdInteractor,
    private val supplierXBankAccountListByIdSupplierInteractor: SupplierXBankAccountListByIdSupplierInteractor,
    private val sharedPreferences: SharedPreferences
) : CoreViewModel() {
    /**
     * Created on first use and reused by every load, unlike the schedule and payment mappers,
     * which need each record's currency.
     */
    private val bankAccountVMMapper: BankAccountVMMapper by lazy {
        BankAccountVMMapper()
    }

    private val accountPayableVMMapper: AccountPayableVMMapper by lazy {
        AccountPayableVMMapper()
    }
    /**
     * The default state's accountPayable id is what getById compares against to decide whether a
     * record is already loaded.
     */
    private val _state = MutableStateFlow(AccountPayableVS())
    val state: StateFlow<AccountPayableVS> get() = _state

    init {
        // Start with the company's national currency until an account payable is loaded
        _state.update {
            it.copy(nationalCurrency = SettingsCore.getCompanyCurrencyNational(sharedPreferences))
        }
    }

    /**
     * This and the next three setters each store one UI selection and leave the loaded data
     * untouched.
     */
    fun changeSideSheetType(sideSheetType: SideSheetType) {
        _state.update {
            it.copy(sideSheetType = sideSheetType)
        }
    }

    fun changeBottomSheetType(bottomSheetType: BottomSheetType) {
        _state.update {
            it.copy(bottomSheetType = bottomSheetType)
        }
    }

    fun changeSnackbarType(snackbarType: SnackbarType) {
        _state.update {
            it.copy(snackbarType = snackbarType)
        }
    }

    fun changeMenu(menu: Menu) {
        _state.update {
            it.copy(menu = menu)
        }
    }

    fun getById(id: String) {
        // Blank ids are ignored, and an id equal to the loaded record's is skipped, so repeated
        // calls do not refetch; refresh is the way to reload the same record. The id is only
        // stored after a load succeeds, so two calls for the same new id made before the first one
        // finishes both launch a fetch.
        if (id.isBlank()) return
        if (id == state.value.accountPayable.id) return
        viewModelScope.launch {
            try {
                // loading is cleared on both the success path and in the catch block, so a thrown
                // exception cannot leave it stuck at true.
                _state.update { it.copy(loading = true) }
                val result = withContext(Dispatchers.IO) {
                    accountPayableGetByIdInteractor.execute(AccountPayableGetByIdInteractor.Params(id))
                }
                // Built per result because both take the loaded record's currency as a constructor
                // argument.
                val accountPayableXScheduleVMMapper = AccountPayableXScheduleVMMapper(result.currency)
                val accountPayableXPaymentVMMapper = AccountPayableXPaymentVMMapper(result.currency)

                _state.update {
                    it.copy(
                        loading = false,
                        accountPayable = accountPayableVMMapper.map(result),
                        schedules = result.schedules.map { schedule ->
                            accountPayableXScheduleVMMapper.map(schedule)
                        },
                        payments = result.payments.map { payment ->
                            accountPayableXPaymentVMMapper.map(payment)
                        }
                    )
                }
                // Runs in its own coroutine only after the record is in state, so a bank-account
                // failure never rolls back the loaded account payable.
                listSupplierBankAccount(result.supplier.id)
            } catch (ex: Exception) {
                ex.printStackTrace()
                // Only loading is reset, so the previous record, schedules and payments stay
                // visible and remain the reference for the id check above.
                _state.update { it.copy(loading = false) }
            }
        }
    }

    /**
     * Does not touch loading, so the reload happens without a progress state; on failure the
     * current data is kept unchanged.
     */
    fun refresh() {
        viewModelScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    accountPayableGetByIdInteractor.execute(AccountPayableGetByIdInteractor.Params(state.value.accountPayable.id))
                }
                val accountPayableXScheduleVMMapper = AccountPayableXScheduleVMMapper(result.currency)
                val accountPayableXPaymentVMMapper = AccountPayableXPaymentVMMapper(result.currency)

                _state.update {
                    it.copy(
                        accountPayable = accountPayableVMMapper.map(result),
                        schedules = result.schedules.map { schedule ->
                            accountPayableXScheduleVMMapper.map(schedule)
                        },
                        payments = result.payments.map { payment ->
                            accountPayableXPaymentVMMapper.map(payment)
                        }
                    )
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Mapping runs inside the IO context, and the result replaces the whole supplierBankAccounts
     * list; on failure the previous list is kept.
     */
    private fun listSupplierBankAccount(
        idSupplier: String
    ) {
        viewModelScope.launch {
            try {
                val items = withContext(Dispatchers.IO) {
                    supplierXBankAccountListByIdSupplierInteractor.execute(
                        SupplierXBankAccountListByIdSupplierInteractor.Params(idSupplier)
                    ).map {
                        bankAccountVMMapper.map(it)
                    }
                }
                _state.update {
                    it.copy(
                        supplierBankAccounts = items
                    )
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
}
