/*
 * Drives the accounts payable screen by holding one immutable AccountsPayableVS in a
 * MutableStateFlow and replacing it through copy on every user action. Filter changes write the
 * new criteria into state and then call list(true), which empties the list and reloads it on the
 * IO dispatcher. A currency change also reloads bank accounts, and choosing the unpaid filter also
 * refreshes the KPIs. Schedule selection is edited only in local state. The batch flow
 * (verifySuppliers then createBatch) and registerBulkPayment both end by returning to Step.List
 * and reloading the KPIs and the list. The fields job and jobKpis keep only the latest list load
 * and KPI load running.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel

import androidx.lifecycle.viewModelScope

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DateRangeTypeEnum
import com.jalvovia.common.android.library.enums.DisplayModeEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.enums.SearchModeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isLtZero
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.twenty
import com.jalvovia.core.android.library.core.features.account_payable.domain.interactor.AccountPayableCreateBatchInteractor
import com.jalvovia.core.android.library.core.features.account_payable.domain.interactor.AccountPayableGetKpisInteractor
import com.jalvovia.core.android.library.core.features.account_payable.domain.interactor.AccountPayableListInteractor
import com.jalvovia.core.android.library.core.features.account_payable.domain.interactor.AccountPayableRegisterBulkPaymentInteractor
import com.jalvovia.core.android.library.core.features.bank_account.domain.interactor.BankAccountListInteractor
import com.jalvovia.core.android.library.core.features.bank_account.presentation.model.BankAccountVM
import com.jalvovia.core.android.library.core.features.bank_account.presentation.model.mapper.BankAccountVMMapper
import com.jalvovia.core.android.library.core.features.supplier.domain.interactor.SupplierVerifyBankAccountAndDocumentInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.account_payable.presentation.model.AccountsPayableVM
import com.jalvovia.sale.pos.feature.account_payable.presentation.model.AccountsPayableXScheduleVM
import com.jalvovia.sale.pos.feature.account_payable.presentation.model.mapper.AccountsPayableVMMapper
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.viewstate.AccountsPayableVS
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.viewstate.AccountsPayableVS.BottomSheetType
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.viewstate.AccountsPayableVS.SideSheetType
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.viewstate.AccountsPayableVS.SnackbarType
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.viewstate.AccountsPayableVS.Step
import com.jalvovia.sale.pos.feature.supplier.presentation.model.mapper.SupplierVMMapper

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Receives every interactor through the constructor and exposes one read-only state stream for the
 * UI to collect.
 */
