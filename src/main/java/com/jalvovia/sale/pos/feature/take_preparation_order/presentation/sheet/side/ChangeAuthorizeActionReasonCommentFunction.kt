/*
 * Turns the view model's comment update into a String callback, so a text field can pass each edit
 * straight through.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderOnTheHouseViewModel

internal class ChangeAuthorizeActionReasonCommentFunction(private val viewModel: TakePreparationOrderOnTheHouseViewModel)
    : (String) -> Unit {

    override fun invoke(comment: String) {
        viewModel.changeAuthorizeActionReasonComment(comment)
    }
}
