/*
 * Version markers V1 and V2, each keyed by an identical string code.
 */
package com.jalvovia.common.android.library.enums

enum class FlowProcessedRecordsVersionEnum(
    val id: String,
) {
    V1("V1"),
    V2("V2");

    companion object {
        /**
         * Unknown id yields fprve, else V1.
         */
        fun find(id: String, fprve: FlowProcessedRecordsVersionEnum? = null) = entries.firstOrNull { it.id == id } ?: fprve ?: V1
        fun findOrNull(id: String?) = entries.firstOrNull { it.id == id }
    }
}
