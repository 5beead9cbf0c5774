/*
 * Wraps the view model's changeDocumentIdentityNumber as a (String) -> Unit value, so a composable
 * can take the identity-number update as a plain callback.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.choose_plan

import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.choose_plan.HomeChoosePlanCardViewModel

internal class ChangeDocumentIdentityNumber(private val viewModel: HomeChoosePlanCardViewModel):
    (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.changeDocumentIdentityNumber(it)
    }
}
