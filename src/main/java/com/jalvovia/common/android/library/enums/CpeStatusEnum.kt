/*
 * Enumerates status values, each pairing a string id with a display string resource. find converts
 * an id back to a constant and never returns null, while findOrNull returns null when no id
 * matches.
 */
package com.jalvovia.common.android.library.enums

import androidx.annotation.StringRes
import com.jalvovia.common.android.library.R

enum class CpeStatusEnum(val id: String, @StringRes val baseName: Int) {
    Accepted(id = "ACCEPTED", baseName = R.string.cpe_status_accepted),
    InternalBillingProviderError(id = "INTERNAL_BILLING_PROVIDER_ERROR", baseName = R.string.cpe_status_internal_billing_provider_error),
    PendingResponse(id = "PENDING_RESPONSE", baseName = R.string.cpe_status_pending_response),
    PendingSending(id = "PENDING_SENDING", baseName = R.string.cpe_status_pending_sending),
    Rejected(id = "REJECTED", baseName = R.string.cpe_status_rejected),
    PendingRegularization(id = "PENDING_REGULARIZATION", baseName = R.string.cpe_status_pending_regularization),
    PendingCustomerResponse(id = "PENDING_CUSTOMER_RESPONSE", baseName = R.string.cpe_status_pending_customer_response),
    SerialSequenceAlreadyUsed(id = "SERIAL_SEQUENCE_ALREADY_USED", baseName = R.string.cpe_status_serial_sequence_already_used),
    AcceptedBySummary(id = "ACCEPTED_BY_SUMMARY", baseName = R.string.cpe_status_accepted_by_summary),
    Regularized(id = "REGULARIZED", baseName = R.string.cpe_status_regularized),
    ;

    companion object {
        /**
         * An unmatched id resolves to the supplied default or else to PendingSending, so an
         * unrecognised status reads as not yet sent instead of failing. Matching is exact and
         * case-sensitive, so "accepted" also falls back to PendingSending.
         */
        fun find(id: String, def: CpeStatusEnum? = null): CpeStatusEnum = entries.find { it.id == id } ?: (def ?: PendingSending)
        fun findOrNull(id: String?): CpeStatusEnum? = entries.find { it.id == id }
    }
}
