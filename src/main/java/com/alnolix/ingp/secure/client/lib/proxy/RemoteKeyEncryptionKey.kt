/*
 * Adapts a remote key-encryption-key delegate to the local KeyEncryptionKey contract, so callers
 * can load data, MAC, PIN, CBC-MAC and nested key-encryption keys without touching the remote
 * types. Each load wraps KeyBlockFormat in PKeyBlockFormat, passes the other arguments through
 * unchanged, and unwraps the reply into a KeyStatus. The proxy keeps no state besides the
 * delegate.
 */
package com.alnolix.ingp.secure.client.lib.proxy

import com.alnolix.ingp.dev.security.KeyBlockFormat
import com.alnolix.ingp.dev.security.KeyEncryptionKey
import com.alnolix.ingp.dev.security.KeyStatus
import com.alnolix.ingp.secure.api.IKeyEncryptionKey
import com.alnolix.ingp.secure.api.PKeyBlockFormat

class RemoteKeyEncryptionKey(private val keyEncryptionKeyBinder: IKeyEncryptionKey) : KeyEncryptionKey {
    /**
     * Read from the delegate on every access, so it reflects any load done since the last read.
     */
    override val status: KeyStatus get() {
        return keyEncryptionKeyBinder.keyStatus.keyStatus
    }

    /**
     * Only the data-key load takes an iv; kcv and iv may both be null and are forwarded as they
     * are.
     */
    override fun loadDataKey(keyId: String, keyBlock: ByteArray, keyBlockFormat: KeyBlockFormat, kcv: ByteArray?, iv: ByteArray?): KeyStatus {
        return keyEncryptionKeyBinder.loadDataKey(keyId, keyBlock, PKeyBlockFormat(keyBlockFormat), kcv, iv).keyStatus
    }

    override fun loadKeyEncryptionKey(keyId: String, keyBlock: ByteArray, keyBlockFormat: KeyBlockFormat, kcv: ByteArray?): KeyStatus {
        return keyEncryptionKeyBinder.loadKeyEncryptionKey(keyId, keyBlock, PKeyBlockFormat(keyBlockFormat), kcv).keyStatus
    }

    override fun loadMacKey(keyId: String, keyBlock: ByteArray, keyBlockFormat: KeyBlockFormat, kcv: ByteArray?): KeyStatus {
        return keyEncryptionKeyBinder.loadMacKey(keyId, keyBlock, PKeyBlockFormat(keyBlockFormat), kcv).keyStatus
    }

    override fun loadPinKey(keyId: String, keyBlock: ByteArray, keyBlockFormat: KeyBlockFormat, kcv: ByteArray?): KeyStatus {
        return keyEncryptionKeyBinder.loadPinKey(keyId, keyBlock, PKeyBlockFormat(keyBlockFormat), kcv).keyStatus
    }

    override fun loadCbcMacKey(keyId: String, keyBlock: ByteArray, keyBlockFormat: KeyBlockFormat, kcv: ByteArray?): KeyStatus {
        return keyEncryptionKeyBinder.loadCbcMacKey(keyId, keyBlock, PKeyBlockFormat(keyBlockFormat), kcv).keyStatus
    }
}
