/*
 * Describes identity document types with a display resource, a printed abbreviation and an allowed
 * length range, looked up by id with Dni as the final fallback.
 */
package com.jalvovia.common.android.library.enums

import androidx.annotation.StringRes
import com.jalvovia.common.android.library.R

/**
 * minLength and maxLength are inclusive bounds. Dni and Ruc have equal bounds, so only lengths of
 * exactly 8 and 11 fit, while Ce and Pas accept 1 to 12.
 */
enum class TypeDocumentIdentityEnum(
    val id: String,
    @StringRes
    val baseName: Int,
    val abbreviation: String,
    val minLength: Int,
    val maxLength: Int
) {
    Dni(
        id = "DNI",
        baseName = R.string.type_document_identity_dni,
        abbreviation = "DNI",
        minLength = 8,
        maxLength = 8
    ),
    Ruc(
        id = "RUC",
        baseName = R.string.type_document_identity_ruc,
        abbreviation = "RUC",
        minLength = 11,
        maxLength = 11
    ),
    Ce(
        id = "CE",
        baseName = R.string.type_document_identity_ce,
        abbreviation = "C.E.",
        minLength = 1,
        maxLength = 12
    ),
    Pas(
        id = "PAS",
        baseName = R.string.type_document_identity_pas,
        abbreviation = "PAS",
        minLength = 1,
        maxLength = 12
    );

    companion object {
        fun find(
            id: String,
            tdie: TypeDocumentIdentityEnum? = null
        ) = entries.firstOrNull { it.id == id } ?: tdie ?: Dni


        fun findOrNull(id: String?) = entries.firstOrNull { it.id == id }
    }
}
