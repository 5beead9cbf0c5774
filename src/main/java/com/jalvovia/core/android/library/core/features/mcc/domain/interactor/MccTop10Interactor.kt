/*
 * Returns the repository's top-ten MCC list and takes no input, which is why its parameter type is
 * Interactor.None.
 */
package com.jalvovia.core.android.library.core.features.mcc.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.mcc.domain.repository.MccRepository
import com.jalvovia.core.android.library.core_model.mcc.MccEntity

/**
 * interactor para obtener los 10 mcc mas importantes
 */
class MccTop10Interactor(
        private val mccRepository: MccRepository
) : Interactor<Interactor.None, List<MccEntity>> {

    /**
     * The params argument is ignored, and the result comes straight from top10 with no filtering
     * here.
     */
    override suspend fun execute(params: Interactor.None): List<MccEntity> {
        return mccRepository.top10()
    }

}
