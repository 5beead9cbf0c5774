/*
 * Mutations return an ApnState, reads may return null, and restoring defaults suspends until the
 * device answers. restorePreviousPreferredAPN returns to whatever setAndStorePreferredAPN
 * remembered, so the order of those two calls matters.
 */
package com.alnolix.ingp.dev.sdk

/**
 * Manages the APNs of the terminal's mobile data connection.
 */
interface ApnManager {
    fun addAPN(apn: ApnInfo): ApnState

    fun deleteAPN(apn: ApnInfo): ApnState

    fun setPreferredAPN(apn: ApnInfo): ApnState

    /** The preferred APN, or null when it cannot be read. */
    fun getPreferredAPN(): ApnInfo?

    /** All APNs, or null when they cannot be read. */
    fun getAPNs(): List<ApnInfo>?

    /** Restores the operator's default APNs; true once the device reports completion. */
    suspend fun restoreDefaultAPN(): Boolean

    /** Remembers the current preferred APN, then sets [apnInfo] as preferred. */
    fun setAndStorePreferredAPN(apnInfo: ApnInfo): ApnState

    /** Sets back the preferred APN remembered by [setAndStorePreferredAPN]. */
    fun restorePreviousPreferredAPN(): ApnState
}
