package com.alnolix.acc.workflow

/**
 * The card data of a finished read.
 * @property entryMode 1 manual, 2 magnetic stripe, 3 chip, 4 contactless, 5 other.
 * @property track2 the track 2 (or Track 2 Equivalent Data) as text, '=' after the PAN.
 * @property serviceCode the three-digit service code.
 * @property pANSequenceNumber the PAN sequence number (tag 5F34), 0 when absent.
 */
data class GetCardResult(
    val entryMode: Int,
    val track1: String,
    val track2: String,
    val track3: String,
    val pan: String,
    val maskedPan: String,
    val expirationDate: String,
    val serviceCode: String,
    val cardholderName: String,
    val pANSequenceNumber: Int,
    val appLabel: String,
    val isContactless: Boolean
)
