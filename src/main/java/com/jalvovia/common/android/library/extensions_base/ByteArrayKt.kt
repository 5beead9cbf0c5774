package com.jalvovia.common.android.library.extensions_base

import org.json.JSONObject

/**
 * Two upper-case hex digits per byte, no separators: byteArrayOf(12, -1) gives "0CFF". The reverse
 * of String.hexToByteArray.
 */
fun ByteArray.toHex(): String = joinToString(String.Empty) { "%02X".format(it) }

/**
 * Reads the bytes as UTF-8 text holding one JSON object; text that is not an object throws
 * JSONException.
 */
fun ByteArray.toJSON(): JSONObject = JSONObject(String(this, Charsets.UTF_8))
