/*
 * Maps purchase order status codes to constants with a string resource id for display; find
 * resolves unknown codes to the caller's default, else Draft.
 */
package com.jalvovia.common.android.library.enums

enum class PurchaseOrderStatusEnum(val id: String, val baseName: Int) {
    Draft("DRAFT", R.string.purchase_order_status_draft),
    SentToSupplier("SENT_TO_SUPPLIER", R.string.purchase_order_status_sent_to_supplier),
    Attended("ATTENDED", R.string.purchase_order_status_attended),
    Cancelled("CANCELLED", R.string.purchase_order_status_cancelled);

    companion object {
        fun find(id: String, default: PurchaseOrderStatusEnum? = null): PurchaseOrderStatusEnum =
            values().find { it.id == id }
                ?: default ?: Draft

        /**
         * A null id always yields null, because every constant has a non-null id.
         */
        fun findOrNull(id: String?): PurchaseOrderStatusEnum? =
            values().find { it.id == id }
    }
}
