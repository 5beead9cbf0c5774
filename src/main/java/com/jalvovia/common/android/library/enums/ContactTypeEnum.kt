package com.jalvovia.common.android.library.enums

import androidx.annotation.StringRes
import com.jalvovia.common.android.library.R

/**
 * Some ids differ from the entry names: Purchase is "SHOPPING", Administrative is "ADMINISTRATION"
 * and Logistic is "LOGISTICS". Match on the id, not the name.
 */
enum class ContactTypeEnum(val id: String, @StringRes val baseName: Int) {

    Sales("SALES", R.string.contact_type_sales),
    Purchase("SHOPPING", R.string.contact_type_purchase),
    Administrative("ADMINISTRATION", R.string.contact_type_administrative),
    Finance("FINANCE", R.string.contact_type_finance),
    Quality("QUALITY", R.string.contact_type_quality),
    Marketing("MARKETING", R.string.contact_type_marketing),
    HumanResources("HUMAN_RESOURCES", R.string.contact_type_human_resources),
    Logistic("LOGISTICS", R.string.contact_type_logistic);

    /**
     * Matching is exact and case-sensitive. An unknown id with no default resolves to Sales, while
     * findOrNull returns null.
     */
    companion object {

        /**
         * Search an element on the [entries] list by the provided [id] param. If the item is not found
         * the provided default element is returned, or [Sales] when no default is given.
         *
         * @param id value to look for.
         * @param cte default enum element.
         * @return found element or default one if not found.
         */
        fun find(id: String,
                 cte: ContactTypeEnum? = null
        ): ContactTypeEnum = entries.firstOrNull { it.id == id } ?: cte ?: Sales

        /**
         * Search an element on the [entries] list by the provided [id] param.
         *
         * @param id value to look for.
         * @return found element or null.
         */
        fun findOrNull(id: String?): ContactTypeEnum? = entries.firstOrNull { it.id == id }
    }
}
