/*
 * Maps integer configuration codes 1 to 3 to constants.
 */
package com.jalvovia.common.android.library.enums

enum class PseBillingConfigurationEnum(val id: Int) {
    FirstTimeUse(1),
    UsedSunatPortal(2),
    HadUsedPse(3);

    companion object {
        /**
         * An id outside 1..3, such as 0, yields default if given, otherwise FirstTimeUse.
         */
        fun find(id: Int, default: PseBillingConfigurationEnum? = null): PseBillingConfigurationEnum =
            values().find { it.id == id }
                ?: default ?: FirstTimeUse

        fun findOrNull(id: Int?): PseBillingConfigurationEnum? =
            values().find { it.id == id }
    }
}
