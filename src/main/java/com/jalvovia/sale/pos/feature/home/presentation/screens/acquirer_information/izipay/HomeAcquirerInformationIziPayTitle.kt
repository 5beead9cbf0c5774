package com.jalvovia.sale.pos.feature.home.presentation.screens.acquirer_information.izipay

import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBarTitle

/**
 * Holds the top app bar title as one shared composable lambda, reused wherever the screen draws
 * it.
 */
internal object HomeAcquirerInformationIziPayTitle {
  /**
   * Title shown in the top app bar of the izipay acquirer screen.
   */
  @JvmField
  var lambda1: @Composable () -> Unit = {
    TopAppBarTitle(
        title = "Activa tus pagos con izipay"
    )
  }
}
