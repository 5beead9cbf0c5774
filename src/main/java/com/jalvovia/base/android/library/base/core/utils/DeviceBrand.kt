/*
 * Brand markers matched against the uppercased Build.BRAND when choosing a serial source.
 */
package com.jalvovia.base.android.library.base.core.utils

object DeviceBrand{
    const val Sunmi = "SUNMI"
    const val Landi = "LANDI"
}
