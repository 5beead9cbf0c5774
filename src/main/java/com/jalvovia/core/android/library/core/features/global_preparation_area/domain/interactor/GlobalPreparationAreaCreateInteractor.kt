/*
 * Builds a new GlobalPreparationAreaEntity from the caller's name and color, passes it to the
 * repository's create, and returns the entity the repository hands back.
 */
package com.jalvovia.core.android.library.core.features.global_preparation_area.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.core.android.library.core.features.global_preparation_area.domain.repository.GlobalPreparationAreaRepository
import com.jalvovia.core.android.library.core_model.global_preparation_area.GlobalPreparationAreaEntity

class GlobalPreparationAreaCreateInteractor constructor(private val globalPreparationAreaRepository: GlobalPreparationAreaRepository) :
    Interactor<GlobalPreparationAreaCreateInteractor.Params, GlobalPreparationAreaEntity> {
    data class Params(val name: String, val color: String)

    override suspend fun execute(params: Params): GlobalPreparationAreaEntity =
        globalPreparationAreaRepository.create(
            GlobalPreparationAreaEntity(
                String.empty,
                params.name,
                params.color
            )
        )
}
