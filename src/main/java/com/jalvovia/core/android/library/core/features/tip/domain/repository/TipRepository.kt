/*
 * Declares the tip operations the interactors depend on: a per-user summary, a filtered and paged
 * per-user list, and a reassignment. Every call suspends.
 */
package com.jalvovia.core.android.library.core.features.tip.domain.repository

import com.jalvovia.base.android.library.base.features.base.domain.model.BaseListEntity
import com.jalvovia.common.android.library.enums.TipStateEnum
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.core.android.library.core_model.tip.TipEntity
import com.jalvovia.core.android.library.core_model.tip.TipSummaryEntity
import java.util.Date

interface TipRepository {
    suspend fun getSummaryByIdUser(idUser: String): TipSummaryEntity
    /**
     * startDate and tipState may be null, while endDate may not. page and size default to Int.one
     * and Int.ten only for callers that omit them.
     */
    suspend fun listByIdUser(
        idUser: String,
        startDate: Date?,
        endDate: Date,
        tipState: TipStateEnum?,
        page: Int = Int.one,
        size: Int = Int.ten
    ): BaseListEntity<TipEntity>

    suspend fun reassignTip(idUser: String, idTip: String)
}
