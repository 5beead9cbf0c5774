/*
 * Holds the response code for tag "8A", which toLong(16) parses to 138 (0x8A). valueBytes returns
 * the code's UTF-8 character bytes, so "00" gives 0x30 0x30, not a hex-decoded 0x00.
 */
package com.alnolix.ingp.emv.kernel

public class AuthorizationResponseCodeElement public constructor(private val onlineAuthorizationResult: String) : EmvDataElement(TAG.toLong(16)) {

    public companion object {
        public const val NAME: String = "Authorization Response Code"
        public const val TAG: String = "8A"
    }

    override val valueBytes: ByteArray
        get() = onlineAuthorizationResult.toByteArray()

}
