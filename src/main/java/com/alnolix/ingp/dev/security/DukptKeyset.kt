/*
 * Groups the PIN, data and MAC keys under one id; the response keys may be null, and ksn is read
 * fresh each time.
 */
package com.alnolix.ingp.dev.security

class DukptKeyset(
  val id: String,
  val pinKey: PinKey,
  val dataKey: DataEncryptionKey,
  val macKey: MacKey,
  private val ksnGetter: () -> ByteArray,
  val responseDataKey: DataEncryptionKey? = null,
  val responseMacKey: MacKey? = null
) {
  val ksn: ByteArray
    get() = ksnGetter.invoke()
}
