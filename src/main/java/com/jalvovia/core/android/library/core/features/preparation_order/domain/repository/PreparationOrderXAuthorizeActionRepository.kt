/*
 * Declares suspend operations on a preparation order's authorize-action records: list them by
 * order id with an optional state filter, create one, delete all for an order, and process a
 * batch.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.domain.repository

import com.jalvovia.common.android.library.enums.AuthorizeActionStateEnum
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXAuthorizeActionEntity
import com.jalvovia.core.android.library.core_model.user.UserEntity

interface PreparationOrderXAuthorizeActionRepository {
    suspend fun listByIdPreparationOrderAndAuthorizeState(idPreparationOrder: String, authorizeActionState: AuthorizeActionStateEnum?): List<PreparationOrderXAuthorizeActionEntity>
    suspend fun deleteByIdPreparationOrder(idPreparationOrder: String)
    suspend fun create(preparationOrderXAuthorizeAction: PreparationOrderXAuthorizeActionEntity)
    /**
     * Takes three id lists and the responding user in one call, so approvals, rejections and
     * cancellations are handed over together.
     */
    suspend fun process(approvedIds: List<String>, rejectedIds: List<String>, canceledIds: List<String>, userResponse: UserEntity)
}
