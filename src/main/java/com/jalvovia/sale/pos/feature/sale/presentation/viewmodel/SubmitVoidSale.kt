/*
 * Sends one void request for the whole checkout, built from the current state. A blank reason note
 * is sent as null. Only selected products are listed for restock, each with its quantity.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutVoidInteractor
import com.jalvovia.core.android.library.core_model.checkout.CheckoutXProductVoidEntity

internal suspend fun SaleVoidNewViewModel.submitVoidSale() {
	checkoutVoidInteractor.execute(
		CheckoutVoidInteractor.Params(
			id = state.value.id,
			saleVoidReasonType = state.value.saleVoidReasonType,
			saleVoidReason = state.value.saleVoidReasonNote.let { it.ifBlank { null } },
			productsToRestock = state.value.products.filter { it.selected }
				.map {
					CheckoutXProductVoidEntity(
						id = it.id,
						quantity = it.quantity
					)
				}
		)
	)
}
