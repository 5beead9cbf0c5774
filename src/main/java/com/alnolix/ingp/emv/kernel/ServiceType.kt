/*
 * Each value equals its ordinal, so REFUND has value 4 and is sent as the BCD byte 0x04.
 */
package com.alnolix.ingp.emv.kernel

/**
 * Kernel service type (tag DF918104), sent as one BCD byte; see [toServiceType].
 */
enum class ServiceType(val value: Int) {
    PURCHASE(0),
    SERVICE(1),
    CASH(2),
    CASHBACK(3),
    REFUND(4)
}
