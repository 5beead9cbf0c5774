package com.alnolix.ingp.p2pe

import android.os.RemoteException

/**
 * Manual Entry handling
 */
interface ManualEntry {
    /**
     * Do a manual entry for Android Card Entry Api2
     *
     * @param cvvRequired Cvv is required in the Manual Entry.
     * @param cvvBypass Cvv may be left empty in the Manual Entry.
     * @return ManualEntryResult , containing error, card number, expired date and cvv.
     */
    @Throws(RemoteException::class)
    suspend fun doManualCardEntry(cvvRequired: Boolean= true, cvvBypass: Boolean = false): ManualEntryResult
}
