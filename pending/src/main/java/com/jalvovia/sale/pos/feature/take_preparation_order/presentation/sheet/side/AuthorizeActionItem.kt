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

/**
 * Swiping deletes, which cancels the item. The swipe is enabled only when the item is mine and
 * nothing is loading.
 */
@Composable
private fun LazyItemScope.AuthorizeActionItem(
    index: Int,
    authorizeActions: List<AuthorizeActionVM>,
    viewModel: PreparationOrderPendingAuthorizeActionViewModel,
    uiState: State<PreparationOrderPendingAuthorizeActionVS>,
    currency: CurrencyEnum,
) {
    // index must lie within authorizeActions; otherwise the list indexer throws.
    authorizeActions[index].let { authorizeAction ->
        SwipeToAction(
            SwipeDefaults.actionDelete(
                CancelAuthorizeAction(
                    viewModel = viewModel,
                    authorizeAction = authorizeAction,
                )
            ),
            loading = uiState.value.loading,
            enable = authorizeAction.mine && !uiState.value.loading
        ) {
            // The row reads the same loading flag as the swipe, so both agree.
            AuthorizeActionRow(currency, authorizeAction, uiState, viewModel)
        }
    }
}
