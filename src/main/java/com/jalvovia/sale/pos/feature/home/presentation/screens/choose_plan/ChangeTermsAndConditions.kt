/*
 * Wraps the view model's changeTermsAndConditions as a (Boolean) -> Unit callback, passing the
 * checked state through unchanged to the view model.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.choose_plan

import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.choose_plan.HomeChoosePlanCardViewModel

internal class ChangeTermsAndConditions(private val viewModel: HomeChoosePlanCardViewModel):
    (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        viewModel.changeTermsAndConditions(it)
    }
}
