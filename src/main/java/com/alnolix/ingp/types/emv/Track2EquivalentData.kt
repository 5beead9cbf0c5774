package com.alnolix.ingp.types.emv

import com.alnolix.ingp.types.iso7812.Pan

/**
 * The contents of Track 2 Equivalent Data (tag 57): PAN, expiration date (YYMM), service code
 * (3 digits) and discretionary data.
 */
data class Track2EquivalentData(
    val pan: Pan,
    val expirationDate: String,
    val serviceCode: String,
    val discretionaryData: String
) {
    /** The track as text, fields separated by '=' after the PAN. */
    override fun toString(): String = "${pan.value}=$expirationDate$serviceCode$discretionaryData"
}
