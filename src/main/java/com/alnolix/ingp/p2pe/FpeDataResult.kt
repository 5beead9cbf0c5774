/*
 * Holds FPE-encrypted card fields and the KSN as strings; status defaults to -1 and each string to
 * empty, though null is allowed.
 */
package com.alnolix.ingp.p2pe

data class FpeDataResult(
    val status: Int = -1,
    val encTrack1: String? = "",
    val encTrack2: String? = "",
    val encPan: String? = "",
    val encExpDate: String? = "",
    val encCVV: String? = "",
    val encChn: String? = "",
    val ksn: String? = ""
)
