package com.jalvovia.core.android.library.core.features.user.domain.repository

import com.jalvovia.core.android.library.core_model.user.UserEntity

/**
 * All calls suspend, so they must be made from a coroutine. Lists come back empty rather than
 * null; validateByEmail returns null when no user has the e-mail.
 */
interface UserRepository {
    suspend fun create(user: UserEntity)
    suspend fun add(user: UserEntity)
    suspend fun getById(id: String): UserEntity
    suspend fun existsAnyUserWithPin(): Boolean
    suspend fun listValidToAuthorize(page: Int, size: Int, terms: String?): List<UserEntity>
    suspend fun list(page: Int, size: Int, terms: String?, includeCurrent: Boolean, excludeInactive: Boolean): List<UserEntity>
    suspend fun listWithPin(): List<UserEntity>
    suspend fun remove(id: String)
    suspend fun updateTokenById(id: String, token: String)
    suspend fun updatePinById(id: String, pin: String)
    suspend fun update(user: UserEntity)
    suspend fun updateOnCompany(user: UserEntity)
    suspend fun updatePersonalInformation(user: UserEntity)
    suspend fun validateByEmail(email: String): UserEntity?
}
