/*
 * Drives the accounts-payable batch screen by keeping one immutable view state in a state flow and
 * replacing it through copies. The synchronous setters only change which sheet or snackbar is
 * shown, or edit the selected batch. The `list`, `deleteBatch` and `registerBatchPayment` methods
 * launch coroutines that set `loading`, run an interactor on the IO dispatcher, then clear
 * `loading` and merge the result into state. On failure they only log the exception and clear
 * `loading`. A payment is built from the selected batch, so `chooseAccountPayableBatch`,
 * `changePaymentDate` and `changeOperation` are meant to run before `registerBatchPayment`.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.account_payable.domain.interactor.AccountPayableDeleteBatchByIdInteractor
import com.jalvovia.core.android.library.core.features.account_payable.domain.interactor.AccountPayableListBatchesInteractor
import com.jalvovia.core.android.library.core.features.account_payable.domain.interactor.AccountPayableRegisterBatchPaymentInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.account_payable.presentation.model.AccountPayableBatchVM
import com.jalvovia.sale.pos.feature.account_payable.presentation.model.mapper.AccountPayableBatchVMMapper
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.viewstate.AccountsPayableBatchVS
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class AccountsPayableBatchViewModel(
    private val accountPayableListBatchesInteractor: AccountPayableListBatchesInteractor,
    private val accountPayableDeleteBatchByIdInteractor: AccountPayableDeleteBatchByIdInteractor,
    private val accountPayableRegisterBatchPaymentInteractor: AccountPayableRegisterBatchPaymentInteractor
) : CoreViewModel() {
    /**
     * Built on first access, so the mapper is never created if the screen never loads batches.
     */
    private val accountPayableBatchVMMapper by lazy {
        AccountPayableBatchVMMapper()
    }

    /**
     * Every change goes through `update`, which retries its lambda until the compare-and-set
     * succeeds, so writes from separate coroutines do not drop each other's fields.
     */
    private val _state = MutableStateFlow(AccountsPayableBatchVS())
    val state: StateFlow<AccountsPayableBatchVS> get() = _state

    fun changeSideSheetType(sideSheetType: AccountsPayableBatchVS.SideSheetType) {
        _state.update {
            it.copy(
                sideSheetType = sideSheetType
            )
        }
    }

    fun changeBottomSheetType(bottomSheetType: AccountsPayableBatchVS.BottomSheetType) {
        _state.update {
            it.copy(
                bottomSheetType = bottomSheetType
            )
        }
    }

    fun changeSnackbarType(snackbarType: AccountsPayableBatchVS.SnackbarType) {
        _state.update {
            it.copy(
                snackbarType = snackbarType
            )
        }
    }

    /**
     * Replaces the whole state with defaults, which also clears the loaded list, the selection and
     * `batchesChanged`.
     */
    fun clean() {
        _state.update {
            AccountsPayableBatchVS()
        }
    }

    fun list() {
        viewModelScope.launch {
            try {
                _state.update {
                    it.copy(
                        loading = true
                    )
                }

                // Each domain batch returned by the interactor is mapped one to one into a
                // presentation model; an empty result gives an empty list.
                val accountPayableBatches = withContext(Dispatchers.IO) {
                    accountPayableListBatchesInteractor
                        .execute(Interactor.None)
                        .map { accountPayableBatchVMMapper.map(it) }
                }

                // A successful reload also discards any selected batch by putting in a blank one.
                _state.update {
                    it.copy(
                        loading = false,
                        accountPayableBatches = accountPayableBatches,
                        accountPayableBatch = AccountPayableBatchVM()
                    )
                }
            } catch (e: Exception) {
                // Only `loading` is reset here, so the previous list stays on screen and no
                // snackbar is raised.
                e.printStackTrace()
                _state.update {
                    it.copy(
                        loading = false
                    )
                }
            }
        }
    }

    fun deleteBatch(id: String) {
        viewModelScope.launch {
            try {
                _state.update {
                    it.copy(
                        loading = true
                    )
                }

                withContext(Dispatchers.IO) {
                    accountPayableDeleteBatchByIdInteractor
                        .execute(AccountPayableDeleteBatchByIdInteractor.Params(id = id))
                }

                // The list is trimmed locally instead of being reloaded; deleting id "b" from
                // batches "a", "b", "c" leaves "a" and "c". `batchesChanged` stays true until
                // `clean` runs.
                _state.update {
                    it.copy(
                        loading = false,
                        accountPayableBatches = it.accountPayableBatches.filter { it.id != id },
                        batchesChanged = true
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _state.update {
                    it.copy(
                        loading = false,
                    )
                }
            }
        }
    }

    fun chooseAccountPayableBatch(accountPayableBatch: AccountPayableBatchVM) {
        _state.update {
            it.copy(
                accountPayableBatch = accountPayableBatch
            )
        }
    }

    /**
     * Only the selected copy is edited; the matching entry in `accountPayableBatches` keeps its
     * old date.
     */
    fun changePaymentDate(paymentDate: Date) {
        _state.update {
            it.copy(
                accountPayableBatch = it.accountPayableBatch.copy(
                    paymentDate = paymentDate
                )
            )
        }
    }

    fun changeOperation(operation: String) {
        _state.update {
            it.copy(
                accountPayableBatch = it.accountPayableBatch.copy(
                    operation = operation
                )
            )
        }
    }

    fun registerBatchPayment() {
        viewModelScope.launch {
            try {
                _state.update {
                    it.copy(
                        loading = true
                    )
                }

                withContext(Dispatchers.IO) {
                    // The selection is read when the IO block starts, so edits made before this
                    // point are sent; the attachment is always null.
                    state.value.run {
                        accountPayableRegisterBatchPaymentInteractor
                            .execute(
                                AccountPayableRegisterBatchPaymentInteractor.Params(
                                    id = accountPayableBatch.id,
                                    operation = accountPayableBatch.operation,
                                    paymentDate = accountPayableBatch.paymentDate,
                                    attachment = null
                                )
                            )
                    }
                }

                // Inside the filter, `it` is the state being updated, so the batch removed is the
                // one still selected when the request finishes. The selection is then reset to a
                // blank batch.
                _state.update {
                    it.copy(
                        loading = false,
                        accountPayableBatches = it.accountPayableBatches.filter { batch -> batch.id != it.accountPayableBatch.id },
                        accountPayableBatch = AccountPayableBatchVM(),
                        batchesChanged = true
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _state.update {
                    it.copy(
                        loading = false,
                    )
                }
            }
        }
    }
}
