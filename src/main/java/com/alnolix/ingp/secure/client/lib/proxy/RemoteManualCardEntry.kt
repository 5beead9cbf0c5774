/*
 * Runs manual card entry through a remote delegate and maps its P-type reply onto
 * ManualEntryResult.
 */
package com.alnolix.ingp.secure.client.lib.proxy

import com.alnolix.ingp.p2pe.ManualEntry
import com.alnolix.ingp.p2pe.ManualEntryResult
import com.alnolix.ingp.secure.api.IManualCardEntry
import com.alnolix.ingp.secure.api.PManualEntryResult

class RemoteManualCardEntry(private val manualEntryBinder: IManualCardEntry) : ManualEntry {

    override suspend fun doManualCardEntry(
        cvvRequired: Boolean,
        cvvBypass: Boolean
    ): ManualEntryResult {
        // The call is made without switching dispatcher, so it runs on whatever thread the
        // caller's coroutine uses.
        val result = manualEntryBinder.doManualCardEntry(cvvRequired, cvvBypass)
        return toManualEntryResult(result)
    }

    private fun toManualEntryResult(manualEntryResult: PManualEntryResult): ManualEntryResult {
        // Convert to public manual entry result type
        val error = manualEntryResult.error?.name
        return ManualEntryResult(
            error,
            manualEntryResult.panBlock,
            manualEntryResult.expiredDate,
            manualEntryResult.cvv
        )
    }
}
