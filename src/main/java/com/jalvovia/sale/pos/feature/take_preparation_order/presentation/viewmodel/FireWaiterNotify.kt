/*
 * Suspend extension on the view model with an empty body; calling it does nothing.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

internal suspend fun TakePreparationOrderNewViewModel.fireWaiterNotify() {
}
