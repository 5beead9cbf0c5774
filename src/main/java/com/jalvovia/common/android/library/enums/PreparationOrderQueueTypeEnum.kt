/*
 * Maps numeric preparation order queue type ids to entries. Lookups compare the id field, not the
 * ordinal, so ids 1 to 3 match the three entries.
 */
package com.jalvovia.common.android.library.enums

enum class PreparationOrderQueueTypeEnum(
    val id: Int
) {
    PreparationOrderFinish(1),
    PreparationOrderCheckout(2),
    PreparationOrderOrderNumber(3);

    companion object {
        fun find(
            id: Int,
            poqte: PreparationOrderQueueTypeEnum? = null,
        ): PreparationOrderQueueTypeEnum =
            entries.find { it.id == id } ?: poqte ?: PreparationOrderFinish

        /**
         * Returns null for a null id or for any id outside 1 to 3.
         */
        fun find(
            id: Int?,
        ): PreparationOrderQueueTypeEnum? =
            entries.find { it.id == id }
    }
}
