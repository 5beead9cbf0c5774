/*
 * Declares the suspending contract for reading purchase orders by page and size, filtered by
 * terms, status, a start and end date, way to pay and an expired flag. PurchaseOrderListInteractor
 * calls it with its Params fields in this same order.
 */
package com.jalvovia.core.android.library.core.features.purchase_order.domain.repository

import com.jalvovia.common.android.library.enums.PurchaseOrderStatusEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.core.android.library.core_model.purchase_order.PurchaseOrderEntity
import java.util.Date

interface PurchaseOrderRepository {
	
	suspend fun list(
		page: Int,
		size: Int,
		terms: String?,
		purchaseOrderStatus: PurchaseOrderStatusEnum?,
		startDate: Date?,
		endDate: Date?,
		wayToPay: WayToPayEnum?,
		expired: Boolean?
	): List<PurchaseOrderEntity>
	
}
