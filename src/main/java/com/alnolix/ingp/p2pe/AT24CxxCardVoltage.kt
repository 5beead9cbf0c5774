package com.alnolix.ingp.p2pe

/**
 * Voltage for i²c 24Cxx cards
 */
class AT24CxxCardVoltage {
    /**
     * Only VOL_5 is defined; there is no 3V constant.
     */
    companion object {
        /**
         * 5V Voltage
         */
        const val VOL_5 = 0x00
        /**
         * 3V Voltage are not supported
         */
    }
}
