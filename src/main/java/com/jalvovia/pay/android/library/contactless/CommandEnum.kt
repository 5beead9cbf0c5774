/*
 * Fixed CLA, INS, P1 and P2 headers for Select, ReadRecord, Gpo and GetData; CommandApdu copies
 * them and may override P1 and P2.
 */
package com.jalvovia.pay.android.library.contactless

internal enum class CommandEnum(
    val clazz: Int,
    val instruction: Int,
    val parameterOne: Int,
    val parameterTwo: Int
) {

    Select(0x00, 0xA4, 0x04, 0x00),
    ReadRecord(0x00, 0xB2, 0x00, 0x00),

    Gpo(0x80, 0xA8, 0x00, 0x00),
    GetData(0x80, 0xCA, 0x00, 0x00)
}
