/*
 * Builds an ISO 7816-4 command APDU from a CommandEnum header plus optional data and an optional
 * Le, then serializes it with toByteArray. The secondary constructors choose the layout: data with
 * Le, caller-supplied parameters with Le, or a bare header. The private primary constructor keeps
 * lc and leUsed consistent with that choice.
 */
package com.jalvovia.pay.android.library.contactless

import com.jalvovia.common.android.library.extensions_base.four
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import timber.log.Timber

internal class CommandApdu private constructor(
    val clazz: Int,
    val instruction: Int,
    val parameterOne: Int,
    val parameterTwo: Int,
    val lc: Int,
    val data: ByteArray,
    val le: Int,
    val leUsed: Boolean
) {
    /**
     * Lc is taken from data.size, and P1/P2 come from the enum; EmvParser uses this form for
     * Select with PPSE or an AID.
     */
    constructor(command: CommandEnum, data: ByteArray, le: Int) :
        this(
            clazz = command.clazz,
            instruction = command.instruction,
            parameterOne = command.parameterOne,
            parameterTwo = command.parameterTwo,
            lc = data.size,
            data = data,
            le = le,
            leUsed = true
        )

    /**
     * P1/P2 come from the caller instead of the enum, and there is no data, so the serialized form
     * is the header plus one Le byte, five bytes in total.
     */
    constructor(command: CommandEnum, parameterOne: Int, parameterTwo: Int, le: Int) :
        this(
            clazz = command.clazz,
            instruction = command.instruction,
            parameterOne = parameterOne,
            parameterTwo = parameterTwo,
            lc = 0,
            data = byteArrayOf(),
            le = le,
            leUsed = true
        )

    /**
     * No data and no Le, so the serialized command is just the four header bytes.
     */
    constructor(command: CommandEnum, parameterOne: Int, parameterTwo: Int) :
        this(
            clazz = command.clazz,
            instruction = command.instruction,
            parameterOne = parameterOne,
            parameterTwo = parameterTwo,
            lc = 0,
            data = byteArrayOf(),
            le = 0,
            leUsed = false
        )

    fun toByteArray(): ByteArray {
        var lcLength = Int.four
        // Example: 14 data bytes give 4 + 1 + 14 = 19 bytes, and adding Le makes the array 20
        // bytes.
        if (data.isNotEmpty()) {
            lcLength = Int.four + Int.one + data.size
        }
        val bytes = ByteArray(if (leUsed) lcLength + Int.one else lcLength)
        var index = Int.zero
        // | CLA | INS | P1 | P2 |
        bytes[index++] = clazz.toByte()
        bytes[index++] = instruction.toByte()
        bytes[index++] = parameterOne.toByte()
        bytes[index++] = parameterTwo.toByte()
        // | CLA | INS | P1 | P2 |
        // [ LC ]
        if (data.isNotEmpty()) {
            // Lc is a single byte, and toByte keeps only the low eight bits of the size.
            bytes[index++] = lc.toByte()
            System.arraycopy(data, Int.zero, bytes, index, data.size)
            index += data.size
        }
        // | CLA | INS | P1 | P2 | [ LC ] [ DATA ] {LE}
        if (leUsed) {
            // The slot is still zero from allocation, so this stores le truncated to one byte;
            // with le 0 the trailing byte is 0x00.
            bytes[index] = (bytes[index] + le).toByte()
        }
        // Byte::toString prints signed decimals, so 0xA4 appears as -92 in this log.
        Timber.tag("contactless-pay")
            .d("CommandApdu toByteArray(): ${bytes.joinToString(transform = Byte::toString)}")
        return bytes
    }
}
