/*
 * Runs the exception repository's sync with no input, using Interactor.None as the parameter type.
 */
package com.jalvovia.base.android.library.logger.features.logger.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.base.android.library.logger.features.logger.domain.repository.ExceptionRepository

internal class SyncExceptionInteractor(
    private val exceptionRepository: ExceptionRepository
) : Interactor<Interactor.None, Unit> {

    override suspend fun execute(params: Interactor.None) {
        // Whatever stops or fails inside sync is decided by ExceptionRepository; this call adds no
        // handling.
        exceptionRepository.sync()
    }
}
