/*
 * Holds an id and a data key; ksn calls its getter on every read.
 */
package com.alnolix.ingp.dev.security

class ChapterXKeyset(
  val id: String,
  val chapterXDataKey: DataEncryptionKey,
  private val ksnGetter: () -> ByteArray
) {
  val ksn: ByteArray
    get() = ksnGetter.invoke()
}
