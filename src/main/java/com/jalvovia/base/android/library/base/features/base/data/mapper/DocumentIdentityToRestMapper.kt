/*
 * Builds DocumentIdentityRequest payloads from DocumentIdentityEntity by copying type and number.
 * Its mapOrEmpty answers null with Dni and String.empty, the same fallback
 * DocumentIdentityFromRestMapper uses.
 */
package com.jalvovia.base.android.library.base.features.base.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.DocumentIdentityRequest
import com.jalvovia.base.android.library.base_model.base.DocumentIdentityEntity
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull

class DocumentIdentityToRestMapper : Mapper<DocumentIdentityEntity, DocumentIdentityRequest> {
    override fun map(origin: DocumentIdentityEntity): DocumentIdentityRequest =
        DocumentIdentityRequest(
            type = origin.type,
            number = origin.number
        )

    override fun mapOrEmpty(origin: DocumentIdentityEntity?): DocumentIdentityRequest =
        if (origin.isNull()) DocumentIdentityRequest(
            TypeDocumentIdentityEnum.Dni,
            String.empty
        ) else map(origin)

    /**
     * Returns null both for a null entity and for one whose number is blank, so an entity with
     * number "  " produces no request; any other entity is copied by map.
     */
    override fun mapOrNull(origin: DocumentIdentityEntity?): DocumentIdentityRequest? =
        if (origin.isNull() || origin.number.isBlank()) null else map(origin)
}
