/*
 * Turns the setup view model's changeShippingType into a callback over ShippingTypeEnum; each call
 * passes the chosen shipping type through without checks or conversion.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderKeypadProductSetupViewModel

internal class ChangeShippingTypeFunction(
    private val viewModel: TakePreparationOrderKeypadProductSetupViewModel
) : (ShippingTypeEnum) -> Unit {
    override fun invoke(shippingType: ShippingTypeEnum) {
        viewModel.changeShippingType(shippingType)
    }
}
