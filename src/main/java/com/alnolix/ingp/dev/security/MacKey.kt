/*
 * MAC key contract: a streaming init, append and compute sequence, plus a one-shot helper built on
 * them.
 */
package com.alnolix.ingp.dev.security

import android.os.RemoteException

interface MacKey {
  @get:Throws(RemoteException::class)
  val status: KeyStatus
  fun init(algorithm: MacAlgorithm, paddingMode: PaddingMode)
  fun appendData(data: ByteArray)
  fun computeMac(): ByteArray

  fun computeMac(
    data: ByteArray,
    algorithm: MacAlgorithm = MacAlgorithm.CBC_MAC,
    paddingMode: PaddingMode = PaddingMode.ISO9797_1_M1
  ): ByteArray {
    // Runs init, append and compute in that order, so callers of the streaming form need the same
    // sequence.
    this.init(algorithm, paddingMode)
    this.appendData(data)
    return this.computeMac()
  }
}
