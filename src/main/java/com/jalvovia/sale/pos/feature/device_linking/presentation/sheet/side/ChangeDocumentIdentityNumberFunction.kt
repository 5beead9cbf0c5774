/*
 * Wraps the view model as a (String) -> Unit, so document identity number input can be passed
 * around as a plain function and reach the view model unchanged.
 */
package com.jalvovia.sale.pos.feature.device_linking.presentation.sheet.side

import com.jalvovia.sale.pos.feature.device_linking.presentation.viewmodel.DeviceLinkingBuyDeviceCardsViewModel

private class ChangeDocumentIdentityNumberFunction(
    private val viewModel: DeviceLinkingBuyDeviceCardsViewModel
) : (String) -> Unit {
    override fun invoke(documentIdentityNumber: String) {
        viewModel.changeDocumentIdentityNumber(documentIdentityNumber = documentIdentityNumber)
    }
}
