package com.jalvovia.sale.pos.feature.device_linking.presentation.sheet.side

import com.jalvovia.sale.pos.feature.device_linking.presentation.viewmodel.DeviceLinkingBuyDeviceCardsViewModel

/**
 * Change document identity type
 */
private fun DeviceLinkingBuyDeviceCardsViewModel.deviceLinkingDocumentIdentityRef() =
    this::changeTypeDocumentIdentity
