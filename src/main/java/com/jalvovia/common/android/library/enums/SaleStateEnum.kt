/*
 * Maps stored sale state strings to entries with a display string resource; the stored id can
 * differ from the constant name, as Void is stored as "ANNULLED".
 */
package com.jalvovia.common.android.library.enums

enum class SaleStateEnum(val id: String, val baseName: Int) {
    Completed("COMPLETED", baseName = R.string.sale_state_completed),
    Void("ANNULLED", baseName = R.string.sale_state_void),
    Cancelled("CANCELLED", baseName = R.string.sale_state_cancelled);

    companion object {
        /**
         * Unknown ids yield defaultValue, or Completed when none is given.
         */
        fun find(id: String, defaultValue: SaleStateEnum? = null): SaleStateEnum =
            entries.firstOrNull { it.id == id } ?: (defaultValue ?: SaleStateEnum.Completed)

        fun findOrNull(id: String?): SaleStateEnum? =
            entries.firstOrNull { it.id == id }
    }
}
