package com.jalvovia.sale.pos.feature.device_linking.presentation.screens

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum

/**
 * Each lambda shows the companies screen with empty callbacks, so selecting a
 * company or navigating has no effect. The three differ only in name.
 */
@Suppress("unused", "UNUSED_PARAMETER")
object `ComposableSingletons$DeviceLinkingCompaniesScreenKt` {
    internal val lambda_1: @Composable (WindowSizeEnum) -> Unit = {
        windowSizeEnum: WindowSizeEnum ->
        DeviceLinkingCompaniesScreen(
            isLoading = true,
            linkWithCodeRequest = { },
            goToEstablishmentRequest = { }
        )
    }
    internal val lambda_2: @Composable (WindowSizeEnum) -> Unit = {
        windowSizeEnum: WindowSizeEnum ->
        DeviceLinkingCompaniesScreen(
            isLoading = true,
            linkWithCodeRequest = { },
            goToEstablishmentRequest = { }
        )
    }
    internal val lambda_3: @Composable (WindowSizeEnum) -> Unit = {
        windowSizeEnum: WindowSizeEnum ->
        DeviceLinkingCompaniesScreen(
            isLoading = true,
            linkWithCodeRequest = { },
            goToEstablishmentRequest = { }
        )
    }
}
