/*
 * Holds track 2 fields; data puts '=' between PAN and expiry, then appends service code and
 * discretionary data directly.
 */
package com.alnolix.ingp.types.iso7813

data class Track2(
    val pan: String,
    val expirationDate: String,
    val serviceCode: String,
    val discretionaryData: String
) {
    val data: String get() =
        "$pan=$expirationDate${serviceCode}$discretionaryData"

    fun isExpired(yy: Int, mm: Int): Boolean =
        String.format("", yy % 100, mm) > expirationDate
}
