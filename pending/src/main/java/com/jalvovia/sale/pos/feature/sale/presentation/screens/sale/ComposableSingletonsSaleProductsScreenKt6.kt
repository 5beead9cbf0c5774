package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale

import androidx.compose.runtime.Composer

import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.ui_compose.ui.MasterDetail

internal object ComposableSingletonsSaleProductsScreenKt6 :  Function3<WindowSizeEnum, Composer?,
  Int, Unit> {
  override fun invoke(
    it: WindowSizeEnum,
    composer: Composer?,
    changed: Int,
  ) {
    if ((changed and 0x51) != 16 || !composer!!.skipping) {
      // With the card and the detail pane off, the header and main content come from lambda_4 and
      // lambda_5 of `ComposableSingletons$SaleProductsScreenKt`.
      MasterDetail(
        showCard = false,
        showDetail = false,
        headerContent = `ComposableSingletons$SaleProductsScreenKt`.lambda_4,
        mainContent = `ComposableSingletons$SaleProductsScreenKt`.lambda_5,
        `$composer` = composer!!, `$changed` = 14180400)
    } else
      composer.skipToGroupEnd()
  }
}
