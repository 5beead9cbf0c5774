package com.alnolix.ingp.emv.kernel

import com.alnolix.ingp.types.bcdBytes
import com.alnolix.ingp.types.checkArgument

/**
 * Terminal-supplied element to specify the local time of the transaction;
 * it is three binary-coded decimal bytes in the final, packed data element.
 * @property time the six-digit time string in `HHmmss` (24-hour) format.
 * @throws AssertionError if [time] does not
 * [contain a six-digit time][String.isHhMmSs].
 */
class TransactionTimeElement(val time: String) : EmvDataElement(TAG) {
  init {
    // Six digits pack two per byte: "134502" becomes 0x13 0x45 0x02, the three bytes the class doc
    // states.
    checkArgument("transaction time", time).isHhMmSs()
  }

  /**
   * @return [time] [encoded as BCD][bcdBytes] without swapping or padding.
   */
  override val valueBytes: ByteArray get() = time.bcdBytes()

  companion object {
    /**
     * The terminal-supplied data element names and their tags.
     */
    const val NAME = "Transaction Time"

    const val TAG = 0x9F21L
  }
}
