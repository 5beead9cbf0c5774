package com.alnolix.ingp.dev.security

import android.os.RemoteException

/**
 * Contains operations working with secure element.
 *
 * Managing PIN and security keys can be done using the following operations:
 *  - [getOfflinePinEntry] For `off-line` PIN entry
 *  - [getPinKey] For managing PIN key
 *  - [getDataEncryptionKey] For managing data encryption key
 *  - [getMacKey] For managing MAC key
 *  - [getKeyEncryptionKey] For managing key encryption key
 *  - [getDukptKeys] For managing DUKPT secure keyset
 *  - [getChapterXKeys] For managing CHAPTER X secure keyset
 *
 */
interface SecureElement {
    /**
     * PIN entry for `off-line` usage.
     */
    val offlinePinEntry: OfflinePinEntry

    /**
     * Checks the specified key.
     *
     * @param keyId Key ID to check with regards to [keySystem].
     * @param keySystem Key system to use.
     * @param keyUsage Expected usage of the key, or `null` meaning any usage is expected.
     * @return Returns a [KeyStatus].
     */
    @Throws(RemoteException::class)
    fun checkKey(
        keyId: String,
        keySystem: KeySystem = KeySystem.MKSK,
        keyUsage: KeyUsage? = null,
    ): KeyStatus

    /**
     * Deletes the specified key(s).
     *
     * @param keyId Key ID to delete.
     * @param keySystem Key system to use.
     */
    @Deprecated("The API is not supported")
    @Throws(RemoteException::class)
    fun deleteKey(
        keyId: String,
        keySystem: KeySystem = KeySystem.MKSK,
    )

    /**
     * Returns an instance of a [PinKey] for dealing with the given [keyId].
     * Having the instance does not mean the key is present - use [PinKey.status] for that.
     *
     * @param keyId Key ID to use for a request to the Secure Element.
     * @return [PinKey] value.
     */
    fun getPinKey(keyId: String): PinKey

    /**
     * Returns an instance of a [DataEncryptionKey] for dealing with the given [keyId].
     * Having the instance does not mean the key is present - use [DataEncryptionKey.status] for that.
     *
     * @param keyId Key ID to use for a request to the Secure Element.
     * @return [DataEncryptionKey] value.
     */
    fun getDataEncryptionKey(keyId: String): DataEncryptionKey

    /**
     * Returns an instance of a [MacKey] for dealing with the given [keyId].
     * Having the instance does not mean the key is present - use [MacKey.status] for that.
     *
     * @param keyId Key ID to use for a request to the Secure Element.
     * @return [MacKey] value.
     */
    fun getMacKey(keyId: String): MacKey

    /**
     * Returns an instance of a [KeyEncryptionKey] for dealing with the given [keyId].
     * Having the instance does not mean the key is present - use [KeyEncryptionKey.status] for that.
     *
     * @param keyId Key ID to use for a request to the Secure Element.
     * @return [KeyEncryptionKey] value.
     */
    fun getKeyEncryptionKey(keyId: String): KeyEncryptionKey

    /**
     * Returns an instance of a [DukptKeyset] for dealing with the given [keyId].
     * Having the instance does not mean the key is present - use [DukptKeyset.status] for that.
     *
     * @param keyId Key ID to use for a request to the Secure Element.
     * @return [DukptKeyset] value.
     */
    fun getDukptKeys(keyId: String): DukptKeyset

    /**
     * Returns an instance of a [ChapterXKeyset] for dealing with the given [keyId].
     * Having the instance does not mean the key is present - use [ChapterXKeyset.status] for that.
     *
     * @param keyId Key ID to use for a request to the Secure Element.
     * @return [ChapterXKeyset] value.
     */
    @Throws(RemoteException::class)
    fun getChapterXKeys(keyId: String): ChapterXKeyset

    /**
     * Increases the DUKPT KSN.
     *
     * The key ID specifies which DUKPT keyset should be affected.
     *
     * @param keyId Key ID.
     * @return Returns actual KSN value.
     */
    fun increaseKsn(keyId: String): ByteArray
}
