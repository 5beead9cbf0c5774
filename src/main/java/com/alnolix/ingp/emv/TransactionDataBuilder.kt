/*
 * tag, element and serviceType all add to one public mutable list, and a repeated tag replaces its
 * earlier entry. build returns a copy of that list. buildTransactionData runs a block on a fresh
 * builder and returns that copy.
 */
package com.alnolix.ingp.emv

import com.alnolix.ingp.emv.kernel.EmvDataElement
import com.alnolix.ingp.emv.kernel.ServiceType
import com.alnolix.ingp.emv.kernel.ServiceTypeElement
import com.alnolix.ingp.types.ber.TagValue
import com.alnolix.ingp.types.hexToByteArray

/**
 * Collects the transaction-specific tags handed to the kernel with a transaction (additional
 * data of [EmvSteps.startTransaction]).
 */
class TransactionDataBuilder {

    val tags: MutableList<TagValue> = mutableListOf()

    /**
     * The last value given for a tag wins.
     */
    fun tag(tag: Long, value: ByteArray) {
        // Replacing moves the tag to the end of the list instead of keeping its old place.
        tags.removeAll { it.tag == tag }
        tags.add(TagValue(tag, value))
    }

    /**
     * Both strings are hex, so tag "9F02" becomes 0x9F02.
     */
    fun tag(tag: String, value: String) = tag(tag.toLong(16), value.hexToByteArray())

    fun element(element: EmvDataElement) = tag(element.tag, element.valueBytes)

    /**
     * The service type goes in as its kernel data element, so calling this twice keeps only the
     * last type.
     */
    fun serviceType(serviceType: ServiceType) = element(ServiceTypeElement(serviceType))

    fun build(): List<TagValue> = tags.toList()
}

/**
 * Builds the transaction data with a [TransactionDataBuilder].
 */
fun buildTransactionData(block: (TransactionDataBuilder) -> Unit): List<TagValue> =
    TransactionDataBuilder().also(block).build()
