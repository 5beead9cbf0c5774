/*
 * Converts a joined reason-with-detail database row into the domain reason entity. The id and name
 * come from the nested reason record, and the equivalence and require-comment values come from the
 * row itself. mapOrEmpty gives back a default-constructed entity when passed null.
 */
package com.jalvovia.core.android.library.core.features.authorize_action.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.authorize_action.data.datasource.database.dto.custom.AuthorizeActionReasonWithDetailDto
import com.jalvovia.core.android.library.core_model.authorize_action.AuthorizeActionReasonEntity

internal class AuthorizeActionReasonDtoDataMapper :
    Mapper<
            AuthorizeActionReasonWithDetailDto,
            AuthorizeActionReasonEntity> {

    override fun map(origin: AuthorizeActionReasonWithDetailDto): AuthorizeActionReasonEntity {
        return AuthorizeActionReasonEntity(
            origin.authorizeActionReason.id,
            origin.authorizeActionReason.name,
            origin.equivalence,
            origin.requireComment)
    }

    override fun mapOrEmpty(origin: AuthorizeActionReasonWithDetailDto?): AuthorizeActionReasonEntity {
        // A null origin yields AuthorizeActionReasonEntity() with its default values instead of
        // throwing; any other input goes through map.
        return if(origin.isNull()){
            AuthorizeActionReasonEntity()
        }else{
            map(origin)
        }
    }

}
