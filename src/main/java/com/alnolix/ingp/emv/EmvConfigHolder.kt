/*
 * Wraps a swappable EmvConfigValue as an EmvConfig: each property getter reads current on every
 * access, so replacing current or calling load changes what later readers see.
 */
package com.alnolix.ingp.emv

import com.alnolix.ingp.types.ber.TagValue
import com.alnolix.ingp.types.emv.SelectionMethod

class EmvConfigHolder(var current: EmvConfigValue = EmvConfigValue()): EmvConfig {

    override val globalTags: List<TagValue> get() = current.globalTags
    override val terminalApplications: List<EmvApplicationConfig> get() = current.terminalApplications
    override val applicationSelectionMethod: SelectionMethod get() = current.applicationSelectionMethod

    override val flagIccLog: Boolean? get() = current.flagIccLog

    /**
     * Rebuilds an EmvConfigValue from any EmvConfig and installs it with a single reference
     * assignment.
     */
    @Throws(CloneNotSupportedException::class)
    fun load(updated: EmvConfig) {
        current = EmvConfigValue(updated)
    }
}