class AccountsPayableViewModel(
    internal val accountPayableGetKpisInteractor: AccountPayableGetKpisInteractor,
    internal val accountPayableListInteractor: AccountPayableListInteractor,
    internal val accountPayableRegisterBulkPaymentInteractor: AccountPayableRegisterBulkPaymentInteractor,
    internal val accountPayableCreateBatchInteractor: AccountPayableCreateBatchInteractor,
    internal val bankAccountListInteractor: BankAccountListInteractor,
    internal val supplierVerifyBankAccountAndDocumentInteractor: SupplierVerifyBankAccountAndDocumentInteractor,
) : CoreViewModel() {

    /**
     * Holds the running list load, so list can cancel it before starting a new one and an earlier,
     * slower response cannot replace the results of a newer filter.
     */
    private var job: Job? = null
    /**
     * Holds the running KPI load, which getKpis cancels in the same way before each new request.
     */
    private var jobKpis: Job? = null

    /**
     * Each mapper is built on its first access and then reused for the lifetime of the view model.
     */
    internal val supplierVMMapper by lazy {
        SupplierVMMapper()
    }

    internal val bankAccountVMMapper by lazy {
        BankAccountVMMapper()
    }

    internal val accountsPayableVMMapper by lazy {
        AccountsPayableVMMapper()
    }

    internal val size = Int.twenty

    /**
     * The single source of screen state. Every change goes through update, which retries its
     * lambda if another update lands in between, so concurrent coroutines do not lose each other's
     * fields.
     */
    private val _state = MutableStateFlow(AccountsPayableVS())
    val state: StateFlow<AccountsPayableVS> get() = _state

    fun changeSideSheetType(sideSheetType: SideSheetType) {
        _state.update { s -> s.copy(sideSheetType = sideSheetType) }
    }

    fun changeBottomSheetType(bottomSheetType: BottomSheetType) {
        _state.update { s -> s.copy(bottomSheetType = bottomSheetType) }
    }

    fun changeSnackbarType(snackbarType: SnackbarType) {
        _state.update { s -> s.copy(snackbarType = snackbarType) }
    }

    /**
     * Any failure is only printed, and the previous bank accounts stay in state.
     */
    fun listBankAccounts() {
        Timber.tag("apvm").d("listBankAccounts")
        viewModelScope.launch {
            try {
                val bankAccountsVM = withContext(Dispatchers.IO) {
                    loadBankAccounts()
                }
                _state.update { s -> s.copy(bankAccounts = bankAccountsVM) }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    fun changeStep(step: Step) {
        _state.update { s -> s.copy(step = step) }
    }

    /**
     * An endDate of null in state never equals end.time, so a range whose stored end is null
     * always reloads. For example, the same type and start with end 1000 against a stored end of
     * 1000 returns early.
     */
    fun updateDateRange(start: Date, end: Date, dateRangeType: DateRangeTypeEnum) {
        // Nothing to reload when the range is unchanged
        if (_state.value.dateRangeType == dateRangeType && _state.value.startDate.time == start.time && _state.value.endDate?.time == end.time)
            return
        Timber.tag("apvm").d("startDate = $start, endDate = $end")
        _state.update { s ->
            s.copy(
                dateRangeType = dateRangeType,
                startDate = start,
                endDate = end
            )
        }
        list(true)
    }

    /**
     * Clearing idAccountPayable collapses any expanded row, because the list is rebuilt. Each call
     * reloads, even when the terms are unchanged.
     */
    fun updateTerms(terms: String) {
        _state.update { s ->
            s.copy(
                terms = terms,
                idAccountPayable = null,
            )
        }
        list(true)
    }

    fun updateSearchMode(searchMode: SearchModeEnum) {
        // Read before the update, because the update clears terms.
        val terms = _state.value.terms
        _state.update { s ->
            s.copy(
                searchMode = searchMode,
                terms = String.empty,
                idAccountPayable = null,
            )
        }
        // Reloads only when leaving search with terms that had filtered the list. For example,
        // terms "abc" followed by None reloads, blank terms followed by None does not, and
        // entering a search mode only clears the terms.
        if (searchMode == SearchModeEnum.None && terms.isNotBlank())
            list(true)
    }

    fun updateDisplayMode(displayMode: DisplayModeEnum) {
        _state.update { s -> s.copy(displayMode = displayMode) }
    }

    fun changeFilter(paymentState: PaymentStateEnum, currency: CurrencyEnum) {
        // Captured before the update so it can be compared with the new currency afterwards.
        val currencyPrevious = _state.value.currency
        _state.update { s ->
            s.copy(
                paymentState = paymentState,
                currency = currency,
                idAccountPayable = null,
            )
        }
        // Bank accounts reload only on a real currency change. KPIs load only for the unpaid
        // filter. The list always reloads.
        if (currency != currencyPrevious) listBankAccounts()
        if (paymentState == PaymentStateEnum.UnPaid) getKpis()
        list(true)
    }

    fun changeAnnulled(annulled: Boolean) {
        _state.update { s ->
            s.copy(
                annulled = annulled,
                idAccountPayable = null
            )
        }
        list(true)
    }

    fun changeExpired(expired: Boolean?) {
        _state.update { s ->
            s.copy(
                expired = expired,
                idAccountPayable = null
            )
        }
        list(true)
    }

    /**
     * Clicking the expanded row again collapses it, and clicking another row moves the expansion
     * there. The side sheet is closed so inline expansion and the schedules side sheet are not
     * open together.
     */
    fun changeShowSchedulesList(accountsPayable: AccountsPayableVM) {
        _state.update { s ->
            s.copy(
                idAccountPayable = if (s.idAccountPayable == accountsPayable.id) null else accountsPayable.id,
                sideSheetType = SideSheetType.None
            )
        }
    }

    /**
     * The grid view shows the schedules captured at this moment in a side sheet and drops any
     * inline expansion.
     */
    fun changeShowSchedulesGrid(accountsPayable: AccountsPayableVM) {
        _state.update { s ->
            s.copy(
                idAccountPayable = null,
                sideSheetType = SideSheetType.Schedules(accountsPayable.schedules)
            )
        }
    }

    /**
     * Returns early when the id is not in the current list.
     */
    fun changeSelectAccountPayable(idAccountPayable: String) {
        var index = _state.value.accountsPayable.indexOfFirst { a -> a.id == idAccountPayable }
        if (index.isLtZero()) return
        val docs = _state.value.accountsPayable.toMutableList()
        val schedules = docs[index].schedules.toMutableList()
        // Toggles every pending schedule: selects all unless all are already selected
        val selected = !schedules.filter { f ->
            f.idBatch.isNull()
                    && f.paymentState != PaymentStateEnum.Paid
                    && true != f.annulled
        }.all { a -> a.selected }
        // Schedules that are in a batch, paid or annulled keep their current selected flag
        // untouched.
        val doc = docs[index].copy(
            schedules = schedules.map { m ->
                if (m.idBatch.isNull()
                    && m.paymentState != PaymentStateEnum.Paid
                    && true != m.annulled
                )
                    m.copy(selected = selected)
                else m
            }
        )
        docs[index] = doc
        _state.update { s -> s.copy(accountsPayable = docs) }
    }

    /**
     * Returns without a change when either the account payable or the schedule id is missing.
     */
    fun changeSelectSchedule(idAccountPayable: String, schedule: AccountsPayableXScheduleVM) {
        var index = _state.value.accountsPayable.indexOfFirst { f -> f.id == idAccountPayable }
        if (index.isLtZero()) return
        var index2 =
            _state.value.accountsPayable[index].schedules.indexOfFirst { f -> f.id == schedule.id }
        if (index2.isLtZero()) return
        val docs = _state.value.accountsPayable.toMutableList()
        val doc = docs[index]
        val schedules = doc.schedules.toMutableList()
        // Only the amount and excess type are recalculated; the selected flag arrives already set
        // on the incoming schedule. A selected schedule keeps its amount to pay. Otherwise amount
        // to pay goes back to what is pending, amount minus paid, e.g. amount 100 with 30 paid
        // gives 70, and the excess type is cleared.
        schedules[index2] = schedule.copy(
            amountToPay = if (schedule.selected)
                schedule.amountToPay
            else
                schedule.amount - schedule.paid,
            amountExcessType = if (schedule.selected)
                schedule.amountExcessType
            else
                null,
        )
        // The copy replaces the stored schedule entirely, so any other field edited by the caller
        // is kept as well.
        docs[index] = doc.copy(
            schedules = schedules
        )
        _state.update { s -> s.copy(accountsPayable = docs) }
    }

    fun getKpis() {
        Timber.tag("apvm").d("kpi")
        // A previous KPI load is cancelled, so only the latest request can write amounts to state.
        jobKpis?.cancel()
        jobKpis = viewModelScope.launch {
            try {
                val kpis = withContext(Dispatchers.IO) {
                    fetchKpis()
                }
                // Skips the write if this job was cancelled while the IO call was running. On
                // failure, the previous KPI values stay.
                if (isActive)
                    _state.update { s ->
                        s.copy(
                            amountExpired = kpis.amountExpired,
                            amountToExpired = kpis.amountToExpired,
                            batchCount = kpis.batchCount,
                        )
                    }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * With clean true, the items are emptied so a spinner shows over an empty list. With false,
     * the current items stay visible while loading.
     */
    fun list(clean: Boolean = false) {
        Timber.tag("apvm").d("list")
        job?.cancel()
        job = viewModelScope.launch {
            try {
                _state.update { s ->
                    if (clean)
                        s.copy(
                            loading = true,
                            accountsPayable = emptyList()
                        )
                    else
                        s.copy(loading = true)
                }
                val principal = withContext(Dispatchers.IO) {
                    // The IO coroutine scope is passed to loadAccountsPayable along with the call.
                    loadAccountsPayable(this)
                }
                Timber.tag("accountsPayable").d("list active: $isActive")
                if (isActive)
                    _state.update { s ->
                        s.copy(
                            loading = false,
                            accountsPayable = principal
                        )
                    }
            } catch (ex: Exception) {
                ex.printStackTrace()
                Timber.tag("accountsPayable").d("list ex active: $isActive")
                // A cancelled load leaves loading alone, because the newer job has already set it
                // to true. Clearing it here would hide that job's spinner.
                if (isActive)
                    _state.update { s -> s.copy(loading = false) }
            }
        }
    }

    /**
     * Loading is set here and stays true into createBatch. The list reload at the end of
     * createBatch is what finally clears it.
     */
    fun verifySuppliers(bankAccount: BankAccountVM) {
        viewModelScope.launch {
            try {
                _state.update { s -> s.copy(loading = true) }
                val suppliers = withContext(Dispatchers.IO) {
                    verifySuppliersRequest()
                }
                // An empty result lets the batch go ahead. Otherwise, the returned suppliers are
                // shown in a side sheet and no batch is created.
                if (suppliers.isEmpty())
                    createBatch(bankAccount)
                else
                    _state.update { s ->
                        s.copy(
                            loading = false,
                            sideSheetType = SideSheetType.SupplierValidateFail(suppliers),
                        )
                    }
            } catch (ex: Exception) {
                ex.printStackTrace()
                _state.update { s -> s.copy(loading = false) }
            }
        }
    }

    /**
     * On success, loading is not cleared directly. It stays true until list(true) writes loading
     * false after the reload.
     */
    private fun createBatch(bankAccount: BankAccountVM) {
        viewModelScope.launch {
            try {
                _state.update { s -> s.copy(loading = true) }
                withContext(Dispatchers.IO) {
                    createBatchEntity(bankAccount)
                }
                _state.update { s ->
                    s.copy(
                        snackbarType = SnackbarType.BatchCreated,
                        step = Step.List,
                    )
                }
                // KPIs and the list reload after the batch is created, so batch counts and
                // schedules that are now in a batch show up. Both loads run in their own jobs.
                getKpis()
                list(true)
            } catch (ex: Exception) {
                ex.printStackTrace()
                _state.update { s -> s.copy(loading = false) }
            }
        }
    }

    /**
     * Follows the same success path as createBatch: a snackbar, a return to Step.List, and fresh
     * KPIs and list. On failure, only loading is cleared and the step does not change.
     */
    fun registerBulkPayment() {
        viewModelScope.launch {
            try {
                _state.update { s -> s.copy(loading = true) }
                withContext(Dispatchers.IO) {
                    registerBulkPaymentRequest()
                }
                _state.update { s ->
                    s.copy(
                        snackbarType = SnackbarType.BulkPayment,
                        step = Step.List,
                    )
                }
                getKpis()
                list(true)
            } catch (ex: Exception) {
                ex.printStackTrace()
                _state.update { s -> s.copy(loading = false) }
            }
        }
    }
}
