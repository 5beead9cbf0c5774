/*
 * Turns an authorize-action REST response into its domain entity, including the users who
 * requested and answered it. map copies the scalar fields one to one and flattens the optional
 * reason object. The reason's comment goes to a top-level field and its id into a new
 * AuthorizeActionReasonEntity, each passed through ifNullEmpty for when the reason is absent. The
 * users go through private overloads chosen by parameter type, so the requesting user is mapped
 * directly while a missing responding user becomes a default UserEntity.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.response.PreparationOrderXAuthorizeActionResponse
import com.jalvovia.core.android.library.core_model.authorize_action.AuthorizeActionReasonEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXAuthorizeActionEntity
import com.jalvovia.core.android.library.core_model.user.UserEntity

/**
 * Calls to map and mapOrEmpty with a UserResponse argument resolve to the private overloads below
 * by parameter type, not back to the public methods.
 */
class PreparationOrderXAuthorizeActionResponseDataMapper :
    Mapper<PreparationOrderXAuthorizeActionResponse, PreparationOrderXAuthorizeActionEntity> {

    ////////////
    // PUBLIC //
    ////////////

    override fun map(origin: PreparationOrderXAuthorizeActionResponse) = PreparationOrderXAuthorizeActionEntity(
        id = origin.id,
        idPreparationOrder = origin.idPreparationOrder,
        authorizeActionState = origin.authorizeActionState,
        authorizeActionType = origin.authorizeActionType,
        authorizeActionTarget = origin.authorizeActionTarget,
        authorizeActionReasonComment = origin.authorizeActionReason?.authorizeActionReasonComment
            .ifNullEmpty(),
        authorizeActionReason = AuthorizeActionReasonEntity(
            id = origin.authorizeActionReason?.idAuthorizeActionReason.ifNullEmpty(),
            String.empty
        ),
        idEntity = origin.idEntity,
        discount = origin.discount,
        percent = origin.percent,
        onTheHouse = origin.onTheHouse,
        createdAt = origin.createdAt,
        updatedAt = origin.updatedAt,
        userRequest = map(origin = origin.userRequest),
        userResponse = mapOrEmpty(origin = origin.userResponse),
    )

    /**
     * A null response yields a default-constructed entity; any other response gives the same
     * result as map.
     */
    override fun mapOrEmpty(origin: PreparationOrderXAuthorizeActionResponse?) = if (origin == null) {
        PreparationOrderXAuthorizeActionEntity()
    } else {
        map(origin = origin)
    }

    ////////////
    // PRIVATE //
    ////////////

    private fun map(origin: PreparationOrderXAuthorizeActionResponse.UserResponse) = UserEntity(
        id = origin.id,
        firstName = origin.firstName,
        lastName = origin.lastName
    )

    /**
     * Only the responding user goes through this path, so when it is null the entity gets
     * UserEntity() and the mapping still succeeds.
     */
    private fun mapOrEmpty(origin: PreparationOrderXAuthorizeActionResponse.UserResponse?) =
        if (origin == null) {
            UserEntity()
        } else {
            map(origin = origin)
        }
}
