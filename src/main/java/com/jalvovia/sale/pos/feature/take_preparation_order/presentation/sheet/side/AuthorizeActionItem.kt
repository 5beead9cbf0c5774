/*
 * Renders one authorize action in a lazy list as a swipeable row, where swiping to delete cancels
 * that action. It comes in two forms. The private composable extension looks the action up by
 * index in a typed list. It wires the action to the pending-authorize view model through
 * CancelAuthorizeAction and AuthorizeActionRow. The private class holds an untyped list and the
 * take-preparation-order view model, and builds its cancel, approve and reject callbacks inline.
 * In both forms, swiping is enabled only for actions marked mine and only while the view state is
 * not loading.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.ui_compose.ui.SwipeDefaults
import com.jalvovia.common.android.library.ui_compose.ui.SwipeToAction
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.AuthorizeActionVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.PreparationOrderPendingAuthorizeActionViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.PreparationOrderPendingAuthorizeActionVS
import com.jalvovia.common.android.library.enums.AuthorizeActionStateEnum
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderAuthorizeActionViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderAuthorizeActionVS

@Composable
private fun LazyItemScope.AuthorizeActionItem(
    index: Int,
    authorizeActions: List<AuthorizeActionVM>,
    viewModel: PreparationOrderPendingAuthorizeActionViewModel,
    uiState: State<PreparationOrderPendingAuthorizeActionVS>,
    currency: CurrencyEnum,
) {
    // Indexing throws if index is outside authorizeActions, so index must come from this same
    // list's item count.
    authorizeActions[index].let { authorizeAction ->
        SwipeToAction(
            SwipeDefaults.actionDelete(
                CancelAuthorizeAction(
                    viewModel = viewModel,
                    authorizeAction = authorizeAction,
                )
            ),
            loading = uiState.value.loading,
            enabled = authorizeAction.mine && !uiState.value.loading
        ) {
            // The row reads the same uiState, so the swipe and the row content switch together
            // when loading changes.
            AuthorizeActionRow(currency, authorizeAction, uiState, viewModel)
        }
    }
}

private class AuthorizeActionItem(
    private val items: List<Any?>,
    private val viewModel: TakePreparationOrderAuthorizeActionViewModel,
    private val uiState: State<TakePreparationOrderAuthorizeActionVS>,
    private val currency: CurrencyEnum,
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // The cast throws if the item at index is null or not an AuthorizeActionVM, so items must
        // hold only such values at every index the list asks for.
        val vm = items[index] as AuthorizeActionVM
        SwipeToAction(
            action = SwipeDefaults.actionDelete(
                onClick = { viewModel.cancel(vm.id) }
            ),
            loading = uiState.value.loading,
            enabled = vm.mine && !uiState.value.loading,
        ) {
            // Approve and reject each send a copy of vm with only its state changed to Approved or
            // Rejected, and vm itself is left as it was.
            AuthorizeAction(
                onApprove = { viewModel.changeAuthorizeActionState(vm.copy(authorizeActionState = AuthorizeActionStateEnum.Approved)) },
                onReject = { viewModel.changeAuthorizeActionState(vm.copy(authorizeActionState = AuthorizeActionStateEnum.Rejected)) },
                loading = uiState.value.loading,
                currency = currency,
                authorizeAction = vm,
            )
        }
    }
}
