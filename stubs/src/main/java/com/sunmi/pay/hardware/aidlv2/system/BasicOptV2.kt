package com.sunmi.pay.hardware.aidlv2.system

import sunmi.paylib.SunmiPayKernel

/**
 * Stand-in for the Sunmi PayLib system functions (com.sunmi.pay.hardware.aidlv2.system.BasicOptV2),
 * not served here: the device's system parameters ("SN" is [SunmiPayKernel.serialNumber]) and the
 * screen mode, which is kept in [screenMode].
 */
class BasicOptV2 internal constructor(private val kernel: SunmiPayKernel) {

    var screenMode: Int = 0
        private set

    /**
     * Any key but "SN" gives an empty string here, whatever the device holds.
     */
    fun getSysParam(key: String): String = when (key) {
        "SN" -> kernel.serialNumber
        else -> ""
    }

    fun setScreenMode(mode: Int): Int {
        screenMode = mode
        return 0
    }
}
