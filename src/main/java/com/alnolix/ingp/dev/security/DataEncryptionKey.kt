/*
 * Contract for a data encryption key. Reading status and generating a key may throw
 * RemoteException. encrypt and decrypt default to CBC with ISO7816_4 padding and a null ICV.
 */
package com.alnolix.ingp.dev.security

import android.os.RemoteException

interface DataEncryptionKey {
  @get:Throws(RemoteException::class)
  val status: KeyStatus
  @Throws(RemoteException::class)
  fun generateRandomAESKey(keySize: Int): Boolean

  fun encrypt(
    data: ByteArray,
    blockMode: BlockMode = BlockMode.CBC,
    icv: ByteArray? = null,
    paddingMode: PaddingMode = PaddingMode.ISO7816_4
  ): ByteArray

  fun decrypt(
    data: ByteArray,
    blockMode: BlockMode = BlockMode.CBC,
    icv: ByteArray? = null,
    paddingMode: PaddingMode = PaddingMode.ISO7816_4
  ): ByteArray
}
