package com.alnolix.ingp.p2pe

class AT1604CardVoltage {
    /**
     * Same codes as AT1608CardVoltage; ICCpuCardVoltage uses different numbers.
     */
    companion object {
        /**
         * 5V Voltage ATMEL 1604
         */
        const val VOL_5 = 0x00
        /***
         * 3V Voltage ATMEL 1604
         */
        const val VOL_3 = 0x01
    }
}
