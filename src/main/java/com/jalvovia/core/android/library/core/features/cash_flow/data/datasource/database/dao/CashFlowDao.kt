/*
 * Declares suspend database operations on CashFlowDto rows: inserts from arrays or lists, bulk
 * deletes, deletes by id or by cash-flow group, and reads of all rows, pending-sync rows or one
 * page of a group.
 */
package com.jalvovia.core.android.library.core.features.cash_flow.data.datasource.database.dao

import com.jalvovia.core.android.library.core.features.cash_flow.data.datasource.database.dto.CashFlowDto

interface CashFlowDao {

    suspend fun add(cashFlows: Array<CashFlowDto>)

    suspend fun add(cashFlows: List<CashFlowDto>)

    suspend fun delete(cashFlows: Array<CashFlowDto>)

    suspend fun delete()

    suspend fun listPendingSync(): List<CashFlowDto>

    suspend fun updateSynced(id: String, synced: Boolean)

    suspend fun deleteById(id: String)

    suspend fun deleteByIdCashFlowGroup(idCashFlowGroup: String)

    /**
     * Unlike deleteByIdCashFlowGroup, this deletes only the rows of the group whose synced flag
     * equals the given value.
     */
    suspend fun deleteByIdCashFlowGroupAndSynced(idCashFlowGroup: String, synced: Boolean)

    suspend fun list(): List<CashFlowDto>

    /**
     * limit and offset page through the rows of a single group rather than the whole table.
     */
    suspend fun listByIdCashFlowGroup(
        idCashFlowGroup: String,
        limit: Int,
        offset: Int
    ): List<CashFlowDto>

}
