/*
 * Turns one flat authorize action row into a CheckoutXAuthorizeActionEntity. The requesting user,
 * the responding user and the reason are rebuilt as nested entities from their id and name
 * columns.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto.CheckoutXAuthorizeActionDto
import com.jalvovia.core.android.library.core_model.authorize_action.AuthorizeActionReasonEntity
import com.jalvovia.core.android.library.core_model.checkout.CheckoutXAuthorizeActionEntity
import com.jalvovia.core.android.library.core_model.user.UserEntity

class CheckoutXAuthorizeActionDtoDataMapper : Mapper<CheckoutXAuthorizeActionDto, CheckoutXAuthorizeActionEntity> {
    override fun map(origin: CheckoutXAuthorizeActionDto): CheckoutXAuthorizeActionEntity {
        // Each UserEntity gets only an id, a first name and a last name, and its other fields keep
        // their defaults. ids is split on commas with no trimming, so "a,b" gives "a" and "b",
        // while "a, b" gives "a" and " b" with a leading space.
        return CheckoutXAuthorizeActionEntity(
            id = origin.id,
            idCheckout = origin.idCheckout,
            userRequest = UserEntity(
                id = origin.idUserRequest,
                firstName = origin.userRequestFirstName,
                lastName = origin.userRequestLastName
            ),
            userResponse = UserEntity(
                id = origin.idUserResponse,
                firstName = origin.userResponseFirstName,
                lastName = origin.userResponseLastName
            ),
            ids = origin.ids.split(","),
            issueDate = origin.issueDate,
            authorizeActionState = origin.authorizeActionState,
            authorizeActionType = origin.authorizeActionType,
            authorizeActionTarget = origin.authorizeActionTarget,
            authorizeActionReason = AuthorizeActionReasonEntity(
                id = origin.idAuthorizeActionReason,
                name = origin.authorizeActionReason,
            ),
            authorizeActionReasonComment = origin.authorizeActionReasonComment,
            metadata = origin.metadata,
            createdAt = origin.createdAt,
            updatedAt = origin.updatedAt,
        )
    }

    override fun mapOrEmpty(origin: CheckoutXAuthorizeActionDto?): CheckoutXAuthorizeActionEntity {
        // A null row returns an entity built entirely from default values, without reading any
        // column.
        return if (origin.isNull()) CheckoutXAuthorizeActionEntity() else map(origin)
    }
}
