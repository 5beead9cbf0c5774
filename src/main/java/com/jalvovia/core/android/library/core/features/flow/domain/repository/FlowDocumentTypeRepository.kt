/*
 * Declares suspend operations to list, add and clear the stored document types of the flow
 * feature.
 */
package com.jalvovia.core.android.library.core.features.flow.domain.repository

import com.jalvovia.core.android.library.core_model.flow.DocumentTypeEntity

interface FlowDocumentTypeRepository {
    suspend fun list(): List<DocumentTypeEntity>
    suspend fun add(vararg documentTypes: DocumentTypeEntity)
    suspend fun delete()
}
