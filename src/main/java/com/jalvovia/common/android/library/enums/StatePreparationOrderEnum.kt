/*
 * Maps stored preparation order state strings to states, matching ids exactly in declaration
 * order.
 */
package com.jalvovia.common.android.library.enums

enum class StatePreparationOrderEnum(val id: String) {
    InProgress("IN_PROGRESS"),
    Fire("FIRE"),
    Pending("PENDING"),
    Done("DONE"),
    Canceled("CANCELED"),
    Finished("FINISHED");

    companion object {
        /**
         * Unknown ids resolve to defaultValue, or to InProgress, the first entry, when no default
         * is given.
         */
        fun find(id: String, defaultValue: StatePreparationOrderEnum? = null): StatePreparationOrderEnum =
            entries.firstOrNull { it.id == id } ?:
            (defaultValue ?: StatePreparationOrderEnum.InProgress)

        fun findOrNull(id: String?): StatePreparationOrderEnum? =
            entries.firstOrNull { it.id == id }
    }
}
