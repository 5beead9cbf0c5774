package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

private suspend fun TakePreparationOrderNewViewModel.fireWaiterNotify() {
}
