/*
 * Adapts the view model's changePan to a two-argument function type. Each PAN string and its card
 * brand are forwarded together in a single call, unchanged.
 */
package com.jalvovia.sale.pos.feature.device_linking.presentation.sheet.side

import com.jalvovia.common.android.library.enums.CardBrandTypeEnum
import com.jalvovia.sale.pos.feature.device_linking.presentation.viewmodel.DeviceLinkingBuyDeviceCardsViewModel

private class ChangePanFunction(
    private val viewModel: DeviceLinkingBuyDeviceCardsViewModel
) : (String, CardBrandTypeEnum) -> Unit {
    override fun invoke(pan: String, cardBrand: CardBrandTypeEnum) {
        viewModel.changePan(
            pan = pan,
            cardBrandType = cardBrand
        )
    }
}
