package com.alnolix.ingp.emv.kernel

import com.alnolix.ingp.types.checkArgument
import com.alnolix.ingp.types.hexToByteArray

/**
 * Device-supplied data element to indicate the functions performed at the device
 * during the transaction.
 *
 * The bits of [value] indicate that the functions described by those
 * bits were performed.
 */
data class TsiElement(val value: String) : EmvDataElement(TAG) {

  /**
   * @throws AssertionError if [value] contains anything other than four hex digits.
   */
  init {
    // NUM_BYTES is a byte count, so 2 requires four hex digits; "1234" becomes the two bytes 0x12
    // 0x34.
    checkArgument("Transaction Status Information", value).isHexString(NUM_BYTES)
  }

  /**
   * @return The [encoded][hexToByteArray] [value].
   */
  override val valueBytes: ByteArray get() = value.hexToByteArray()

  /**
   * The device-supplied data element names and their tags.
   */
  companion object {
    const val NAME = "Transaction Status Information"
    const val TAG = 0x9BL
      private const val NUM_BYTES =2
  }
}
