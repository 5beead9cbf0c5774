/*
 * Fetches one page of the users that the repository's listValidToAuthorize query returns, with
 * paging and optional search terms taken from Params.
 */
package com.jalvovia.core.android.library.core.features.user.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.thirty
import com.jalvovia.core.android.library.core.features.user.domain.repository.UserRepository
import com.jalvovia.core.android.library.core_model.user.UserEntity

class UserListValidToAuthorizeInteractor(
    private val userRepository: UserRepository
) : Interactor<UserListValidToAuthorizeInteractor.Params, List<UserEntity>> {

    override suspend fun execute(params: Params): List<UserEntity> =
        userRepository.listValidToAuthorize(
            page = params.page,
            size = params.size,
            terms = params.terms
        )

    /**
     * page defaults to Int.one and size to Int.thirty. terms comes last and has no default, so a
     * caller who keeps both defaults must name it, as in Params(terms = x).
     */
    data class Params(
        val page: Int = Int.one,
        val size: Int = Int.thirty,
        val terms: String?
    )

}
