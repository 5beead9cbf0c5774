/*
 * Draws the content of one pending authorize action. It passes the current loading flag, the
 * currency and the action to PendingAuthorizeActionItem, together with a
 * ChangeAuthorizeActionState callback bound to this action and view model.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.AuthorizeActionVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.PreparationOrderPendingAuthorizeActionViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.PreparationOrderPendingAuthorizeActionVS

@Composable
internal fun AuthorizeActionRow(
    currency: CurrencyEnum,
    authorizeAction: AuthorizeActionVM,
    uiState: State<PreparationOrderPendingAuthorizeActionVS>,
    viewModel: PreparationOrderPendingAuthorizeActionViewModel,
) {
    // The arguments are positional, so their order must match PendingAuthorizeActionItem's
    // parameters: loading, state-change callback, currency, then action.
    PendingAuthorizeActionItem(
        uiState.value.loading,
        ChangeAuthorizeActionState(
            viewModel = viewModel,
            authorizeAction = authorizeAction,
        ),
        currency,
        authorizeAction,
    )
}
