/*
 * Declares the domain contract for authorize-action reasons: a sync keyed by company id, lookup by
 * id, and listing or lookup filtered by target and type enums. Every member is a suspend function,
 * so callers must invoke them from a coroutine.
 */
package com.jalvovia.core.android.library.core.features.authorize_action.domain.repository

import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.common.android.library.enums.AuthorizeActionTargetEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTypeEnum
import com.jalvovia.core.android.library.core_model.authorize_action.AuthorizeActionReasonEntity

interface AuthorizeActionReasonRepository {
    suspend fun sync(idCompany: String)

    /**
     * A missing id is reported by throwing Failure.EmptyData, not by returning null, so callers
     * must catch it.
     */
    @Throws(Failure.EmptyData::class)
    suspend fun getById(id: String): AuthorizeActionReasonEntity

    suspend fun listByTypeAndTarget(
        authorizeActionTarget: AuthorizeActionTargetEnum,
        authorizeActionType: AuthorizeActionTypeEnum
    ): List<AuthorizeActionReasonEntity>

    /**
     * Throws rather than returning null when the id is not found for that target and type.
     */
    suspend fun getByIdAndTypeAndTarget(
        id: String,
        authorizeActionTarget: AuthorizeActionTargetEnum,
        authorizeActionType: AuthorizeActionTypeEnum
    ): AuthorizeActionReasonEntity
}
