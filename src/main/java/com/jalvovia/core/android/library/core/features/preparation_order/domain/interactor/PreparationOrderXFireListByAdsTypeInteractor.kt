/*
 * Fetches one page of PreparationOrderXFire entities for a given ads type by passing a bundle of
 * filters to PreparationOrderXFireRepository.listByAdsType. Callers build a Params value and call
 * execute from a coroutine. They get back the list the repository returns, since no filtering,
 * sorting or paging happens here.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.AdsTypeEnum
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderXFireRepository
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXFireEntity

class PreparationOrderXFireListByAdsTypeInteractor(
    private val preparationOrderXFireRepository: PreparationOrderXFireRepository
) : Interactor<PreparationOrderXFireListByAdsTypeInteractor.Params, List<PreparationOrderXFireEntity>> {

    /**
     * Carries every filter as a named value. idAttentionAreas and idPreparationAreas are single
     * strings passed on unchanged, so any format for holding several ids is settled by the
     * repository. page and size go through with no range checks.
     */
    data class Params(
        val adsType: AdsTypeEnum,
        val statePreparationOrder: StatePreparationOrderEnum,
        val idAttentionAreas: String,
        val idPreparationAreas: String,
        val includeProductsWithoutPreparationArea: Boolean,
        val sortDescending: Boolean,
        val showAllFire: Boolean,
        val page: Int,
        val size: Int
    )

    /**
     * Each Params field maps one-to-one onto the repository argument of the same name. Adding a
     * filter therefore means changing Params, this call and the repository together.
     */
    override suspend fun execute(params: Params): List<PreparationOrderXFireEntity> {
        return preparationOrderXFireRepository.listByAdsType(
            adsType = params.adsType,
            statePreparationOrder = params.statePreparationOrder,
            idAttentionAreas = params.idAttentionAreas,
            idPreparationAreas = params.idPreparationAreas,
            includeProductsWithoutPreparationArea = params.includeProductsWithoutPreparationArea,
            sortDescending = params.sortDescending,
            showAllFire = params.showAllFire,
            page = params.page,
            size = params.size
        )
    }
}
