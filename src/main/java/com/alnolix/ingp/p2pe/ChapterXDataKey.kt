package com.alnolix.ingp.p2pe

import android.os.RemoteException
import com.alnolix.ingp.dev.security.KeyStatus
import com.alnolix.ingp.dev.security.PaddingMode

/**
 * All three encrypting calls default to FILL_FF padding and return ChapterXDataEncryptionResult.
 * translateBlock takes a String with the same name and type as that result's encLocalData field.
 * Every call is declared to throw RemoteException, so each one can fail without returning a
 * result, and callers must handle that.
 */
interface ChapterXDataKey {
    /**
     * This function returns the current status of the key (see @KeyStatus).
     *
     * @return the status of the key
     */
    @Throws(RemoteException::class)
    fun getStatus(): KeyStatus

    /**
     * This function encrypts using the current ChapterX key the EMV tag handed over.
     *
     * @param tag the EMV tag to encrypt
     * @param paddingMode the padding mode used
     *
     * @return the result structure ChapterXDataEncryptionResult (@see ChapterXDataEncryptionResult)
     */
    @Throws(RemoteException::class)
    fun getEmvTagsBlock(tag: Long, paddingMode: PaddingMode = PaddingMode.FILL_FF): ChapterXDataEncryptionResult

    /**
     * This function encrypts using the current ChapterX key a single sensitive data field (e.g. CVV).
     *
     * @param content the DataItem to encrypt
     * @param paddingMode the padding mode used
     * @return the result structure ChapterXDataEncryptionResult (@see ChapterXDataEncryptionResult)
     */
    @Throws(RemoteException::class)
    fun getStandardBlock(content: SensitiveDataItem, paddingMode: PaddingMode = PaddingMode.FILL_FF): ChapterXDataEncryptionResult

    /**
     * This function returns a block of sensitive data field (e.g. PAN) encrypted with previous key (if existed).
     *
     * @param encLocalData is the encrypted data
     * @param paddingMode the padding mode used
     * @return the result structure ChapterXDataEncryptionResult (@see ChapterXDataEncryptionResult)
     */
    @Throws(RemoteException::class)
    fun translateBlock(encLocalData: String, paddingMode: PaddingMode = PaddingMode.FILL_FF): ChapterXDataEncryptionResult
}
