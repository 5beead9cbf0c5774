/*
 * Turns the current row of a cursor over the reason table into an AuthorizeActionReasonDto holding
 * its id and name. Column indexes are resolved lazily from the constructor cursor on first use,
 * then reused for every cursor given to map, so those cursors must share its column layout.
 */
package com.jalvovia.core.android.library.core.features.authorize_action.data.datasource.database.dto.sync.mapper

import android.database.Cursor
import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_android.getStringValidateIndex
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.authorize_action.data.datasource.database.dto.AuthorizeActionReasonDto
import com.jalvovia.core.android.library.core.features.authorize_action.data.datasource.database.dto.sync.AuthorizeActionReasonSyncDto

/**
 * Implementación de [Mapper] para el mapeo de [Cursor] a [AuthorizeActionReasonDto]
 */
internal class AuthorizeActionReasonSyncDtoMapper (private val cursor: Cursor) : Mapper<Cursor, AuthorizeActionReasonDto> {

    // region COLUMNS

    private val indexId: Int by lazy {
        // getColumnIndex returns -1 when the column is absent; that value is cached and passed on
        // to the read as it stands.
        cursor.getColumnIndex(AuthorizeActionReasonSyncDto.COLUMN_ID)
    }

    private val indexName: Int by lazy {
        cursor.getColumnIndex(AuthorizeActionReasonSyncDto.COLUMN_NAME)
    }

    // endregion

    // region MAPPER

    override fun map(origin: Cursor): AuthorizeActionReasonDto {
        return AuthorizeActionReasonDto(
            id = origin.getStringValidateIndex(indexId),
            name = origin.getStringValidateIndex(indexName)
        )
    }

    override fun mapOrEmpty(origin: Cursor?): AuthorizeActionReasonDto {
        // A null cursor yields a default AuthorizeActionReasonDto, and no column is read.
        return if (origin.isNull()) AuthorizeActionReasonDto() else map(origin)
    }

    // endregion
}
