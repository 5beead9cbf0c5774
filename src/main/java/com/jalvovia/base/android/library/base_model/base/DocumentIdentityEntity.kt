/*
 * Formats an identity document as the type abbreviation followed by the number, and falls back to
 * a fixed generic document when the number is blank.
 */
package com.jalvovia.base.android.library.base_model.base

import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.extensions_base.empty

data class DocumentIdentityEntity(
    val type: TypeDocumentIdentityEnum = TypeDocumentIdentityEnum.Dni,
    val number: String = String.empty
) {
    fun getDocument(): String {
        if (number.isBlank()) return String.empty
        return "${type.abbreviation} - $number"
    }

    fun getGeneric(): String = "${TypeDocumentIdentityEnum.Dni.abbreviation} - 00000000"

    /**
     * Whitespace-only numbers also fall back, because getDocument returns empty for any blank
     * number.
     */
    fun getDocumentOrGeneric(): String {
        val document = getDocument()
        return if (document.isBlank()) getGeneric() else document
    }
}
