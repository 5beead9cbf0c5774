/*
 * Returns the multi-keypad list from MultiKeypadRepository.list unchanged, taking no input;
 * ordering, filtering and the empty case are left entirely to the repository.
 */
package com.jalvovia.core.android.library.core.features.keypad.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.keypad.domain.repository.MultiKeypadRepository
import com.jalvovia.core.android.library.core_model.keypad.MultiKeypadEntity

class MultiKeypadListInteractor(
    private val multiKeypadRepository: MultiKeypadRepository,
) : Interactor<Interactor.None, List<MultiKeypadEntity>> {

    override suspend fun execute(params: Interactor.None): List<MultiKeypadEntity> {
        return multiKeypadRepository.list()
    }
}
