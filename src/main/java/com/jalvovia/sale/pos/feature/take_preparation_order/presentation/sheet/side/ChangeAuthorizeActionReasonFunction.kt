/*
 * Wraps the view model's reason setter as a function object, so code expecting an
 * (AuthorizeActionReasonVM) -> Unit can receive it.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

import com.jalvovia.core.android.library.core.features.authorize_action.presentation.model.AuthorizeActionReasonVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.PreparationOrderOnTheHouseViewModel

internal class ChangeAuthorizeActionReasonFunction(private val viewModel: PreparationOrderOnTheHouseViewModel) :
    (AuthorizeActionReasonVM) -> Unit {

    /**
     * Forwards the chosen reason unchanged to the view model.
     */
    override fun invoke(authorizeActionReason: AuthorizeActionReasonVM) = viewModel.changeAuthorizeActionReason(authorizeActionReason)

}
