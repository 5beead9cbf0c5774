/*
 * Converts between plain integers and ServiceType, using the bounds 0 through 4.
 */
package com.alnolix.ingp.emv.kernel

import com.alnolix.ingp.types.checkArgument

fun Int.toServiceType(): ServiceType {
    checkArgument("service type", this).inRange(0, 4)

    return when (this) {
        0 -> ServiceType.PURCHASE
        1 -> ServiceType.SERVICE
        2 -> ServiceType.CASH
        3 -> ServiceType.CASHBACK
        else -> ServiceType.REFUND
    }
}

/**
 * Uses the same 0..4 bounds, so callers can test a value before converting it.
 */
fun Int.isServiceType(): Boolean {
    return this in 0..4
}
