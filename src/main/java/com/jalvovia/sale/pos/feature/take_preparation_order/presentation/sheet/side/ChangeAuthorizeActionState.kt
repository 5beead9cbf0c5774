/*
 * A function object bound to one authorize action that takes a new state and sends the view model
 * a copy of the action carrying that state.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

import com.jalvovia.common.android.library.enums.AuthorizeActionStateEnum
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.AuthorizeActionVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.PreparationOrderPendingAuthorizeActionViewModel

internal class ChangeAuthorizeActionState(
    private val viewModel: PreparationOrderPendingAuthorizeActionViewModel,
    private val authorizeAction: AuthorizeActionVM,
) : (AuthorizeActionStateEnum) -> Unit {
    /**
     * For example, invoking this with Approved gives the view model the captured action with its
     * state set to Approved and every other field unchanged.
     */
    override fun invoke(authorizeActionState: AuthorizeActionStateEnum) =
        viewModel.changeAuthorizeActionState(
            authorizeAction.copy(
                authorizeActionState = authorizeActionState,
            )
        )
}
