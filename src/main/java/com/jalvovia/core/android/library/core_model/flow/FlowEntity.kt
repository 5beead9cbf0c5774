/*
 * Immutable value describing a flow: payment and signing flags, display texts, base URL with
 * optional authorization header, document types and up to three optional record fields.
 */
package com.jalvovia.core.android.library.core_model.flow

import com.jalvovia.common.android.library.enums.FlowProcessedRecordsVersionEnum
import com.jalvovia.common.android.library.extensions_base.empty

/**
 * All properties have defaults, so FlowEntity() is valid; the version defaults to V1.
 */
data class FlowEntity(
    val mustPay: Boolean = false,
    val mustSign: Boolean = false,
    val resultsTitle: String = String.empty,
    val scanText: String = String.empty,
    val authorizationHeader: String? = null,
    val baseUrl: String = String.empty,
    val termsAndConditions: String = String.empty,
    val documentTypes: List<DocumentTypeEntity> = listOf(),
    val fieldOne: RecordFieldEntity? = null,
    val fieldTwo: RecordFieldEntity? = null,
    val fieldThree: RecordFieldEntity? = null,
    val flowProcessedRecordsVersion: FlowProcessedRecordsVersionEnum = FlowProcessedRecordsVersionEnum.V1
)
