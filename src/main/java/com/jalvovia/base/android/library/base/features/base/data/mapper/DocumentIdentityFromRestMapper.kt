/*
 * Turns identity-document data from REST into DocumentIdentityEntity, either from a whole
 * DocumentIdentityResponse or from a separate type and number. The Mapper overrides take the
 * response, and the extra overloads let callers build the entity from two loose values that may be
 * null.
 */
package com.jalvovia.base.android.library.base.features.base.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response.DocumentIdentityResponse
import com.jalvovia.base.android.library.base_model.base.DocumentIdentityEntity
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull

class DocumentIdentityFromRestMapper : Mapper<DocumentIdentityResponse, DocumentIdentityEntity> {
    override fun map(origin: DocumentIdentityResponse): DocumentIdentityEntity =
        DocumentIdentityEntity(
            type = origin.type,
            number = origin.number
        )

    /**
     * A null response yields Dni with String.empty, not the no-argument defaults that the
     * two-argument mapOrEmpty below uses.
     */
    override fun mapOrEmpty(origin: DocumentIdentityResponse?): DocumentIdentityEntity =
        if (origin.isNull()) DocumentIdentityEntity(
            TypeDocumentIdentityEnum.Dni,
            String.empty
        ) else map(origin)

    fun map(type: TypeDocumentIdentityEnum, number: String): DocumentIdentityEntity =
        DocumentIdentityEntity(type, number)

    /**
     * If either value is null the result is DocumentIdentityEntity(); for example, type Dni with a
     * null number still gives the default entity, not a half-filled one.
     */
    fun mapOrEmpty(type: TypeDocumentIdentityEnum?, number: String?): DocumentIdentityEntity =
        if (type.isNull() || number.isNull()) DocumentIdentityEntity() else DocumentIdentityEntity(
            type,
            number
        )

    fun mapOrNull(type: TypeDocumentIdentityEnum?, number: String?): DocumentIdentityEntity? =
        if (type.isNull() || number.isNull()) null else DocumentIdentityEntity(
            type,
            number
        )
}
