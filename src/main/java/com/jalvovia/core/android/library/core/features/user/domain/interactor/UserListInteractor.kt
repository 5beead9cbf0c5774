/*
 * Requests one page of users from the repository, passing paging, search terms and two filter
 * flags from Params through unchanged.
 */
package com.jalvovia.core.android.library.core.features.user.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.user.domain.repository.UserRepository
import com.jalvovia.core.android.library.core_model.user.UserEntity

class UserListInteractor(
    private val userRepository: UserRepository
) : Interactor<UserListInteractor.Params, List<UserEntity>> {

    /**
     * Named arguments keep each Params field tied to the repository parameter of the same name, so
     * a reordered signature cannot silently swap page with size or the two flags.
     */
    override suspend fun execute(params: Params): List<UserEntity> =
        userRepository.list(
            page = params.page,
            size = params.size,
            terms = params.terms,
            includeCurrent = params.includeCurrent,
            excludeInactive = params.excludeInactive,
        )

    /**
     * terms is nullable but has no default, so callers must pass it, even if only as null; both
     * flags default to false.
     */
    data class Params(
        val page: Int,
        val size: Int,
        val terms: String?,
        val includeCurrent: Boolean = false,
        val excludeInactive: Boolean = false
    )

}
