/*
 * Forwards a score update for one NPS qualify record to the repository. The record's id, the score
 * and the origin travel together in a Params value.
 */
package com.jalvovia.core.android.library.core.features.nps.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.NpsQualifyOriginEnum
import com.jalvovia.core.android.library.core.features.nps.domain.repository.NpsQualifyRepository

class NpsQualifyUpdateScoreInteractor(
    private val npsQualifyRepository: NpsQualifyRepository
) : Interactor<NpsQualifyUpdateScoreInteractor.Params, Unit> {

    /**
     * Passes the fields in the repository's argument order. No range check or validation is
     * applied to the score here.
     */
    override suspend fun execute(params: Params) = npsQualifyRepository.updateScore(
        params.id,
        params.score,
        params.npsQualifyOrigin
    )

    data class Params(
        val id: String,
        val score: Int,
        val npsQualifyOrigin: NpsQualifyOriginEnum
    )

}
