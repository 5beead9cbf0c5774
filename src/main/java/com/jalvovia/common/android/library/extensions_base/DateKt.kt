/*
 * Formats a Date as text with SimpleDateFormat in the device's default locale; the date-only and
 * time-only forms only change the default pattern.
 */
package com.jalvovia.common.android.library.extensions_base

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Date.toStringInFormat(format: String = "dd/MM/yyyy HH:mm:ss"): String = SimpleDateFormat(format, Locale.getDefault()).format(this)

fun Date.toStringDateInFormat(format: String = "yyyy-MM-dd"): String = this.toStringInFormat(format)

fun Date.toStringTimeInFormat(format: String = "HH:mm:ss"): String = this.toStringInFormat(format)
