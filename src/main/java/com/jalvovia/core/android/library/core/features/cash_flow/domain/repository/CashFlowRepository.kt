/*
 * Declares the suspending contract for cash flow entries: adding one, reading a cash flow group's
 * entries page by page, deleting a group's entries, and uploading or downloading them per company.
 */
package com.jalvovia.core.android.library.core.features.cash_flow.domain.repository

import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.thirty
import com.jalvovia.core.android.library.core_model.cash_flow.CashFlowEntity

interface CashFlowRepository {

    suspend fun add(cashFlow: CashFlowEntity)
    suspend fun listByIdCashFlowGroup(idCashFlowGroup: String, page: Int = Int.one, size: Int = Int.thirty): List<CashFlowEntity>
    suspend fun deleteByIdCashFlowGroup(idCashFlowGroup: String)

    suspend fun syncUpload(idCompany: String)

    suspend fun syncDownload(idCompany: String)
}
