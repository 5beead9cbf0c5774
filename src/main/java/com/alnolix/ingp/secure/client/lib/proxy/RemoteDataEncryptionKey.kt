/*
 * Forwards every call to the IDataEncryptionKey binder and returns its answer. Block and padding
 * modes are converted to parcelable wrappers, and data and icv pass through unchanged. No
 * exceptions are caught, so remote failures reach the caller.
 */
package com.alnolix.ingp.secure.client.lib.proxy

import com.alnolix.ingp.dev.security.BlockMode
import com.alnolix.ingp.dev.security.DataEncryptionKey
import com.alnolix.ingp.dev.security.KeyStatus
import com.alnolix.ingp.dev.security.PaddingMode
import com.alnolix.ingp.secure.api.IDataEncryptionKey
import com.alnolix.ingp.secure.api.PBlockMode
import com.alnolix.ingp.secure.api.PPaddingMode

/**
 * Wrapper for the Binder interface [IDataEncryptionKey]
 * Translate from AIDL to Kotlin Java
 */
class RemoteDataEncryptionKey(private val dataEncryptionKeyBinder: IDataEncryptionKey) : DataEncryptionKey {

    /**
     * The status is fetched from the binder on every access and is never cached.
     */
    override val status: KeyStatus
        get() = dataEncryptionKeyBinder.status.keyStatus

    /**
     * A null icv is forwarded as null.
     */
    override fun decrypt(data: ByteArray, blockMode: BlockMode, icv: ByteArray?, paddingMode: PaddingMode): ByteArray =
        dataEncryptionKeyBinder.decrypt(
            data,
            PBlockMode(blockMode),
            icv,
            PPaddingMode(paddingMode)
        )

    override fun encrypt(data: ByteArray, blockMode: BlockMode, icv: ByteArray?, paddingMode: PaddingMode): ByteArray =
        dataEncryptionKeyBinder.encrypt(
            data,
            PBlockMode(blockMode),
            icv,
            PPaddingMode(paddingMode)
        )

    /**
     * keySize goes to the binder unchecked, and its Boolean reply is returned as is.
     */
    override fun generateRandomAESKey(keySize: Int): Boolean = dataEncryptionKeyBinder.generateRandomAESKey(keySize)
}
