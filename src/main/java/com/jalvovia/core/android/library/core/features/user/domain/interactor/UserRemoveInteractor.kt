/*
 * Removes a user through the repository by the id in Params and returns Unit; any repository
 * exception reaches the caller unchanged.
 */
package com.jalvovia.core.android.library.core.features.user.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.user.domain.repository.UserRepository

class UserRemoveInteractor(
    private val userRepository: UserRepository
) : Interactor<UserRemoveInteractor.Params, Unit> {

    override suspend fun execute(params: Params) {
        userRepository.remove(params.id)
    }

    data class Params(
        val id: String
    )

}
