/*
 * Passes a UserEntity, wrapped in Params, to the repository's create call and returns Unit when
 * that call finishes.
 */
package com.jalvovia.core.android.library.core.features.user.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.user.domain.repository.UserRepository
import com.jalvovia.core.android.library.core_model.user.UserEntity

class UserCreateInteractor(
    private val userRepository: UserRepository
) : Interactor<UserCreateInteractor.Params, Unit> {

    override suspend fun execute(params: Params) {
        // The entity goes through unchanged, and any exception the repository throws propagates
        // out of execute.
        userRepository.create(params.user)
    }

    data class Params(
        val user: UserEntity
    )

}
