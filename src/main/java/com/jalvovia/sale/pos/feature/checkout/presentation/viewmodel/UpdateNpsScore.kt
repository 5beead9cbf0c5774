/*
 * Records an NPS score for a qualify record and always tags it with the point-of-sale origin.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel

import com.jalvovia.common.android.library.enums.NpsQualifyOriginEnum
import com.jalvovia.core.android.library.core.features.nps.domain.interactor.NpsQualifyUpdateScoreInteractor

suspend fun CheckoutViewModel.updateNpsScore(
    idNpsQualify: String,
    score: Int
) {
    // The first two arguments are positional, so they must keep the order of Params' first two
    // parameters.
    npsQualifyUpdateScoreInteractor.execute(
        NpsQualifyUpdateScoreInteractor.Params(
            idNpsQualify,
            score,
            npsQualifyOrigin = NpsQualifyOriginEnum.PointOfSale
        )
    )
}
