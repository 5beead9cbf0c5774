/*
 * Logs one kernel tag value for debugging, with "-" when the kernel holds no value for it.
 */
package com.alnolix.acc

import android.util.Log
import com.alnolix.ingp.types.toHexString

/**
 * Logs the value the EMV kernel holds for a tag (hex, e.g. "95"), under [logTag] with [name].
 * Nothing is logged when no transaction is running.
 */
fun logEmvTag(logTag: String, name: String, tag: String) {
    val value = try {
        // The hex tag is parsed as a number, so "9F27" becomes 0x9F27.
        SecurePayment.emvSteps.getTagFromKernel(tag.toLong(16))?.toHexString()
    } catch (e: Exception) {
        // Any failure, such as a non-hex tag, skips the log line.
        return
    }
    Log.d(logTag, "$name ($tag) = ${value ?: "-"}")
}
