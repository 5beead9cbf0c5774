/*
 * Holds three composable lambdas that each draw DeviceLinkingDevicesScreen with the top bar shown,
 * a CompanyRelatedVM and an EstablishmentVM built from defaults, and empty callbacks for buying a
 * device, linking and going back. The WindowSizeEnum each lambda receives is never read, so the
 * layout does not vary with it here. Each call builds new view model objects inside the lambda
 * body, so no state is shared between the three lambdas or between calls.
 */
package com.jalvovia.sale.pos.feature.device_linking.presentation.screens

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.sale.pos.feature.device_linking.presentation.model.CompanyRelatedVM
import com.jalvovia.sale.pos.feature.establishment.presentation.model.EstablishmentVM

/**
 * These lambdas pass a CompanyRelatedVM and an EstablishmentVM built from defaults alone. The
 * buy-device set differs here because it gives the company a name.
 */
@Suppress("unused", "UNUSED_PARAMETER")
object `ComposableSingletons$DeviceLinkingDevicesScreenKt` {
    /**
     * Because goToBuyDevice, goToLinkedRequest and onNavigationBack are empty, tapping those
     * actions from this lambda starts no navigation.
     */
    internal val lambda_1: @Composable (WindowSizeEnum) -> Unit = {
        windowSizeEnum: WindowSizeEnum ->
        // Company
        val companyRelated = CompanyRelatedVM()
        // Establishment
        val establishment = EstablishmentVM()

        DeviceLinkingDevicesScreen(
            showTopBar = true,
            companyRelated = companyRelated,
            establishment = establishment,
            goToBuyDevice = { },
            goToLinkedRequest = { },
            onNavigationBack = { }
        )
    }
    /**
     * Same arguments as lambda_1. A change meant for every variant has to be made in all three
     * lambdas.
     */
    internal val lambda_2: @Composable (WindowSizeEnum) -> Unit = {
        windowSizeEnum: WindowSizeEnum ->
        // Company
        val companyRelated = CompanyRelatedVM()
        // Establishment
        val establishment = EstablishmentVM()

        DeviceLinkingDevicesScreen(
            showTopBar = true,
            companyRelated = companyRelated,
            establishment = establishment,
            goToBuyDevice = { },
            goToLinkedRequest = { },
            onNavigationBack = { }
        )
    }
    /**
     * Also identical to lambda_1, so this lambda draws the same screen with the same empty
     * callbacks.
     */
    internal val lambda_3: @Composable (WindowSizeEnum) -> Unit = {
        windowSizeEnum: WindowSizeEnum ->
        // Company
        val companyRelated = CompanyRelatedVM()
        // Establishment
        val establishment = EstablishmentVM()

        DeviceLinkingDevicesScreen(
            showTopBar = true,
            companyRelated = companyRelated,
            establishment = establishment,
            goToBuyDevice = { },
            goToLinkedRequest = { },
            onNavigationBack = { }
        )
    }
}
