/*
 * Sends a UserEntity to the repository's updateOnCompany call and returns Unit. It uses the same
 * Params shape as UserCreateInteractor but takes the update path instead of create.
 */
package com.jalvovia.core.android.library.core.features.user.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.user.domain.repository.UserRepository
import com.jalvovia.core.android.library.core_model.user.UserEntity

class UserUpdateOnCompanyInteractor(
    private val userRepository: UserRepository
) : Interactor<UserUpdateOnCompanyInteractor.Params, Unit> {

    override suspend fun execute(params: Params) {
        userRepository.updateOnCompany(params.user)
    }

    data class Params(
        val user: UserEntity
    )

}
