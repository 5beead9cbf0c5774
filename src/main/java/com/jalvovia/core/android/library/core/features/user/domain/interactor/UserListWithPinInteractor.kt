/*
 * Returns whatever list the repository's listWithPin call gives, as is; there is no paging or
 * filtering, so callers pass Interactor.None.
 */
package com.jalvovia.core.android.library.core.features.user.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.user.domain.repository.UserRepository
import com.jalvovia.core.android.library.core_model.user.UserEntity

class UserListWithPinInteractor(
    private val userRepository: UserRepository
) : Interactor<Interactor.None, List<UserEntity>> {

    override suspend fun execute(params: Interactor.None): List<UserEntity> = userRepository.listWithPin()

}
