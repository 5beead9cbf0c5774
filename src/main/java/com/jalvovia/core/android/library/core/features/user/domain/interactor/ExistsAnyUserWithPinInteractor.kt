/*
 * Returns the Boolean from the user repository's existsAnyUserWithPin check as is; it needs no
 * input, so callers pass Interactor.None.
 */
package com.jalvovia.core.android.library.core.features.user.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.user.domain.repository.UserRepository

class ExistsAnyUserWithPinInteractor(
    private val userRepository: UserRepository
) : Interactor<Interactor.None, Boolean> {

    override suspend fun execute(params: Interactor.None): Boolean = userRepository.existsAnyUserWithPin()

}
