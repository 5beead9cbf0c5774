/*
 * Contract for a key encryption key that imports other keys. Each load call takes an id, a key
 * block in a given format (TDES_ECB by default) and an optional check value, and returns the
 * resulting KeyStatus. Only the data key load also accepts an IV.
 */
package com.alnolix.ingp.dev.security

import android.os.RemoteException

interface KeyEncryptionKey {
  @get:Throws(RemoteException::class)
  val status: KeyStatus
  @Throws(RemoteException::class)
  fun loadKeyEncryptionKey(
    keyId: String,
    keyBlock: ByteArray,
    keyBlockFormat: KeyBlockFormat = KeyBlockFormat.TDES_ECB,
    kcv: ByteArray? = null
  ): KeyStatus

  fun loadPinKey(
    keyId: String,
    keyBlock: ByteArray,
    keyBlockFormat: KeyBlockFormat = KeyBlockFormat.TDES_ECB,
    kcv: ByteArray? = null
  ): KeyStatus

  fun loadDataKey(
    keyId: String,
    keyBlock: ByteArray,
    keyBlockFormat: KeyBlockFormat = KeyBlockFormat.TDES_ECB,
    kcv: ByteArray? = null,
    iv: ByteArray? = null
  ): KeyStatus

  fun loadMacKey(
    keyId: String,
    keyBlock: ByteArray,
    keyBlockFormat: KeyBlockFormat = KeyBlockFormat.TDES_ECB,
    kcv: ByteArray? = null
  ): KeyStatus

  fun loadCbcMacKey(
    keyId: String,
    keyBlock: ByteArray,
    keyBlockFormat: KeyBlockFormat = KeyBlockFormat.TDES_ECB,
    kcv: ByteArray? = null
  ): KeyStatus
}
