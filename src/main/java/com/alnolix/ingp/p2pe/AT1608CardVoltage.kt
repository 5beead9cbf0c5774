/*
 * Voltage codes for AT1608 cards: VOL_5 is 0x00 and VOL_3 is 0x01.
 */
package com.alnolix.ingp.p2pe

class AT1608CardVoltage {
    companion object {
        const val VOL_5 = 0x00
        const val VOL_3 = 0x01
    }
}
