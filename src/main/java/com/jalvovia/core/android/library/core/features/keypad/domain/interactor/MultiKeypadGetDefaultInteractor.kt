/*
 * Returns the default multi-keypad by delegating to MultiKeypadRepository.getDefault, taking no
 * input through Interactor.None.
 */
package com.jalvovia.core.android.library.core.features.keypad.domain.interactor

import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.keypad.domain.repository.MultiKeypadRepository
import com.jalvovia.core.android.library.core_model.keypad.MultiKeypadEntity

class MultiKeypadGetDefaultInteractor(
    private val multiKeypadRepository: MultiKeypadRepository,
) : Interactor<Interactor.None, MultiKeypadEntity> {

    @Throws(Failure.EmptyData::class)
    override suspend fun execute(params: Interactor.None): MultiKeypadEntity {
        return multiKeypadRepository.getDefault()
    }
}
