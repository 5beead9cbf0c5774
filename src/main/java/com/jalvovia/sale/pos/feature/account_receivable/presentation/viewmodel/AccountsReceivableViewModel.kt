/*
 * Holds the accounts-receivable screen state in one StateFlow and changes one sheet or snackbar
 * field at a time. Each setter uses update, which reruns its copy lambda if another writer changed
 * the value in the meantime, so concurrent calls to different setters don't overwrite each other's
 * fields.
 */
package com.jalvovia.sale.pos.feature.account_receivable.presentation.viewmodel

import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.account_receivable.presentation.viewmodel.viewstate.AccountsReceivableVS

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class AccountsReceivableViewModel : CoreViewModel() {

    private val _state = MutableStateFlow(AccountsReceivableVS())
    /**
     * Exposes the mutable flow typed as read-only, so callers can collect the state but can't
     * assign it.
     */
    val state: StateFlow<AccountsReceivableVS> get() = _state

    fun changeSideSheetType(sideSheetType: AccountsReceivableVS.SideSheetType) {
        _state.update { accountsReceivableVS ->
            accountsReceivableVS.copy(
                sideSheetType = sideSheetType
            )
        }
    }

    fun changeBottomSheetType(bottomSheetType: AccountsReceivableVS.BottomSheetType) {
        _state.update { accountsReceivableVS ->
            accountsReceivableVS.copy(
                bottomSheetType = bottomSheetType
            )
        }
    }

    fun changeSnackbarType(snackbarType: AccountsReceivableVS.SnackbarType) {
        _state.update { accountsReceivableVS ->
            accountsReceivableVS.copy(
                snackbarType = snackbarType
            )
        }
    }
}
