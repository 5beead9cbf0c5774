package com.jalvovia.common.android.library.enums

import androidx.annotation.StringRes
import com.jalvovia.common.android.library.R

/**
 * Ids run from 1 to 3. 0 or any other number matches nothing, so find returns the given default or
 * MakeSale.
 */
enum class CheckoutFromEnum(val id: Int, @StringRes val baseName: Int) {

    MakeSale(1, R.string.checkout_from_make_sale),
    TakeOrder(2, R.string.checkout_from_take_order),
    QuickSale(3, R.string.checkout_from_quick_sale);

    /**
     * findOrNull takes a nullable id. Null never equals an entry id, so it returns null.
     */
    companion object {

        /**
         * Search an element on the [entries] list by the provided [id] param. If the item is not found
         * the provided default element is returned, or [MakeSale] when no default is given.
         *
         * @param id value to look for.
         * @param cfe default enum element.
         * @return found element or default one if not found.
         */
        fun find(id: Int,
                 cfe: CheckoutFromEnum? = null
        ): CheckoutFromEnum = entries.firstOrNull { it.id == id } ?: cfe ?: MakeSale

        /**
         * Search an element on the [entries] list by the provided [id] param.
         *
         * @param id value to look for.
         * @return found element or null.
         */
        fun findOrNull(id: Int?): CheckoutFromEnum? =
            entries.firstOrNull { it.id == id }
    }
}
