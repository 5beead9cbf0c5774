/*
 * Serves the purchase-order list by passing paging and filter arguments straight to the REST data
 * store and converting each returned item to a PurchaseOrderEntity, keeping the store's order.
 */
package com.jalvovia.core.android.library.core.features.purchase_order.data.repository

import com.jalvovia.common.android.library.enums.PurchaseOrderStatusEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.core.android.library.core.features.purchase_order.data.datasource.rest.PurchaseOrderRestDataStore
import com.jalvovia.core.android.library.core.features.purchase_order.data.mapper.PurchaseOrderListResponseRestDataMapper
import com.jalvovia.core.android.library.core.features.purchase_order.domain.repository.PurchaseOrderRepository
import com.jalvovia.core.android.library.core_model.purchase_order.PurchaseOrderEntity
import java.util.Date

class PurchaseOrderRepositoryImpl(
    private val purchaseOrderRestDataStore: PurchaseOrderRestDataStore
) : PurchaseOrderRepository {
    /**
     * Created on the first list call and then reused; lazy's default mode synchronizes that first
     * creation across threads.
     */
    private val purchaseOrderListResponseRestDataMapper by lazy { PurchaseOrderListResponseRestDataMapper() }

    /**
     * Nullable filters are forwarded as given, null included, so how an absent filter is treated
     * rests with the data store; an empty result maps to an empty list.
     */
    override suspend fun list(
        page: Int,
        size: Int,
        terms: String?,
        purchaseOrderStatus: PurchaseOrderStatusEnum?,
        startDate: Date?,
        endDate: Date?,
        wayToPay: WayToPayEnum?,
        expired: Boolean?
    ): List<PurchaseOrderEntity> = purchaseOrderRestDataStore.list(
        page = page,
        size = size,
        terms = terms,
        purchaseOrderStatus = purchaseOrderStatus,
        startDate = startDate,
        endDate = endDate,
        wayToPay = wayToPay,
        expired = expired).map { purchaseOrderListResponseRestDataMapper.map(it) }
}
