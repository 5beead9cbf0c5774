/*
 * Declares the suspend contract for reading and changing preparation orders. It covers listing by
 * state, fetching one order, and updating single fields such as pax, global discount, fire
 * sequence, checkout id and order number. It also covers adding, deleting and canceling. Most
 * writes take an order id plus the new value, while updateState, updatePax and updateDiningTable
 * take whole entities instead.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.domain.repository

import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.core.android.library.core_model.dining_table.DiningTableEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderUpdateStateEntity

interface PreparationOrderRepository {
    /**
     * Filters by exactly one state, and both list overloads default to a descending sort.
     */
    suspend fun list(
        statePreparationOrder: StatePreparationOrderEnum,
        sortDescending: Boolean = true
    ): List<PreparationOrderEntity>

    /**
     * A call to list() with no arguments resolves to this overload, because the other one requires
     * a state; a null state list is the default here.
     */
    suspend fun list(
        statePreparationOrders: List<StatePreparationOrderEnum>? = null,
        sortDescending: Boolean = true
    ): List<PreparationOrderEntity>

    /**
     * Returns non-null, like getFullById, and isFull defaults to false.
     */
    suspend fun getById(id: String, isFull: Boolean = false): PreparationOrderEntity
    /**
     * A missing order throws rather than returning null.
     */
    suspend fun getFullById(id: String): PreparationOrderEntity
    suspend fun updateState(preparationOrderUpdateState: PreparationOrderUpdateStateEntity)
    suspend fun updatePax(preparationOrder: PreparationOrderEntity)
    suspend fun updateGlobalDiscount(id: String, discount: Double, isPercentDiscount: Boolean)
    suspend fun updateFireSequence(id: String, fireSequence: Int)
    suspend fun updateDiningTable(diningTable: DiningTableEntity)
    suspend fun add(preparationOrder: PreparationOrderEntity)
    suspend fun deleteById(id: String)
    suspend fun cancelById(id: String)
    suspend fun updateIdCheckout(id: String, idCheckout: String)
    suspend fun updateOrderNumber(id: String, orderNumber: String)
}
