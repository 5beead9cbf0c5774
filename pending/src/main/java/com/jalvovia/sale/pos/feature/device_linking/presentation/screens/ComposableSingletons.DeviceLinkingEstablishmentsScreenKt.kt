package com.jalvovia.sale.pos.feature.device_linking.presentation.screens

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.sale.pos.feature.device_linking.presentation.model.CompanyRelatedVM

/**
 * Only a company is passed here, built from default values. This screen takes no establishment
 * argument and reports the choice through goToDeviceRequest instead.
 */
@Suppress("unused", "UNUSED_PARAMETER")
object `ComposableSingletons$DeviceLinkingEstablishmentsScreenKt` {
    /**
     * All callbacks are empty. lambda_2 and lambda_3 repeat this
     * exactly.
     */
    internal val lambda_1: @Composable (WindowSizeEnum) -> Unit = {
        windowSizeEnum: WindowSizeEnum ->
        // Company
        val companyRelated = CompanyRelatedVM()

        DeviceLinkingEstablishmentsScreen(
            enabled = true,
            companyRelated = companyRelated,
            linkWithCodeRequest = { },
            goToDeviceRequest = { },
            onNavigationBack = { }
        )
    }
    internal val lambda_2: @Composable (WindowSizeEnum) -> Unit = {
        windowSizeEnum: WindowSizeEnum ->
        // Company
        val companyRelated = CompanyRelatedVM()

        DeviceLinkingEstablishmentsScreen(
            enabled = true,
            companyRelated = companyRelated,
            linkWithCodeRequest = { },
            goToDeviceRequest = { },
            onNavigationBack = { }
        )
    }
    internal val lambda_3: @Composable (WindowSizeEnum) -> Unit = {
        windowSizeEnum: WindowSizeEnum ->
        // Company
        val companyRelated = CompanyRelatedVM()

        DeviceLinkingEstablishmentsScreen(
            enabled = true,
            companyRelated = companyRelated,
            linkWithCodeRequest = { },
            goToDeviceRequest = { },
            onNavigationBack = { }
        )
    }
}
