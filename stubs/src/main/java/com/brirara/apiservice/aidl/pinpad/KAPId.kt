package com.brirara.apiservice.aidl.pinpad

/**
 * Stand-in for the device service's key area identifier (com.brirara.apiservice KAPId): region and
 * key area number of the PIN pad keys.
 */
data class KAPId(val regionId: Int = 0, val kapNum: Int = 0)
