/*
 * Encodes a bitmap as Base64 text through an in-memory PNG.
 */
package com.jalvovia.common.android.library.extensions_android

import android.graphics.Bitmap
import android.util.Base64
import java.io.ByteArrayOutputStream

/**
 * The bitmap as a PNG, Base64-encoded on one line.
 */
fun Bitmap.toBase64(): String {
    val outputStream = ByteArrayOutputStream()
    // PNG is lossless, so the quality argument 100 has no effect.
    compress(Bitmap.CompressFormat.PNG, 100, outputStream)
    return Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP)
}
