package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.jalvovia.common.android.library.enums.AuthorizeActionStateEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.ui_compose.ui.SwipeDefaults
import com.jalvovia.common.android.library.ui_compose.ui.SwipeToAction
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.AuthorizeActionVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderAuthorizeActionViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderAuthorizeActionVS

private class AuthorizeActionItem(
    private val items: List<Any?>,
    private val viewModel: TakePreparationOrderAuthorizeActionViewModel,
    private val uiState: State<TakePreparationOrderAuthorizeActionVS>,
    private val currency: CurrencyEnum,
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // Unchecked cast: every entry in items must be an AuthorizeActionVM, or this throws
        // ClassCastException.
        val vm = items[index] as AuthorizeActionVM
        // Swiping is enabled only for the user's own actions and never while loading; a delete
        // cancels the action by its id.
        SwipeToAction(
            swipeContent = SwipeDefaults.actionDelete(
                onDelete = { viewModel.cancel(vm.id) }
            ),
            isLoading = uiState.value.loading,
            isEnable = vm.mine && !uiState.value.loading,
        ) {
            // Approve and reject send a copy of the item with only its state changed.
            AuthorizeAction(
                onApprove = { viewModel.changeAuthorizeActionState(vm.copy(state = AuthorizeActionStateEnum.Approved)) },
                onReject = { viewModel.changeAuthorizeActionState(vm.copy(state = AuthorizeActionStateEnum.Rejected)) },
                isLoading = uiState.value.loading,
                currency = currency,
                authorizeAction = vm,
            )
        }
    }
}
