package com.alnolix.ingp.emv.kernel

/**
 *  0x01 for the result codes "00" and "10", 0x00 for any other numeric code, empty otherwise
 */
public class AuthorizeFlagElement public constructor(public val onlineAuthorizationResult: String) : EmvDataElement(TAG.toLong(16)) {

    public companion object {
        public const val NAME: String = "Online Authorization Result"
        public const val TAG: String = "DF91810A"
    }

    override val valueBytes: ByteArray
        get() = when {
            // Exact string match: "000" is numeric but yields 0x00, not 0x01.
            onlineAuthorizationResult == "00" || onlineAuthorizationResult == "10" -> byteArrayOf(0x01)
            // Any other string Int parses, e.g. "05", gives 0x00; "" or "Z3" gives an empty array.
            onlineAuthorizationResult.toIntOrNull() != null -> byteArrayOf(0x00)
            else -> byteArrayOf()
        }

}
