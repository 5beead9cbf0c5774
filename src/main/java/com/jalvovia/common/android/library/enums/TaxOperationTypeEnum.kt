/*
 * Maps one-letter operation ids to constants that also carry a string resource for display, and
 * lookups fall back the same way as the other enums in this package.
 */
package com.jalvovia.common.android.library.enums

import androidx.annotation.StringRes
import com.jalvovia.common.android.library.R

enum class TaxOperationTypeEnum(val id: String, @StringRes val baseName: Int) {
    Taxed(id = "S", R.string.tax_operation_type_taxed),
    Unaffected(id = "O", R.string.tax_operation_type_unaffected),
    Free(id = "Z", R.string.tax_operation_type_free),
    Exonerated(id = "E", R.string.tax_operation_type_exonerated),
    Export(id = "G", R.string.tax_operation_type_export);

    companion object {
        /**
         * For example, find("X") yields Taxed and find("X", Export) yields Export. The match is
         * case-sensitive, so "s" also falls back.
         */
        fun find(
            id: String,
            tote: TaxOperationTypeEnum? = null
        ) = entries.firstOrNull { it.id == id } ?: tote ?: Taxed


        fun findOrNull(id: String?) = entries.firstOrNull { it.id == id }
    }
}
