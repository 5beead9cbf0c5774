/*
 * Keeps one shared composable lambda that draws the top app bar title, with the same text as the
 * company screen singleton.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.business_information

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBarTitle

object ComposableSingletonsHomeBusinessInformationEstablishmentScreenKt {
    internal var lambda_1: @Composable () -> Unit = {
        TopAppBarTitle("Informaci\u00F3n de tu negocio")
    }
}
