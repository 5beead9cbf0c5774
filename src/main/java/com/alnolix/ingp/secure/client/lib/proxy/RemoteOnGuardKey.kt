/*
 * Presents a remote OnGuard key delegate as the local OnGuardKey interface, converting list
 * contents and enum options into the P-types the delegate accepts. Status is cached at
 * construction, while KSN, next key and encrypted blocks are fetched on every call. When a block
 * reply's result field is null, it is replaced by an empty SdeDataEncryptionResult.
 */
package com.alnolix.ingp.secure.client.lib.proxy

import com.alnolix.ingp.dev.security.BlockMode
import com.alnolix.ingp.dev.security.KeyStatus
import com.alnolix.ingp.dev.security.PaddingMode
import com.alnolix.ingp.p2pe.FpeDataResult
import com.alnolix.ingp.p2pe.OnGuardKey
import com.alnolix.ingp.p2pe.SdeDataEncryptionResult
import com.alnolix.ingp.p2pe.SensitiveDataItem
import com.alnolix.ingp.p2pe.StandardMessageFormat
import com.alnolix.ingp.secure.api.IOnGuardKey
import com.alnolix.ingp.secure.api.PBlockMode
import com.alnolix.ingp.secure.api.PPaddingMode
import com.alnolix.ingp.secure.api.PSensitiveDataItem
import com.alnolix.ingp.secure.api.PStandardMessageFormat

class RemoteOnGuardKey(private val onGuardKey: IOnGuardKey) : OnGuardKey {
    // Status is read once, when the proxy is created
    private val status: KeyStatus = onGuardKey.status.keyStatus

    /**
     * Returns the cached value, so a status change in the delegate after construction does not
     * show here.
     */
    override fun getStatus(): KeyStatus = status
    override fun getKSN(): ByteArray = onGuardKey.ksn

    override fun nextKey(): ByteArray = onGuardKey.nextKey()

    /**
     * A null reply gives null rather than an empty result, unlike the two block methods.
     */
    override fun getFPEEncBlock(
        sensitiveDataMode: Int,
        nbBin: Int,
        extensiveFlag: Boolean,
        encPanEnd: Boolean
    ): FpeDataResult? =
        onGuardKey.getFPEEncBlock(sensitiveDataMode, nbBin, extensiveFlag, encPanEnd)?.fpeData

    override fun getStandardBlock(
        contents: List<SensitiveDataItem>,
        separator: String,
        blockMode: BlockMode,
        paddingMode: PaddingMode,
        icv: ByteArray?,
        messageFormat: StandardMessageFormat
    ): SdeDataEncryptionResult {
        // Items are wrapped one by one in order; an empty list is passed on as an empty list.
        val pDatas = ArrayList<PSensitiveDataItem>()
        for(data in contents){
            pDatas.add(PSensitiveDataItem(data))
        }
        return onGuardKey.getStandardBlock(pDatas, separator, PBlockMode(blockMode), PPaddingMode(paddingMode), icv, PStandardMessageFormat(messageFormat)).sdeDataEncryptionResult ?: SdeDataEncryptionResult()
    }

    override fun getEmvTagsBlock(
        contents: List<Long>,
        blockMode: BlockMode,
        paddingMode: PaddingMode,
        icv: ByteArray?,
        messageFormat: StandardMessageFormat
    ): SdeDataEncryptionResult {
        // Tags are sent as decimal strings from Long.toString, so 40960 becomes "40960", not a hex
        // form.
        val pDatas = ArrayList<String>()
        for(data in contents){
            pDatas.add(data.toString())
        }
        return onGuardKey.getEmvTagsBlock(pDatas, PBlockMode(blockMode), PPaddingMode(paddingMode),icv, PStandardMessageFormat(messageFormat)).sdeDataEncryptionResult ?: SdeDataEncryptionResult()
    }


}
