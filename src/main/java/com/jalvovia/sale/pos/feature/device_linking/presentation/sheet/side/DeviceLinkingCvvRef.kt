package com.jalvovia.sale.pos.feature.device_linking.presentation.sheet.side

import com.jalvovia.sale.pos.feature.device_linking.presentation.viewmodel.DeviceLinkingBuyDeviceCardsViewModel

/**
 * Change cvv
 */
private fun DeviceLinkingBuyDeviceCardsViewModel.deviceLinkingCvvRef() =
    this::changeCvv
