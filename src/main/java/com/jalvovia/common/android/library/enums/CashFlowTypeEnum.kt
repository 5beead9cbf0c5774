package com.jalvovia.common.android.library.enums

import androidx.annotation.StringRes
import com.jalvovia.common.android.library.R

/**
 * Ids are uppercase codes matched exactly. A lowercase or padded value finds nothing, so find
 * returns the default.
 */
enum class CashFlowTypeEnum(val id: String, @StringRes val baseName: Int) {

    In("INGRESO", R.string.cash_flow_type_in),
    Out("EGRESO", R.string.cash_flow_type_out),
    Open("APERTURA", R.string.cash_flow_type_open),
    Close("CIERRE", R.string.cash_flow_type_close);

    /**
     * With no default, an unknown id yields In. Use findOrNull to tell a missing match apart from
     * a real In.
     */
    companion object {

        /**
         * Search an element on the [entries] list by the provided [id] param. If the item is not found
         * the provided default element is returned, or [In] when no default is given.
         *
         * @param id value to look for.
         * @param cfte default enum element.
         * @return found element or default one if not found.
         */
        fun find(id: String,
                 cfte: CashFlowTypeEnum? = null
        ): CashFlowTypeEnum = entries.firstOrNull { it.id == id } ?: cfte ?: In

        /**
         * Search an element on the [entries] list by the provided [id] param.
         *
         * @param id value to look for.
         * @return found element or null.
         */
        fun findOrNull(id: String?): CashFlowTypeEnum? = entries.firstOrNull { it.id == id }
    }
}
