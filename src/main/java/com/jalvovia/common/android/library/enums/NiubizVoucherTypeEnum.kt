/*
 * Maps voucher type ids to Sale and Void.
 */
package com.jalvovia.common.android.library.enums

enum class NiubizVoucherTypeEnum(val id: String) {
    Sale("SALES"),
    Void("REFUND");

    companion object {
        /**
         * An unmatched id gives default, or Sale when default is null.
         */
        fun find(id: String, default: NiubizVoucherTypeEnum? = null) = entries.firstOrNull { it.id == id } ?: default ?: Sale
        fun findOrNull(id: String?) = entries.firstOrNull { it.id == id }
    }
}
