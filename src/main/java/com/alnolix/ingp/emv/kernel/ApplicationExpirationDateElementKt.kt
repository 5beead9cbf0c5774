/*
 * Decodes raw expiration-date bytes into text with bcdToString, the reverse direction of
 * ApplicationExpirationDateElement.valueBytes.
 */
@file:JvmName("ApplicationExpirationDateElementKt")

package com.alnolix.ingp.emv.kernel

import com.alnolix.ingp.types.bcdToString

public fun ByteArray.toApplicationExpirationDate(): String {
    return bcdToString()
}
