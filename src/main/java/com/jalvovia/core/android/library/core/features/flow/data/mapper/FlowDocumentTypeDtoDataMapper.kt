/*
 * Converts a database row describing a document type into the domain DocumentTypeEntity, and
 * supplies a blank entity when there is no row. The repository in the same feature calls map on
 * each row it reads back, and its private entityToDto does the reverse conversion.
 */
package com.jalvovia.core.android.library.core.features.flow.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.features.flow.data.datasource.database.dto.FlowDocumentTypeDto
import com.jalvovia.core.android.library.core_model.flow.DocumentTypeEntity

class FlowDocumentTypeDtoDataMapper : Mapper<FlowDocumentTypeDto, DocumentTypeEntity> {

    /**
     * Copies every field one to one. Only the boolean names change: numeric, letters, selectable
     * and scannable become the is-prefixed properties.
     */
    override fun map(origin: FlowDocumentTypeDto): DocumentTypeEntity {
        return DocumentTypeEntity(
            id = origin.id,
            identifier = origin.identifier,
            name = origin.name,
            abbreviation = origin.abbreviation,
            isNumeric = origin.numeric,
            isLetters = origin.letters,
            minLength = origin.minLength,
            maxLength = origin.maxLength,
            isSelectable = origin.selectable,
            isScannable = origin.scannable,
            mustSelectResults = origin.mustSelectResults,
            prefix = origin.prefix,
        )
    }

    /**
     * A null origin never throws. It yields an entity whose text fields are String.empty, whose
     * lengths are Int.zero and whose flags are all false.
     */
    override fun mapOrEmpty(origin: FlowDocumentTypeDto?): DocumentTypeEntity {
        return origin?.let { map(it) } ?: DocumentTypeEntity(
            id = String.empty,
            identifier = String.empty,
            name = String.empty,
            abbreviation = String.empty,
            isNumeric = false,
            isLetters = false,
            minLength = Int.zero,
            maxLength = Int.zero,
            isSelectable = false,
            isScannable = false,
            mustSelectResults = false,
            prefix = String.empty
        )
    }
}
