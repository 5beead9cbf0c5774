package com.alnolix.ingp.p2pe

import android.os.RemoteException
import com.alnolix.ingp.dev.security.BlockMode
import com.alnolix.ingp.dev.security.KeyStatus
import com.alnolix.ingp.dev.security.PaddingMode

/**
 * The SDE key used for creating data field encrypted blocks.
 */
public interface SdeDataKey {

    /**
     * Creates a "TLV Block" with EMV data fields encrypted.
     *
     * The data fields are taken from the last available value.
     * This data is reset after each transaction.
     *
     * @param contents List of EMV tags to be included.
     * @param blockMode Block cipher mode of operation.
     * If not specified, cipher block chaining is used.
     * @param paddingMode Padding mode for the block cipher.
     * @param icv Initial chaining vector.
     * If null, internal initial chaining vector is used.
     * @param messageFormat Format of the output block.
     *
     * @return Encrypted block.
     */
    @Throws(RemoteException::class)
    public fun getEmvTagsBlock(
        contents: List<Long>,
        blockMode: BlockMode = BlockMode.CBC,
        paddingMode: PaddingMode = PaddingMode.ISO9797_1_M1,
        icv: ByteArray? = null,
        messageFormat: StandardMessageFormat = StandardMessageFormat.HEX
    ): SdeDataEncryptionResult

    /**
     * Creates a "Standard Block" with sensitive data fields encrypted.
     *
     * The sensitive data fields are taken from the last available value.
     * This data is reset after each transaction.
     *
     * @param contents List of fields to be included in the block.
     * @param separator An ascii character used to separate the contents.
     * @param blockMode Block cipher mode of operation. If not specified, cipher block chaining is used.
     * @param paddingMode Padding mode for the block cipher.
     * @param icv Initial chaining vector. If null, internal initial chaining vector is used.
     * @param messageFormat Format of the output block.
     *
     * @return The encrypted block.
     */
    @Throws(RemoteException::class)
    public fun getStandardBlock(
        contents: List<SensitiveDataItem>,
        separator: String = ":",
        blockMode: BlockMode = BlockMode.CBC,
        paddingMode: PaddingMode = PaddingMode.ISO9797_1_M1,
        icv: ByteArray? = null,
        messageFormat: StandardMessageFormat = StandardMessageFormat.HEX
    ): SdeDataEncryptionResult

    /** Returns the status of this key. [KeyStatus] for details. */
    @get:Throws(RemoteException::class)
    public val status: KeyStatus
}
