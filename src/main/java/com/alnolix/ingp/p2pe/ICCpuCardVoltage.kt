/*
 * ICC CPU card voltage codes; unlike the AT card codes, VOL_3 is 1, VOL_5 is 2 and VOL_18 is 3.
 */
package com.alnolix.ingp.p2pe

class ICCpuCardVoltage {
    companion object {
        const val VOL_5 = 0x0002
        const val VOL_3 = 0x0001
        const val VOL_18 = 0x0003
    }
}
