/*
 * Encodes a ServiceType's value as a single BCD byte, under a tag that is stored as hex text.
 */
package com.alnolix.ingp.emv.kernel

import com.alnolix.ingp.types.toBcd

/**
 * TAG.toLong(16) parses "DF918104" into 0xDF918104, the numeric tag the base class takes.
 */
data class ServiceTypeElement(val serviceType: ServiceType = ServiceType.PURCHASE) : EmvDataElement(TAG.toLong(16)) {
    override val valueBytes: ByteArray
        get() = serviceType.value.toBcd(1)

    companion object {
        const val NAME: String = "Service Type"
        const val TAG: String = "DF918104"
    }
}
