/*
 * Returns the full attention area list by delegating straight to the repository, with no filtering
 * or mapping; callers pass Interactor.None because nothing needs configuring.
 */
package com.jalvovia.core.android.library.core.features.attention_area.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.attention_area.domain.repository.AttentionAreaRepository
import com.jalvovia.core.android.library.core_model.attention_area.AttentionAreaEntity

class AttentionAreaListInteractor (
    private val attentionAreaRepository: AttentionAreaRepository
): Interactor<Interactor.None, List<AttentionAreaEntity>> {
    public override suspend fun execute(params: Interactor.None): List<AttentionAreaEntity> {
        return attentionAreaRepository.list()
    }
}
