/*
 * Lists the fixed day tags and a Custom option for the deferred screen.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens.credit.deferred

internal enum class DaysTagEnum {
  Seven,
  Fifteen,
  Thirty,
  FortyFive,
  Sixty,
  Custom
}
