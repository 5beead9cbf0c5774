/*
 * Adapts the view model's reason update into a function value that takes an
 * AuthorizeActionReasonVM and returns nothing.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

import com.jalvovia.core.android.library.core.features.authorize_action.presentation.model.AuthorizeActionReasonVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderOnTheHouseViewModel

private class ChangeAuthorizeActionReasonFunction(private val viewModel: TakePreparationOrderOnTheHouseViewModel)
    : (AuthorizeActionReasonVM) -> Unit {

    override fun invoke(reason: AuthorizeActionReasonVM) {
        // Each call passes the chosen reason on unchanged, and no state is kept here.
        viewModel.changeAuthorizeActionReason(reason)
    }
}
