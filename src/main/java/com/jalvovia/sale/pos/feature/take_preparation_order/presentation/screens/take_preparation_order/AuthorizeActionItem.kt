package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.enums.AuthorizeActionStateEnum
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderNewVS

/**
 * Lazy-list item body; invoke gets the LazyItemScope receiver as itemScope. Every value comes from
 * the uiState fixed at construction, so newer state needs a new instance.
 */
private class AuthorizeActionItem(
    val onAuthorizeActionRequest: () -> Unit,
    val uiState: TakePreparationOrderNewVS
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // count counts only Pending actions. For example, two Pending and one other give 2,
        // and an empty list gives 0.
        itemScope.AuthorizeActionScreen(
            onAuthorizeActionRequest = onAuthorizeActionRequest,
            count = uiState.authorizeActions.filter { it.authorizeActionState == AuthorizeActionStateEnum.Pending }.size
        )
    }


}
