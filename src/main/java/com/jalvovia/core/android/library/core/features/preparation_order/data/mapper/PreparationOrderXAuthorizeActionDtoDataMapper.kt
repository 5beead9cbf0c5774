/*
 * Converts a stored authorize action row for a preparation order into a
 * PreparationOrderXAuthorizeActionEntity. map nests the reason id into an
 * AuthorizeActionReasonEntity and splits the requesting and responding user columns into two
 * UserEntity values, copying the other fields unchanged. mapOrEmpty returns an entity built with
 * no arguments when given null, and otherwise calls map.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dto.PreparationOrderXAuthorizeActionDto
import com.jalvovia.core.android.library.core_model.authorize_action.AuthorizeActionReasonEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXAuthorizeActionEntity
import com.jalvovia.core.android.library.core_model.user.UserEntity

internal class PreparationOrderXAuthorizeActionDtoDataMapper :
    Mapper<PreparationOrderXAuthorizeActionDto, PreparationOrderXAuthorizeActionEntity> {

    /**
     * The requesting user's id and names are copied as they are, while the responding user's id
     * and names each pass through ifNullEmpty. userResponse is built in every case, so a row with
     * no responding user still gives a UserEntity rather than null.
     */
    override fun map(origin: PreparationOrderXAuthorizeActionDto): PreparationOrderXAuthorizeActionEntity {
        return PreparationOrderXAuthorizeActionEntity(
            id = origin.id,
            idPreparationOrder = origin.idPreparationOrder,
            authorizeActionState = origin.authorizeActionState,
            authorizeActionType = origin.authorizeActionType,
            authorizeActionTarget = origin.authorizeActionTarget,
            authorizeActionReasonComment = origin.authorizeActionReasonComment,
            authorizeActionReason = AuthorizeActionReasonEntity(
                id = origin.idAuthorizeActionReason
            ),
            idEntity = origin.idEntity,
            discount = origin.discount,
            percent = origin.percent,
            onTheHouse = origin.onTheHouse,
            createdAt = origin.createdAt,
            updatedAt = origin.updatedAt,
            userRequest = UserEntity(
                id = origin.idUserRequest,
                firstName = origin.userRequestFirstName,
                lastName = origin.userRequestLastName
            ),
            userResponse = UserEntity(
                id = origin.idUserResponse.ifNullEmpty(),
                firstName = origin.userResponseFirstName.ifNullEmpty(),
                lastName = origin.userResponseLastName.ifNullEmpty()
            )
        )
    }

    override fun mapOrEmpty(origin: PreparationOrderXAuthorizeActionDto?): PreparationOrderXAuthorizeActionEntity {
        // For null input every field takes the default of the entity's no-argument constructor.
        // Any non-null row goes through map.
        return if (origin.isNull()) PreparationOrderXAuthorizeActionEntity() else map(origin = origin)
    }
}
