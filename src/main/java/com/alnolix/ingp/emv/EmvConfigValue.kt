package com.alnolix.ingp.emv

import com.alnolix.ingp.types.ber.TagValue
import com.alnolix.ingp.types.emv.SelectionMethod

/**
 * Immutable implementation of the [EmvConfig] interface.
 * Can be created from any value implementing the EmvConfig interface, copying its values.
 */
data class EmvConfigValue(
    override val globalTags: List<TagValue> = emptyList(),
    override val terminalApplications: List<EmvApplicationConfig> = emptyList(),
    override val applicationSelectionMethod: SelectionMethod = SelectionMethod.PSE_THEN_AID,
    override val flagIccLog: Boolean? = null
): EmvConfig {

    /**
     * Creates an [EmvConfigValue] instance from any type implementing the [EmvConfig] interface.
     * @param config any instance implementing the [EmvConfig] interface.
     */
    @Throws(CloneNotSupportedException::class)
    constructor(config: EmvConfig) : this(
        config.globalTags,
        config.terminalApplications.map(::EmvApplicationConfigValue),
        config.applicationSelectionMethod,
        config.flagIccLog,
    )

}
