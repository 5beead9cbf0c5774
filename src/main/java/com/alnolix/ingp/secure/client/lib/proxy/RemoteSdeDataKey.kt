package com.alnolix.ingp.secure.client.lib.proxy

import com.alnolix.ingp.dev.security.BlockMode
import com.alnolix.ingp.dev.security.KeyStatus
import com.alnolix.ingp.dev.security.PaddingMode
import com.alnolix.ingp.p2pe.SdeDataEncryptionResult
import com.alnolix.ingp.p2pe.SdeDataKey
import com.alnolix.ingp.p2pe.SensitiveDataItem
import com.alnolix.ingp.p2pe.StandardMessageFormat
import com.alnolix.ingp.secure.api.ISdeDataKey
import com.alnolix.ingp.secure.api.PBlockMode
import com.alnolix.ingp.secure.api.PPaddingMode
import com.alnolix.ingp.secure.api.PSensitiveDataItem
import com.alnolix.ingp.secure.api.PStandardMessageFormat

/**
 * Data Transport Key (DTK) is used to encrypt the Sensitive Data Items (SDIs).
 *
 * @property dataKeyBinder Binder of the remote SDE data key
 */
internal class RemoteSdeDataKey(private val dataKeyBinder: ISdeDataKey) : SdeDataKey {

    /**
     * Returns the status of the remote SDE data key.
     */
    override val status: KeyStatus get() = dataKeyBinder.status.keyStatus

    /**
     * Generates an EMV data block encrypted with the SDE DTK and returns it to caller.
     *
     * @param contents EMV tags to include in the block
     * @param blockMode Encryption block mode
     * @param paddingMode Encryption padding mode
     * @param icv Initial Chaining Vector (ICV), used in CBC block mode
     * @param messageFormat The SDE report format
     * @return The encryption result, or an empty result when the service returned none
     */
    override fun getEmvTagsBlock(
        contents: List<Long>, blockMode: BlockMode, paddingMode: PaddingMode, icv: ByteArray?,
        messageFormat: StandardMessageFormat
    ): SdeDataEncryptionResult {
        // EMV tags cross the binder as decimal strings from Long.toString(), so tag 0x9F02 is sent
        // as "40706". Mode and format enums are wrapped in their P* parcelable types for the call.
        // List order is kept.
        return dataKeyBinder.getEmvTagsBlock(
            contents.map { it.toString() }, PBlockMode(blockMode), PPaddingMode(paddingMode), icv,
            PStandardMessageFormat(messageFormat)
        ).sdeDataEncryptionResult ?: SdeDataEncryptionResult()
    }

    /**
     * Generates a data block encrypted with the SDE DTK and returns it to caller.
     *
     * @param contents Sensitive data items to include in the block
     * @param separator Separator between the items
     * @param blockMode Encryption block mode
     * @param paddingMode Encryption padding mode
     * @param icv Initial Chaining Vector (ICV), used in CBC block mode
     * @param messageFormat The SDE report format
     * @return The encryption result, or an empty result when the service returned none
     */
    override fun getStandardBlock(contents: List<SensitiveDataItem>, separator: String, blockMode: BlockMode,
        paddingMode: PaddingMode, icv: ByteArray?, messageFormat: StandardMessageFormat): SdeDataEncryptionResult {
        // Items are wrapped one to one in PSensitiveDataItem, keeping list order. The separator is
        // sent unchanged and is not checked here, so an empty separator reaches the service as is.
        return dataKeyBinder.getStandardBlock(contents.map { PSensitiveDataItem(it) }, separator, PBlockMode(blockMode),
            PPaddingMode(paddingMode), icv, PStandardMessageFormat(messageFormat)).sdeDataEncryptionResult
            ?: SdeDataEncryptionResult()
    }
}
