/*
 * Stores one pinpad event by handing the entity in Params directly to PinpadEventRepository.add;
 * any persistence or upload rules live in the repository.
 */
package com.jalvovia.base.android.library.logger.features.logger.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.base.android.library.logger.features.logger.domain.model.PinpadEventEntity
import com.jalvovia.base.android.library.logger.features.logger.domain.repository.PinpadEventRepository

class AddPinpadEventInteractor(
    private val pinpadEventRepository: PinpadEventRepository
) : Interactor<AddPinpadEventInteractor.Params, Unit> {

    /**
     * Single-field wrapper that lets the event pass through the generic Interactor execute.
     */
    data class Params(val pinpadEvent: PinpadEventEntity)

    override suspend fun execute(params: Params) {
        pinpadEventRepository.add(params.pinpadEvent)
    }
}
