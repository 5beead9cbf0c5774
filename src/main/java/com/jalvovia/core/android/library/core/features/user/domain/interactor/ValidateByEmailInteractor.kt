/*
 * Use case that passes the e-mail from Params to the repository's validateByEmail and returns that
 * result unchanged.
 */
package com.jalvovia.core.android.library.core.features.user.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.user.domain.repository.UserRepository
import com.jalvovia.core.android.library.core_model.user.UserEntity

/**
 * Looks the e-mail up on the server. A user that already has an account comes back with its names;
 * null means no user was found for the e-mail.
 */
class ValidateByEmailInteractor(
    private val userRepository: UserRepository
) : Interactor<ValidateByEmailInteractor.Params, UserEntity?> {

    override suspend fun execute(params: Params): UserEntity? =
        userRepository.validateByEmail(params.email)

    /**
     * Holds only the e-mail, passed through without trimming or format checks.
     */
    data class Params(
        val email: String
    )
}
