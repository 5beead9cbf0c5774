/*
 * Stores, clears and reads document types through the flow document type DAO of CompanyDatabase,
 * converting between domain entities and database DTOs at that boundary. Writes go through the
 * private entityToDto and reads go through FlowDocumentTypeDtoDataMapper.map. The two conversions
 * must stay in step for a written entity to read back with the same values.
 */
package com.jalvovia.core.android.library.core.features.flow.data.repository

import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.flow.data.datasource.database.dto.FlowDocumentTypeDto
import com.jalvovia.core.android.library.core.features.flow.data.mapper.FlowDocumentTypeDtoDataMapper
import com.jalvovia.core.android.library.core.features.flow.domain.repository.FlowDocumentTypeRepository
import com.jalvovia.core.android.library.core_model.flow.DocumentTypeEntity

internal class FlowDocumentTypeRepositoryImpl(
    private val companyDatabase: CompanyDatabase,
) : FlowDocumentTypeRepository {

    private val flowDocumentTypeDtoDataMapper = FlowDocumentTypeDtoDataMapper()

    /**
     * All entities are converted first and handed to the DAO as an array in a single add call.
     * Calling with no arguments passes an empty array.
     */
    override suspend fun add(vararg documentTypes: DocumentTypeEntity) {
        companyDatabase.flowDocumentTypeDao().add(documentTypes.map { documentType ->
            entityToDto(documentType)
        }.toTypedArray())
    }

    override suspend fun delete() {
        companyDatabase.flowDocumentTypeDao().delete()
    }

    /**
     * map is used rather than mapOrEmpty because each row in the DAO list is a non-null DTO.
     */
    override suspend fun list(): List<DocumentTypeEntity> {
        return companyDatabase.flowDocumentTypeDao().list().map { documentTypeDto ->
            flowDocumentTypeDtoDataMapper.map(documentTypeDto)
        }
    }

    private fun entityToDto(documentType: DocumentTypeEntity): FlowDocumentTypeDto {
        return FlowDocumentTypeDto(
            id = documentType.id,
            identifier = documentType.identifier,
            name = documentType.name,
            abbreviation = documentType.abbreviation,
            minLength = documentType.minLength,
            maxLength = documentType.maxLength,
            numeric = documentType.isNumeric,
            letters = documentType.isLetters,
            selectable = documentType.isSelectable,
            scannable = documentType.isScannable,
            mustSelectResults = documentType.mustSelectResults,
            prefix = documentType.prefix,
        )
    }
}
