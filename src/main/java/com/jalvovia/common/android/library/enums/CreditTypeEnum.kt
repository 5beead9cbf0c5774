/*
 * Maps the integer ids 1 and 2 to credit types with display strings. find falls back to the given
 * default or else to Deferred.
 */
package com.jalvovia.common.android.library.enums

import androidx.annotation.StringRes
import com.jalvovia.common.android.library.R

enum class CreditTypeEnum(val id: Int, @StringRes val baseName: Int) {
    Deferred(id = 1, baseName = R.string.credit_type_deferred),
    Installments(id = 2, baseName = R.string.credit_type_installments),
    ;

    companion object {
        fun find(id: Int, def: CreditTypeEnum? = null): CreditTypeEnum = entries.find { it.id == id } ?: (def ?: Deferred)
        /**
         * A null id matches nothing and gives null.
         */
        fun findOrNull(id: Int?): CreditTypeEnum? = entries.find { id != null && it.id == id }
    }
}
