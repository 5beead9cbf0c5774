/*
 * Maps numeric ids to payment ways, Cash or Credit, each with a label string resource id.
 */
package com.jalvovia.common.android.library.enums

enum class WayToPayEnum(val id: Int, val baseName: Int) {
    Cash(id = 1, baseName = com.jalvovia.common.android.library.R.string.way_to_pay_cash),
    Credit(
        id = 2,
        baseName = com.jalvovia.common.android.library.R.string.way_to_pay_credit
    );

    companion object {
        /**
         * find(0) gives Cash, find(0, Credit) gives Credit, and find(2) gives Credit.
         */
        fun find(id: Int, wtpe: WayToPayEnum? = null) =
            WayToPayEnum.entries.firstOrNull { it.id == id } ?: wtpe ?: Cash

        fun findOrNull(id: Int?): WayToPayEnum? = id?.let { id0 ->
            WayToPayEnum.entries.firstOrNull { it.id == id0 }
        }
    }
}
