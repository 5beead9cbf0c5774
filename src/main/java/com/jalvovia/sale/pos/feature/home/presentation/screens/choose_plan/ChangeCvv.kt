/*
 * Forwards each CVV string to the view model's changeCvv, packaged as a (String) -> Unit value a
 * screen can pass as a callback.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.choose_plan

import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.choose_plan.HomeChoosePlanCardViewModel

internal class ChangeCvv(private val viewModel: HomeChoosePlanCardViewModel):
    (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.changeCvv(it)
    }
}
