/*
 * Stores one exception by passing the entity from Params straight to ExceptionRepository.add, with
 * no validation or connectivity check of its own.
 */
package com.jalvovia.base.android.library.logger.features.logger.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.base.android.library.logger.features.logger.domain.model.ExceptionEntity
import com.jalvovia.base.android.library.logger.features.logger.domain.repository.ExceptionRepository

class AddExceptionInteractor(
    private val exceptionRepository: ExceptionRepository
) : Interactor<AddExceptionInteractor.Params, Unit> {

    /**
     * Wraps the single entity so the call fits the Interactor's one-argument execute.
     */
    data class Params(val exception: ExceptionEntity)

    override suspend fun execute(params: Params) {
        exceptionRepository.add(params.exception)
    }
}
