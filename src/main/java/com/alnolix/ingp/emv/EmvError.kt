/*
 * Ordinals run from UNKNOWN_ERROR at 0 to EMV_RESULT_CLESS_SEE_PHONE at 14, so new errors go at
 * the end. StepGoOnChip treats every non-null error the same way.
 */
package com.alnolix.ingp.emv

/**
 * Errors reported by the EMV steps. A step result without an error means the step succeeded.
 * The constant order is part of the parcel format (sent by ordinal).
 */
enum class EmvError {
    UNKNOWN_ERROR,
    SYSTEM_ERROR,
    STATE_ERROR,
    CANCELLED,
    TIMEOUT,
    CARD_REMOVED,
    CARD_ERROR,
    CARD_BLOCKED,
    APPLICATION_BLOCKED,
    NO_COMMON_APPLICATION,
    TRANSACTION_DECLINED,
    EMV_RESULT_FALLBACK_TO_MAGSTRIPE,
    EMV_RESULT_FALLFORWARD_CLESS_TO_CONTACT_CARD,
    EMV_RESULT_CLESS_TRY_AGAIN,
    EMV_RESULT_CLESS_SEE_PHONE
}
