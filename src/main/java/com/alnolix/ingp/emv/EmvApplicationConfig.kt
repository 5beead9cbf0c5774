/*
 * Read-only view of one application's settings. EmvApplicationConfigValue implements it and
 * ApplicationConfigBuilder produces it, and a null member means the setting was not given.
 */
package com.alnolix.ingp.emv

import com.alnolix.ingp.types.ber.TagValue
import com.alnolix.ingp.types.emv.Capk
import com.alnolix.ingp.types.iso7816.Aid

/**
 * Terminal configuration of one application (AID) for one kernel.
 */
interface EmvApplicationConfig {
    val aid: Aid

    /** The AID also matches longer AIDs that start with it. */
    val partialAid: Boolean

    /**
     * ApplicationConfigBuilder fills this list with at most one entry per tag.
     */
    val applicationTags: List<TagValue>

    /** CA public keys for the RID of [aid], by key index. */
    val capkMap: Map<Int, Capk>

    val kernelId: KernelId?

    val ddol: ByteArray?

    val tdol: ByteArray?

    val udol: ByteArray?

    val detectionTimeout: Int?

    val quickChip: Boolean
}
