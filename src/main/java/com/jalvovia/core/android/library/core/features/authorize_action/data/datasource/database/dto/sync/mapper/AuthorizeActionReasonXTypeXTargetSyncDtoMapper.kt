/*
 * Turns the current row of a cursor over the reason-type-target link table into an
 * AuthorizeActionReasonXTypeXTargetDto. Each of the five column indexes is resolved lazily from
 * the constructor cursor the first time map needs it. It is then cached for every later row and
 * cursor, so all mapped cursors must share that cursor's column layout. Reason id, type and target
 * are read as strings, and the last two are converted through their enums; equivalence may be null
 * and requireComment is a Boolean. mapOrEmpty covers the case of a null cursor.
 */
package com.jalvovia.core.android.library.core.features.authorize_action.data.datasource.database.dto.sync.mapper

import android.database.Cursor
import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.AuthorizeActionTargetEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTypeEnum
import com.jalvovia.common.android.library.extensions_android.getBooleanValidateIndex
import com.jalvovia.common.android.library.extensions_android.getStringOrNullValidateIndex
import com.jalvovia.common.android.library.extensions_android.getStringValidateIndex
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.authorize_action.data.datasource.database.dto.AuthorizeActionReasonXTypeXTargetDto
import com.jalvovia.core.android.library.core.features.authorize_action.data.datasource.database.dto.sync.AuthorizeActionReasonXTypeXTargetSyncDto

/**
 * Implementación de [Mapper] para el mapeo de [Cursor] a [AuthorizeActionReasonXTypeXTargetDto]
 */
internal class AuthorizeActionReasonXTypeXTargetSyncDtoMapper (private val cursor: Cursor) : Mapper<Cursor, AuthorizeActionReasonXTypeXTargetDto> {

    // region COLUMNS

    private val indexIdAuthorizeActionReason: Int by lazy {
        // Each index is -1 if the column is missing from the constructor cursor, and it stays
        // cached at that value.
        cursor.getColumnIndex(AuthorizeActionReasonXTypeXTargetSyncDto.COLUMN_ID_AUTHORIZE_ACTION_REASON)
    }

    private val indexIdAuthorizeActionType: Int by lazy {
        cursor.getColumnIndex(AuthorizeActionReasonXTypeXTargetSyncDto.COLUMN_ID_AUTHORIZE_ACTION_TYPE)
    }

    private val indexIdAuthorizeActionTarget: Int by lazy {
        cursor.getColumnIndex(AuthorizeActionReasonXTypeXTargetSyncDto.COLUMN_ID_AUTHORIZE_ACTION_TARGET)
    }

    private val indexEquivalence: Int by lazy {
        cursor.getColumnIndex(AuthorizeActionReasonXTypeXTargetSyncDto.COLUMN_EQUIVALENCE)
    }

    private val indexRequireComment: Int by lazy {
        cursor.getColumnIndex(AuthorizeActionReasonXTypeXTargetSyncDto.COLUMN_REQUIRE_COMMENT)
    }

    // endregion

    // region MAPPER

    override fun map(origin: Cursor): AuthorizeActionReasonXTypeXTargetDto {
        // AuthorizeActionTypeEnum.find and AuthorizeActionTargetEnum.find each get the string read
        // from the row, plus Discount or Root respectively as a second argument.
        return AuthorizeActionReasonXTypeXTargetDto(
            idAuthorizeActionReason = origin.getStringValidateIndex(indexIdAuthorizeActionReason),
            authorizeActionType = AuthorizeActionTypeEnum.find(
                origin.getStringValidateIndex(indexIdAuthorizeActionType),
                AuthorizeActionTypeEnum.Discount
            ),
            authorizeActionTarget = AuthorizeActionTargetEnum.find(
                origin.getStringValidateIndex(indexIdAuthorizeActionTarget),
                AuthorizeActionTargetEnum.Root
            ),
            equivalence = origin.getStringOrNullValidateIndex(indexEquivalence),
            requireComment = origin.getBooleanValidateIndex(indexRequireComment)
        )
    }

    override fun mapOrEmpty(origin: Cursor?): AuthorizeActionReasonXTypeXTargetDto {
        // With a null cursor a default link DTO is returned and no index is resolved.
        return if (origin.isNull()) AuthorizeActionReasonXTypeXTargetDto() else map(origin)
    }

    // endregion
}
