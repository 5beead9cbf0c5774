/*
 * Adapts an ISecureElement binder to the local SecureElement interface. Each lookup by keyId calls
 * the binder and wraps the returned binder in a Remote proxy, while the DUKPT and ChapterX keysets
 * are assembled by the two extension functions at the end. Key status values come back as
 * parcelables and are unwrapped before being returned.
 */
package com.alnolix.ingp.secure.client.lib.proxy

import com.alnolix.ingp.dev.security.ChapterXKeyset
import com.alnolix.ingp.dev.security.DataEncryptionKey
import com.alnolix.ingp.dev.security.DukptKeyset
import com.alnolix.ingp.dev.security.KeyEncryptionKey
import com.alnolix.ingp.dev.security.KeyStatus
import com.alnolix.ingp.dev.security.KeySystem
import com.alnolix.ingp.dev.security.KeyUsage
import com.alnolix.ingp.dev.security.MacKey
import com.alnolix.ingp.dev.security.OfflinePinEntry
import com.alnolix.ingp.dev.security.PinKey
import com.alnolix.ingp.dev.security.SecureElement
import com.alnolix.ingp.secure.api.ISecureElement
import com.alnolix.ingp.secure.api.PKeySystem
import com.alnolix.ingp.secure.api.PKeyUsage
import com.alnolix.ingp.secure.api.IChapterXKey
import com.alnolix.ingp.secure.api.IDukptKeyset

internal class RemoteSecureElement(private val secureElementBinder: ISecureElement) : SecureElement {

    override fun checkKey(keyId: String, keySystem: KeySystem, keyUsage: KeyUsage?): KeyStatus {
        // A null keyUsage is passed as null instead of being wrapped in PKeyUsage.
        return secureElementBinder.checkKey(keyId, PKeySystem(keySystem), keyUsage?.let { PKeyUsage(keyUsage) })
            .keyStatus
    }

    override fun deleteKey(keyId: String, keySystem: KeySystem) =
        secureElementBinder.deleteKey(keyId, PKeySystem(keySystem))

    /**
     * Every call makes a new binder request and a new proxy; nothing is cached.
     */
    override fun getDataEncryptionKey(keyId: String): DataEncryptionKey =
        RemoteDataEncryptionKey(secureElementBinder.getDataEncryptionKey(keyId))

    override fun getDukptKeys(keyId: String): DukptKeyset =
        secureElementBinder.getDukptKeys(keyId).toDukptKeySet()

    override fun getChapterXKeys(keyId: String): ChapterXKeyset =
        secureElementBinder.getChapterXKey(keyId).toChapterXKeySet()

    override fun getKeyEncryptionKey(keyId: String): KeyEncryptionKey =
        RemoteKeyEncryptionKey(secureElementBinder.getKeyEncryptionKey(keyId))

    override fun getMacKey(keyId: String): MacKey = RemoteMacKey(secureElementBinder.getMacKey(keyId))

    /**
     * The getter builds a new proxy on each access, so reading the property twice makes two binder
     * calls.
     */
    override val offlinePinEntry: OfflinePinEntry get() =
        RemoteOfflinePinEntry(secureElementBinder.getOfflinePinEntry())

    override fun getPinKey(keyId: String): PinKey = RemotePinKey(secureElementBinder.getPinKey(keyId))

    override fun increaseKsn(keyId: String) = secureElementBinder.increaseKsn(keyId)
}

/**
 * The KSN lambda reads ksn from the keyset binder on each invocation, and a null response key
 * stays null.
 */
fun IDukptKeyset.toDukptKeySet(): DukptKeyset = DukptKeyset(id,
        RemotePinKey(pinKey),
        RemoteDataEncryptionKey(dataEncryptionKey),
        RemoteMacKey(macKey),
        { ksn },
        responseDataEncryptionKey?.let { RemoteDataEncryptionKey(it) },
        responseMacKey?.let { RemoteMacKey(it) })

/**
 * Unlike the DUKPT keyset, this one carries only an id, a data encryption key and a lazily read
 * KSN.
 */
fun IChapterXKey.toChapterXKeySet(): ChapterXKeyset = ChapterXKeyset(id,
		RemoteDataEncryptionKey(chapterXDataKey),
		{ ksn })
