/*
 * Holds three composable lambdas that each draw DeviceLinkingBuyDeviceScreen with internet marked
 * as available. Each one passes a CompanyRelatedVM with a fixed name as the parent company and a
 * default EstablishmentVM as the parent establishment. It gives empty onDeviceLinked and
 * onBackRequest handlers. The WindowSizeEnum argument is never read. The view models are created
 * anew inside each lambda body, so nothing is shared between calls.
 */
package com.jalvovia.sale.pos.feature.device_linking.presentation.screens

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.sale.pos.feature.device_linking.presentation.model.CompanyRelatedVM
import com.jalvovia.sale.pos.feature.establishment.presentation.model.EstablishmentVM

/**
 * Each lambda below builds the same arguments, so all three draw an identical buy-device screen.
 */
@Suppress("unused", "UNUSED_PARAMETER")
object `ComposableSingletons$DeviceLinkingBuyDeviceScreenKt` {
    /**
     * isInternetAvailable is fixed to true, so these lambdas never show the screen in its false
     * case. Only name is set on the company, and every other field keeps its default.
     */
    internal val lambda_1: @Composable (WindowSizeEnum) -> Unit = {
        windowSizeEnum: WindowSizeEnum ->
        // Company
        val companyRelated = CompanyRelatedVM(
            name = "Tacuarembo S.A.C."
        )
        // Establishment
        val establishment = EstablishmentVM()

        DeviceLinkingBuyDeviceScreen(
            isInternetAvailable = true,
            parentCompany = companyRelated,
            parentEstablishment = establishment,
            onDeviceLinked = { },
            onBackRequest = { }
        )
    }
    /**
     * Copy of lambda_1, down to the company name. Edits have to be repeated in all three lambdas
     * to keep them the same.
     */
    internal val lambda_2: @Composable (WindowSizeEnum) -> Unit = {
        windowSizeEnum: WindowSizeEnum ->
        // Company
        val companyRelated = CompanyRelatedVM(
            name = "Tacuarembo S.A.C."
        )
        // Establishment
        val establishment = EstablishmentVM()

        DeviceLinkingBuyDeviceScreen(
            isInternetAvailable = true,
            parentCompany = companyRelated,
            parentEstablishment = establishment,
            onDeviceLinked = { },
            onBackRequest = { }
        )
    }
    /**
     * Same as lambda_1, so linking a device or going back here runs an empty handler.
     */
    internal val lambda_3: @Composable (WindowSizeEnum) -> Unit = {
        windowSizeEnum: WindowSizeEnum ->
        // Company
        val companyRelated = CompanyRelatedVM(
            name = "Tacuarembo S.A.C."
        )
        // Establishment
        val establishment = EstablishmentVM()

        DeviceLinkingBuyDeviceScreen(
            isInternetAvailable = true,
            parentCompany = companyRelated,
            parentEstablishment = establishment,
            onDeviceLinked = { },
            onBackRequest = { }
        )
    }
}
