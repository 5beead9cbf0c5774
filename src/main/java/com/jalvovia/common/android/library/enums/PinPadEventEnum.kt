/*
 * Maps pin-pad event names to their string ids and back. find falls back to the caller's default
 * and then to Sale, while findOrNull returns null for an unknown or null id.
 */
package com.jalvovia.common.android.library.enums

enum class PinPadEventEnum(
    val id: String
) {
    Initialization("initalization"),
    Close("close"),
    Duplicate("duplicate"),
    DetailedReport("detailed-report"),
    TotalReport("total-report"),
    TransactionReport("transaction-report"),
    GeneralParametersReport("general-parameters-report"),
    EmvParametersReport("emv-parameters-report"),
    ServiceTableReport("service-table-report"),
    BinTable("bin-table"),
    EchoTest("echo-test"),
    Void("void"),
    Sale("sale");

    companion object{
        /**
         * For example, find("refund") with no default returns Sale rather than failing.
         */
        fun find(id: String, ppee: PinPadEventEnum? = null): PinPadEventEnum =
            entries.find { it.id == id } ?: ppee ?: Sale

        fun findOrNull(id: String?): PinPadEventEnum? =
            entries.find { it.id == id }
    }
}
