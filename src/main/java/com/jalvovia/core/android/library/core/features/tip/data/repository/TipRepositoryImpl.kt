/*
 * Implements TipRepository on top of TipRestDataStore, turning REST responses into domain
 * entities. The summary is built inline, and list items are converted through TipRestDataMapper.
 * Reassignment is forwarded as a request object and returns nothing.
 */
package com.jalvovia.core.android.library.core.features.tip.data.repository

import com.jalvovia.base.android.library.base.features.base.domain.model.BaseListEntity
import com.jalvovia.common.android.library.enums.TipStateEnum
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.features.tip.data.datasource.rest.TipRestDataStore
import com.jalvovia.core.android.library.core.features.tip.data.datasource.rest.request.TipReassignTipRequest
import com.jalvovia.core.android.library.core.features.tip.data.mapper.TipRestDataMapper
import com.jalvovia.core.android.library.core.features.tip.domain.repository.TipRepository
import com.jalvovia.core.android.library.core_model.tip.TipEntity
import com.jalvovia.core.android.library.core_model.tip.TipSummaryEntity

import java.util.Date

class TipRepositoryImpl(
    private val tipRestDataStore: TipRestDataStore,
) : TipRepository {

    /**
     * Created on first access and then reused for every later list call on this repository.
     */
    private val tipRestDataMapper by lazy { TipRestDataMapper() }

    override suspend fun getSummaryByIdUser(idUser: String): TipSummaryEntity {
        // Currency passes through as is; a null pending amount or tips count becomes zero.
        return tipRestDataStore.getSummaryByIdUser(idUser = idUser).let { response ->
            TipSummaryEntity(
                currency = response.currency,
                pendingAmount = response.pendingAmount?.toDouble() ?: Double.zero,
                tipsCount = response.tipsCount?.toInt() ?: Int.zero,
            )
        }
    }

    override suspend fun listByIdUser(
        idUser: String,
        startDate: Date?,
        endDate: Date,
        tipState: TipStateEnum?,
        page: Int,
        size: Int,
    ): BaseListEntity<TipEntity> {
        // Paging and filters are passed through unchanged; only startDate and tipState may be
        // null. Each item goes through map rather than mapOrEmpty, so one malformed item (for
        // example Paid without paidDate) makes the whole call throw.
        return tipRestDataStore.listByIdUser(
            idUser = idUser,
            startDate = startDate,
            endDate = endDate,
            tipState = tipState,
            page = page,
            size = size,
        ).let { response ->
            BaseListEntity(
                total = response.totalItems,
                items = response.items.map(tipRestDataMapper::map),
            )
        }
    }

    /**
     * No result is returned and nothing is caught here, so any exception from the data store
     * reaches the caller.
     */
    override suspend fun reassignTip(
        idUser: String,
        idTip: String,
    ) {
        // The given idUser is sent as newUserId.
        tipRestDataStore.reassignTip(
            tipReassignTipRequest = TipReassignTipRequest(
                idUser = idUser,
                idTip = idTip,
            )
        )
    }
}
