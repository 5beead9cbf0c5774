package com.alnolix.ingp.emv.kernel

/**
 * A data element handed to the EMV kernel: its BER tag and the encoded value bytes.
 */
abstract class EmvDataElement(val tag: Long) {

    /** The value as sent to the kernel, without tag and length. */
    abstract val valueBytes: ByteArray
}
