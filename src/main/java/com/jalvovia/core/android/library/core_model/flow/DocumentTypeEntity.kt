/*
 * Describes a document type and its entry rules: allowed character kinds, length bounds, prefix,
 * and whether it is selectable or scannable.
 */
package com.jalvovia.core.android.library.core_model.flow

/**
 * No property has a default, so callers must supply all of them.
 */
data class DocumentTypeEntity(
    val id: String,
    val identifier: String,
    val name: String,
    val abbreviation: String,
    val isNumeric: Boolean,
    val isLetters: Boolean,
    val minLength: Int,
    val maxLength: Int,
    val isSelectable: Boolean,
    val isScannable: Boolean,
    val mustSelectResults: Boolean,
    val prefix: String
)
