/*
 * Marks whether the deferred collect screen shows the days sheet or none.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens.credit.deferred

internal interface BottomSheetType {
  data object Days : BottomSheetType

  data object None : BottomSheetType
}
