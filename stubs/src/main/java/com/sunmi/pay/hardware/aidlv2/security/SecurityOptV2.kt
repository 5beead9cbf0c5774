package com.sunmi.pay.hardware.aidlv2.security

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Stand-in for the Sunmi PayLib security module (com.sunmi.pay.hardware.aidlv2.security
 * .SecurityOptV2), not served here: DUKPT key serial numbers per key index, which the stand-in
 * counts up, and data encryption (triple DES, CBC) under the stand-in's own key.
 */
class SecurityOptV2 internal constructor() {

    private val counters = mutableMapOf<Int, Int>()

    /**
     * Encrypts [data] with the key of [keyIndex] into [out]; answers 0, or -1 when [out] is too
     * short.
     */
    fun dataEncryptDukptEx(keyIndex: Int, keyVariant: Int, data: ByteArray, encryptType: Int, iv: ByteArray, out: ByteArray): Int {
        // The keyIndex, keyVariant and encryptType arguments are ignored, so every call uses one
        // fixed key in CBC mode, where the real module uses the DUKPT key of the index.
        val cipher = Cipher.getInstance("DESede/CBC/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(STAND_IN_DATA_KEY, "DESede"), IvParameterSpec(iv.copyOf(8)))
        val encrypted = cipher.doFinal(data.copyOf((data.size + 7) / 8 * 8))
        if (out.size < encrypted.size) return -1
        encrypted.copyInto(out)
        return 0
    }

    fun dukptIncreaseKSN(keyIndex: Int): Int {
        synchronized(counters) { counters[keyIndex] = (counters[keyIndex] ?: 0) + 1 }
        return 0
    }

    /** Writes the 10-byte KSN of [keyIndex] into [ksn]. */
    fun dukptCurrentKSN(keyIndex: Int, ksn: ByteArray): Int {
        val counter = synchronized(counters) { counters[keyIndex] ?: 0 }
        val value = KSN_PREFIX + byteArrayOf(keyIndex.toByte(), (counter shr 16).toByte(), (counter shr 8).toByte(), counter.toByte())
        value.copyInto(ksn, 0, 0, minOf(ksn.size, value.size))
        return 0
    }

    private companion object {
        val STAND_IN_DATA_KEY = ByteArray(24) { i -> (0x22 * ((i % 8) + 1)).toByte() }
        val KSN_PREFIX = byteArrayOf(0xFF.toByte(), 0xFF.toByte(), 0x98.toByte(), 0x76, 0x54, 0x32)
    }
}
