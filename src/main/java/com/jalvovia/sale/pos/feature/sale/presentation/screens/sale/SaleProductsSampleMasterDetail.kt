/*
 * Lays out a master-detail view: the master slot gets SaleProductsEmptyMasterPane and the detail
 * slot gets SaleProductsSampleDetailPane. Each is wrapped by composableLambdaInstance and handed
 * to MasterDetail through the masterDetail lambda. The WindowSizeEnum argument is not read.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.ui_compose.ui.MasterDetail

internal object SaleProductsSampleMasterDetail :  Function3<WindowSizeEnum, Composer?,
  Int, Unit> {
  // Holds the MasterDetail call as a composable lambda, invoked below with this object's composer.
  private val masterDetail: @Composable (@Composable () -> Unit, @Composable () -> Unit) -> Unit =
    { master, detail -> MasterDetail(masterPanelContent = master, detailPanelContent = detail) }

  override fun invoke(
    it: WindowSizeEnum,
    composer: Composer?,
    changed: Int,
  ) {
    // As in SaleProductsSampleItem, changed = 16 masked with 0x51 stays 16, so a skipping composer
    // skips MasterDetail; any other masked value draws it.
    if ((changed and 0x51) != 16 || !composer!!.skipping) {
      // The master and detail panes are SaleProductsEmptyMasterPane and
      // SaleProductsSampleDetailPane, under the keys of lambda_4 and lambda_5.
      @Suppress("UNCHECKED_CAST")
      (masterDetail as Function4<Any, Any, Composer, Int, Unit>)(
        composableLambdaInstance(-388607317, false, SaleProductsEmptyMasterPane) as @Composable () -> Unit,
        composableLambdaInstance(-388607315, false, SaleProductsSampleDetailPane) as @Composable () -> Unit,
        composer!!, 0)
    } else
      composer.skipToGroupEnd()
  }
}
