/*
 * Lists purchase orders by copying every field of Params, in order, into one call to the
 * repository's list method and returning its result as is. Filtering, paging and the handling of
 * null fields all happen in the repository implementation.
 */
package com.jalvovia.core.android.library.core.features.purchase_order.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.PurchaseOrderStatusEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.core.android.library.core.features.purchase_order.domain.repository.PurchaseOrderRepository
import com.jalvovia.core.android.library.core_model.purchase_order.PurchaseOrderEntity
import java.util.Date

class PurchaseOrderListInteractor(private val purchaseOrderRepository: PurchaseOrderRepository) :
	Interactor<PurchaseOrderListInteractor.Params, List<PurchaseOrderEntity>> {
	
	override suspend fun execute(params: Params): List<PurchaseOrderEntity> {
		return purchaseOrderRepository.list(
			params.page,
			params.size,
			params.terms,
			params.purchaseOrderStatus,
			params.startDate,
			params.endDate,
			params.wayToPay,
			params.expired
		)
	}
	
	/**
	 * Nullable fields reach the repository as given, and what a null means is decided there. Page
	 * and size are always required.
	 */
	data class Params(
		val page: Int,
		val size: Int,
		val terms: String?,
		val purchaseOrderStatus: PurchaseOrderStatusEnum?,
		val startDate: Date?,
		val endDate: Date?,
		val wayToPay: WayToPayEnum?,
		val expired: Boolean?
	)
}
