/*
 * Read-only view of EMV terminal settings: global tags, per-application entries, the selection
 * method and an ICC log flag. Every per-AID getter goes through getApplicationConfig, which keeps
 * entries whose AID equals the given one, or is a prefix of it when the entry is marked partial.
 * It then requires the same kernel ID, where null matches only null, and picks the longest AID.
 * Each getter returns null when nothing matches.
 */
package com.alnolix.ingp.emv

import com.alnolix.ingp.types.ber.TagValue
import com.alnolix.ingp.types.emv.Capk
import com.alnolix.ingp.types.emv.SelectionMethod
import com.alnolix.ingp.types.iso7816.Aid

interface EmvConfig {

    val globalTags: List<TagValue>

    val terminalApplications: List<EmvApplicationConfig>

    val applicationSelectionMethod: SelectionMethod

    val flagIccLog: Boolean?

    // The most specific (longest) matching AID wins
    fun getApplicationConfig(aid: Aid, kernelId: KernelId?): EmvApplicationConfig? = terminalApplications.filter { (it.partialAid && aid.startsWith(it.aid)) || it.aid == aid }
        .filter { it.kernelId == kernelId }
        .sortedByDescending { it.aid.size }
        .firstOrNull()

    fun getApplicationTags(aid: Aid, kernelId: KernelId?): List<TagValue>? = getApplicationConfig(aid, kernelId)?.applicationTags

    /**
     * idx is a key into the matched application's capkMap, so the result is null when either the
     * application or that index is absent.
     */
    fun getCapk(aid: Aid, idx: Int, kernelId: KernelId?): Capk? = getApplicationConfig(aid, kernelId)?.capkMap?.get(idx)

    fun getDDol(aid: Aid, kernelId: KernelId?): ByteArray? = getApplicationConfig(aid, kernelId)?.ddol

    fun getTDol(aid: Aid, kernelId: KernelId?): ByteArray? = getApplicationConfig(aid, kernelId)?.tdol

    fun getUDol(aid: Aid, kernelId: KernelId?): ByteArray? = getApplicationConfig(aid, kernelId)?.udol

    fun isQuickChipEnabled(aid: Aid, kernelId: KernelId?): Boolean? = getApplicationConfig(aid, kernelId)?.quickChip
}
