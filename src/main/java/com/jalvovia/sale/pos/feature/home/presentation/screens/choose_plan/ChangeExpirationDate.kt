/*
 * Turns the view model's changeExpirationDate into a two-string callback; callers must pass the
 * month first and the year second, since both are plain strings.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.choose_plan

import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.choose_plan.HomeChoosePlanCardViewModel

internal class ChangeExpirationDate(private val viewModel: HomeChoosePlanCardViewModel):
    (String, String) -> Unit {
    override fun invoke(month: String, year: String) {
        viewModel.changeExpirationDate(month, year)
    }
}
