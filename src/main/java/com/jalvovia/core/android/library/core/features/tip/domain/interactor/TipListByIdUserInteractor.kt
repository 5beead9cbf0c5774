/*
 * Lists a user's tips one page at a time. Param carries the filters and paging values, and execute
 * forwards each of them to the repository's list call, returning that page unchanged.
 */
package com.jalvovia.core.android.library.core.features.tip.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.base.android.library.base.features.base.domain.model.BaseListEntity
import com.jalvovia.common.android.library.enums.TipStateEnum
import com.jalvovia.core.android.library.core.features.tip.domain.repository.TipRepository
import com.jalvovia.core.android.library.core_model.tip.TipEntity
import java.util.Date

class TipListByIdUserInteractor(
    private val tipRepository: TipRepository
) : Interactor<TipListByIdUserInteractor.Param, BaseListEntity<TipEntity>> {
    /**
     * Arguments are passed by position, so their order must keep matching the repository
     * signature: id, start, end, state, page, size.
     */
    override suspend fun execute(params: Param): BaseListEntity<TipEntity> =
        tipRepository.listByIdUser(
            params.idUser,
            params.startDate,
            params.endDate,
            params.tipState,
            params.page,
            params.size
        )

    /**
     * Every field is required here, so the repository's default page and size never apply through
     * this path. A null startDate or tipState is passed on as is.
     */
    data class Param(
        val idUser: String,
        val startDate: Date?,
        val endDate: Date,
        val tipState: TipStateEnum?,
        val page: Int,
        val size: Int
    )
}
