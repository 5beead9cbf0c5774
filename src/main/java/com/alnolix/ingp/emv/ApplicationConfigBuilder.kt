/*
 * Collects mutable per-application settings, and build freezes them into an
 * EmvApplicationConfigValue. Tags keep insertion order, with a repeated tag replacing its earlier
 * value, and CA keys are stored by index. buildEmvConfig runs a block on a fresh EmvConfigBuilder
 * and returns its build.
 */
package com.alnolix.ingp.emv

import com.alnolix.ingp.emv.kernel.EmvDataElement
import com.alnolix.ingp.types.ber.TagValue
import com.alnolix.ingp.types.emv.Capk
import com.alnolix.ingp.types.hexToByteArray
import com.alnolix.ingp.types.iso7816.Aid

/**
 * Builds one [EmvApplicationConfig]; see [EmvConfigBuilder.terminalApplication].
 */
class ApplicationConfigBuilder(val aid: Aid, val partial: Boolean = true) {

    var applicationTags: MutableList<TagValue> = mutableListOf()
    var capkMap: MutableMap<Int, Capk> = linkedMapOf()
    var kernelId: KernelId? = null
    var ddol: ByteArray? = null
    var tdol: ByteArray? = null
    var udol: ByteArray? = null
    var detectionTimeout: Int? = null
    var quickChip: Boolean = false

    /**
     * The last value given for a tag wins.
     */
    fun tag(tag: Long, value: ByteArray) {
        // Removing before adding moves a repeated tag to the end: giving 9F1A, then 5F2A, then
        // 9F1A again leaves 5F2A followed by 9F1A.
        applicationTags.removeAll { it.tag == tag }
        applicationTags.add(TagValue(tag, value))
    }

    /**
     * Both strings are hex, so tag "9F1A" becomes 0x9F1A, and a tag that is not hex throws
     * NumberFormatException.
     */
    fun tag(tag: String, value: String) = tag(tag.toLong(16), value.hexToByteArray())

    fun element(element: EmvDataElement) = tag(element.tag, element.valueBytes)

    fun capk(capk: Capk) {
        // A key with an index already present replaces the earlier key and keeps its place in the
        // map's order.
        capkMap[capk.index] = capk
    }

    fun kernelId(kernelId: KernelId?) {
        this.kernelId = kernelId
    }

    /**
     * The tag list and key map are copied, so later builder calls do not change the built config.
     * The ddol, tdol and udol arrays are passed as they are.
     */
    fun build(): EmvApplicationConfig = EmvApplicationConfigValue(
        aid, partial, applicationTags.toList(), capkMap.toMap(), kernelId, ddol, tdol, udol, detectionTimeout, quickChip
    )
}

/**
 * Builds an [EmvConfigValue] with an [EmvConfigBuilder].
 */
fun buildEmvConfig(block: EmvConfigBuilder.() -> Unit): EmvConfigValue = EmvConfigBuilder().apply(block).build()
