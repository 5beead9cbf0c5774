package com.alnolix.ingp.emv

import com.alnolix.ingp.types.ber.TagValue
import com.alnolix.ingp.types.emv.Capk
import com.alnolix.ingp.types.iso7816.Aid

/**
 * Immutable implementation of [EmvApplicationConfig].
 */
data class EmvApplicationConfigValue(
    override val aid: Aid,
    override val partialAid: Boolean = true,
    override val applicationTags: List<TagValue> = emptyList(),
    override val capkMap: Map<Int, Capk> = emptyMap(),
    override val kernelId: KernelId? = null,
    override val ddol: ByteArray? = null,
    override val tdol: ByteArray? = null,
    override val udol: ByteArray? = null,
    override val detectionTimeout: Int? = null,
    override val quickChip: Boolean = false
) : EmvApplicationConfig {

    /**
     * Copies any [EmvApplicationConfig].
     */
    constructor(config: EmvApplicationConfig) : this(
        config.aid,
        config.partialAid,
        config.applicationTags,
        config.capkMap,
        config.kernelId,
        config.ddol,
        config.tdol,
        config.udol,
        config.detectionTimeout,
        config.quickChip
    )

    /**
     * Selection-oriented form: [partialSelectionAllowed] is the partial AID match,
     * [fciIssuerDiscretionaryData] the application tags and [capks] the CA keys by index. The
     * selection labels and warm reset flag are not part of the kernel configuration.
     */
    constructor(
        aid: Aid,
        partialSelectionAllowed: Boolean,
        fciIssuerDiscretionaryData: List<TagValue>,
        capks: Map<Int, Capk>,
        kernelId: KernelId?,
        selectionAppType: String?,
        selectionAppLabel: String?,
        localAppLabel: String?,
        appPreferredLabels: List<String>?,
        allowWarmReset: Boolean
    ) : this(
        aid = aid,
        partialAid = partialSelectionAllowed,
        applicationTags = fciIssuerDiscretionaryData,
        capkMap = capks,
        kernelId = kernelId
    )
}
