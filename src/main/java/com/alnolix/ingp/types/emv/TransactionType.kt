package com.alnolix.ingp.types.emv

/**
 * EMV transaction type (tag 9C): the first two digits of the ISO 8583 processing code, sent to the
 * kernel as two hex digits.
 */
enum class TransactionType(val value: String) {
    PURCHASE("00"),
    CASH("01"),
    CASHBACK("09"),
    REFUND("20")
}
