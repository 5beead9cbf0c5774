/*
 * Forwards a card number together with its detected CardBrandTypeEnum to the view model's
 * changePan as one two-argument callback, keeping the number and brand updated in a single call.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.choose_plan

import com.jalvovia.common.android.library.enums.CardBrandTypeEnum
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.choose_plan.HomeChoosePlanCardViewModel

internal class ChangePan(private val viewModel: HomeChoosePlanCardViewModel) :
    (String, CardBrandTypeEnum) -> Unit {
    override fun invoke(pan: String, cardBrandType: CardBrandTypeEnum) {
        viewModel.changePan(pan, cardBrandType)
    }
}
