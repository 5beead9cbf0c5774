package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.ui_compose.ui.MasterDetail

internal object ComposableSingletonsSaleProductsScreenKt6 :  Function3<WindowSizeEnum, Composer?,
  Int, Unit> {
  // Holds the MasterDetail call as a composable lambda, invoked below with this object's composer.
  private val masterDetail: @Composable (@Composable () -> Unit, @Composable () -> Unit) -> Unit =
    { master, detail -> MasterDetail(masterPanelContent = master, detailPanelContent = detail) }

  override fun invoke(
    it: WindowSizeEnum,
    composer: Composer?,
    changed: Int,
  ) {
    if ((changed and 0x51) != 16 || !composer!!.skipping) {
      // The master and detail panes come from lambda_4 and
      // lambda_5 of `ComposableSingletons$SaleProductsScreenKt`.
      @Suppress("UNCHECKED_CAST")
      (masterDetail as Function4<Any, Any, Composer, Int, Unit>)(
        `ComposableSingletons$SaleProductsScreenKt`.lambda_4,
        `ComposableSingletons$SaleProductsScreenKt`.lambda_5,
        composer!!, 0)
    } else
      composer.skipToGroupEnd()
  }
}
