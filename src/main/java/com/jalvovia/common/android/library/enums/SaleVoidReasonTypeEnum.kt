/*
 * Maps stored void reason codes to entries with a display string resource, looked up by exact
 * string match in declaration order.
 */
package com.jalvovia.common.android.library.enums

enum class SaleVoidReasonTypeEnum(val id: String, val baseName: Int) {
    ReturnOfProducts("RETURN_OF_PRODUCTS", baseName = R.string.sale_void_reason_type_return_of_products),
    OrderCanceled("ORDER_CANCELED", baseName = R.string.sale_void_reason_type_order_canceled),
    BillingError("BILLING_ERROR", baseName = R.string.sale_void_reason_type_billing_error),
    Other("OTHER", baseName = R.string.sale_void_reason_type_other);

    companion object {
        /**
         * An unmatched id returns defaultValue, or ReturnOfProducts when none is given; findOrNull
         * returns null instead.
         */
        fun find(id: String, defaultValue: SaleVoidReasonTypeEnum? = null): SaleVoidReasonTypeEnum =
            entries.firstOrNull { it.id == id } ?: (defaultValue ?: SaleVoidReasonTypeEnum.ReturnOfProducts)

        fun findOrNull(id: String?): SaleVoidReasonTypeEnum? =
            entries.firstOrNull { it.id == id }
    }
}
