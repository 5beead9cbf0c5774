/*
 * Unlike the id-keyed enums, these entries carry no id or lookup helper.
 */
package com.jalvovia.common.android.library.enums

/**
 * How a printer is reached.
 */
enum class PrinterConnectionTypeEnum {
    USB,
    WIFI,
    BLUETOOTH
}
